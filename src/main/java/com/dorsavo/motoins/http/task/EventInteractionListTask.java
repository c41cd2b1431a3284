/*
 * Loads the interactions of an activity by POST and parses the JSON array reply into
 * EventInteractionInfo items, keeping the caller's map in mDatas.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.EventInteractionInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventInteractionListTask extends AbstractHttpTask<List<EventInteractionInfo>> {

    public EventInteractionListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<EventInteractionInfo> parse(String response) {
        try {
            return JSON.parseArray(response, EventInteractionInfo.class);

        } catch (Exception e) {
            // The stack trace goes to standard error before the empty-list fallback, so a parse
            // failure is visible in the log but not to the caller.
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getActivityInteractLis";
    }
}
