/*
 * Submits test information filled in by the teacher by POST, with fields taken from the caller's
 * map, and returns the raw reply text without parsing it.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class DriverStudentOrderEditTask extends AbstractHttpTask<String> {

    public DriverStudentOrderEditTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String parse(String response) {
        return response;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/teacherFillTestInfo";
    }
}
