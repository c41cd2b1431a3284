/*
 * Posts the caller's map to the finish-order path and hands back the reply text untouched. No JSON
 * parsing happens here, so interpreting the reply is left to the caller.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class DriverOrderTeacherCompleteTask extends AbstractHttpTask<String> {

    public DriverOrderTeacherCompleteTask(Context context, Map<String, Object> mDatas) {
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
        return "/insurance/motoci/1/finishDriverTestOrder";
    }
}
