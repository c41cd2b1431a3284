/*
 * Posts the caller's parameter map and hands the reply body back unchanged as a string, leaving
 * any interpretation to the caller.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class LeaseCarCarAddImgTask extends AbstractHttpTask<String> {
    public LeaseCarCarAddImgTask(Context context,Map<String,Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/foursAddMotoPicsInfo";
    }

    @Override
    public String parse(String jsonString) {
        // No parsing is done, so a null or malformed body reaches the caller as is.
        return jsonString;
    }
}
