/*
 * Posts the caller's parameter map and returns the reply body unchanged, with no bean parsing.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class LeaseCarOrderEvaluateTask extends AbstractHttpTask<String> {
    public LeaseCarOrderEvaluateTask(Context context,Map<String,Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String parse(String jsonString) {
        // The text is handed back exactly as received, so the caller checks for success itself.
        return jsonString;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/commentRecentMotoOrder";
    }
}
