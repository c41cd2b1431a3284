/*
 * Posts the caller's parameter map and returns the raw reply body untouched, so the caller decides
 * what counts as success.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class LeaseCarCarOpTask extends AbstractHttpTask<String> {
    public LeaseCarCarOpTask(Context context,Map<String,Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/modifyRecentMotoStatus";
    }

    @Override
    public String parse(String jsonString) {
        // The body is passed through as received, including null.
        return jsonString;
    }
}
