/*
 * Posts the caller's parameter map and reads the reply as a JSON array of plain strings. It
 * returns an empty list when that fails.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LeaseCarOrderCancelReasonListTask extends AbstractHttpTask<List<String>> {
    public LeaseCarOrderCancelReasonListTask(Context context, Map<String,Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<String> parse(String jsonString) {
        try {
            // Each array element becomes one string, so a reply of two quoted strings inside
            // brackets gives a two-entry list.
            return JSON.parseArray(jsonString, String.class);
        } catch (Exception e) {
            // A reply that is not an array ends here as an empty list, with no error reported.
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getCancelOrderReasonLis";
    }
}
