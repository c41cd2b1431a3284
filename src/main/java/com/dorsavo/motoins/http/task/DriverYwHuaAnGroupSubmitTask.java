/*
 * Submits a HAN card product purchase by POST and reads the JSON object reply as a
 * RescuePayResult, keeping the caller's map in mDatas.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RescuePayResult;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class DriverYwHuaAnGroupSubmitTask extends AbstractHttpTask<RescuePayResult> {

    public DriverYwHuaAnGroupSubmitTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public RescuePayResult parse(String response) {
        // On a parse exception, an empty RescuePayResult is returned, so callers get an object
        // with default fields rather than an exception.
        try {
            return JSON.parseObject(response, RescuePayResult.class);

        } catch (Exception e) {
            return new RescuePayResult();
        }
    }


    @Override
    public String getUrl() {
        return "/insurance/motoci/1/subBuyHANCardProduct";
    }
}
