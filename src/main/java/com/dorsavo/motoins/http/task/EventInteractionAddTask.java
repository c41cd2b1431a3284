/*
 * Publishes an interaction on an activity by POST with the caller's map and returns the server's
 * reply string without parsing it.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class EventInteractionAddTask extends AbstractHttpTask<String> {

    public EventInteractionAddTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/publishActivityInteract";
    }

    @Override
    public String parse(String response) {
        return response;
    }
}
