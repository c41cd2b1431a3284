/*
 * Deletes one of the user's published activities by POST using the caller's map and returns the
 * raw reply string for the caller to interpret.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class EventDeleteTask extends AbstractHttpTask<String> {

    public EventDeleteTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/deleteMyPublishedActivity";
    }

    @Override
    public String parse(String response) {
        return response;
    }
}
