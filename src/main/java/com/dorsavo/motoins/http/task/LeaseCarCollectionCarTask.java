/*
 * Posts the caller's parameter map and returns the reply body unchanged as a string, so no bean
 * type is tied to this request.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class LeaseCarCollectionCarTask extends AbstractHttpTask<String> {
    public LeaseCarCollectionCarTask(Context context,Map<String,Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/collectRecentMoto";
    }

    @Override
    public String parse(String jsonString) {
        // No parsing or validation happens here, so the caller must read the body itself.
        return jsonString;
    }
}
