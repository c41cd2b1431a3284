/*
 * Fetches one second-hand order's detail by POST. It decodes the JSON object into MyOrder, the
 * same bean the order list task parses as an array.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 二手车订单详情
 */
public class SecondHandCarOrderDetailTask extends AbstractHttpTask<MyOrder> {

    public SecondHandCarOrderDetailTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public MyOrder parse(String result) {
        // Decoding errors are swallowed and replaced by an empty MyOrder.
        try {
            return JSON.parseObject(result, MyOrder.class);
        } catch (Exception e) {
            return new MyOrder();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getSecondMotoOrderDetail";
    }
}
