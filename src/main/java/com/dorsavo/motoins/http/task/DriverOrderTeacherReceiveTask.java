/*
 * Sends the teacher's receive-order request by POST with the caller's map and returns the reply
 * string unparsed, leaving any success check to the caller.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class DriverOrderTeacherReceiveTask extends AbstractHttpTask<String> {

    public DriverOrderTeacherReceiveTask(Context context, Map<String, Object> mDatas) {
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
        return "/insurance/motoci/1/teacherRecieveOrder";
    }
}
