/*
 * Creates a second-hand vehicle order by POST. It decodes the JSON reply into a RescuePayResult,
 * reusing that bean for this order type.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RescuePayResult;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 新增二手车订单
 */
public class SecondHandCarOrderAddTask extends AbstractHttpTask<RescuePayResult> {
    public SecondHandCarOrderAddTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public RescuePayResult parse(String result) {
        try {
            // If decoding throws, an empty RescuePayResult is returned instead, so a failed parse
            // never propagates out of parse.
            return JSON.parseObject(result, RescuePayResult.class);
        } catch (Exception e) {
            return new RescuePayResult();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/orderSecondMoto";
    }
}
