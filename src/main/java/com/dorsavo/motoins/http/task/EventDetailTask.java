/*
 * Fetches one activity's detail by POST and maps the JSON object reply onto EventInfo, keeping the
 * caller's map in mDatas.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.EventInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class EventDetailTask extends AbstractHttpTask<EventInfo> {

    public EventDetailTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public EventInfo parse(String response) {
        try {
            // A parse exception is swallowed and a default EventInfo is returned, so the catch
            // branch never yields null.
            return JSON.parseObject(response, EventInfo.class);

        } catch (Exception e) {
            return new EventInfo();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getActivityDetail";
    }
}
