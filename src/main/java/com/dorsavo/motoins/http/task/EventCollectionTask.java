/*
 * Posts the caller's map to the collect-activity path and returns the reply text as received, with
 * no parsing.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class EventCollectionTask extends AbstractHttpTask<String> {

    public EventCollectionTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/collectActivity";
    }

    @Override
    public String parse(String response) {
        return response;
    }
}
