/*
 * Submits a coffee and car-wash purchase by POSTing the given map, which mDatas holds by
 * reference, and reads the JSON reply as a RescuePayResult.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RescuePayResult;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 提交摩咖订单信息
 */
public class MotoCoffeeOrderSubmitTask extends AbstractHttpTask<RescuePayResult> {

    public MotoCoffeeOrderSubmitTask(Context context, Map<String, Object> params) {
        super(context);
        mDatas = params;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public RescuePayResult parse(String result) {
        try {
            return JSON.parseObject(result, RescuePayResult.class);
        } catch (Exception e) {
            return new RescuePayResult();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/submitCoffeeCarWashBuyInfo";
    }

}
