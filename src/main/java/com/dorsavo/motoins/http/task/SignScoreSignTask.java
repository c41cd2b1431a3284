/*
 * Performs the daily sign-in by POST to the eachDaySign path and returns the raw response string.
 * The caller's map is the only request data this class sets.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 签到
 */
public class SignScoreSignTask extends AbstractHttpTask<String> {

    public SignScoreSignTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/eachDaySign";
    }

    @Override
    public String parse(String result) {
        return result;
    }
}
