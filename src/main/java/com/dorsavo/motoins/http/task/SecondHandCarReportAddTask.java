/*
 * Submits a report against a second-hand listing by POST, sending the caller's map and returning
 * the response body as a plain string.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 二手车举报
 */
public class SecondHandCarReportAddTask extends AbstractHttpTask<String> {
    public SecondHandCarReportAddTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/secondMotoReport";
    }

    @Override
    public String parse(String result) {
        // No decoding happens here, so checking for success is left to the caller.
        return result;
    }
}
