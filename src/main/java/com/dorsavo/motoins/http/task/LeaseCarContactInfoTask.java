/*
 * Posts the caller's parameter map and hands back the reply text exactly as received, without
 * decoding any JSON.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class LeaseCarContactInfoTask extends AbstractHttpTask<String> {
    public LeaseCarContactInfoTask(Context context,Map<String,Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/recentMotoFastChannel";
    }

    @Override
    public String parse(String jsonString) {
        // Returning the argument directly means a null body stays null for the caller.
        return jsonString;
    }
}
