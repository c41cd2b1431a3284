/*
 * Sends fence data by POST to a fixed path and passes back the server's reply text untouched. No
 * JSON parsing happens here, so a malformed reply cannot make parse throw.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class AnqFenceAddTask extends AbstractHttpTask<String> {

    public AnqFenceAddTask(Context context, Map<String, Object> datas) {
        super(context);

        mDatas = datas;
    }


    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/mdealFenceInfo";
    }

    @Override
    public String parse(String data) {
        return data;
    }
}
