/*
 * Fetches the order list by POSTing the parameter map stored in mDatas and parsing the JSON array
 * reply into MyOrder items.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 获取订单列表的task
 */
public class OrderListTask extends AbstractHttpTask<List<MyOrder>> {

    public OrderListTask(Context context, Map<String, Object> paramsMap) {
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<MyOrder> parse(String result) {
        try {
            return JSON.parseArray(result, MyOrder.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getMyList4ALL";
    }

}
