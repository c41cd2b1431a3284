/*
 * Posts the stored request map and deserializes the JSON reply into an OrderTypeBase with
 * fastjson; on a parse failure it logs the stack trace and returns an empty OrderTypeBase.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.OrderTypeBase;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class OrderTypeTask extends AbstractHttpTask<OrderTypeBase> {

    public OrderTypeTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public OrderTypeBase parse(String json) {
        try {
            return JSON.parseObject(json, OrderTypeBase.class);
        } catch (Exception e) {
            // The printed trace is the only record of the failure, because the returned default
            // object is handed back like a normal reply.
            e.printStackTrace();
            return new OrderTypeBase();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getMyListCategory";
    }
}
