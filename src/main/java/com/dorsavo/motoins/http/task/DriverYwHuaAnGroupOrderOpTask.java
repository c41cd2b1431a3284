/*
 * Posts the caller's map to the actHANCard path and returns the raw reply string, so the caller
 * decides whether the operation succeeded.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class DriverYwHuaAnGroupOrderOpTask extends AbstractHttpTask<String> {

    public DriverYwHuaAnGroupOrderOpTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/actHANCard";
    }

    @Override
    public String parse(String response) {
        return response;
    }

}
