/*
 * Lists second-hand trade orders by POST and parses the reply as a JSON array of MyOrder entries.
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
 * 二手车交易订单
 */
public class SecondHandCarOrderListTask extends AbstractHttpTask<List<MyOrder>> {
    public SecondHandCarOrderListTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<MyOrder> parse(String result) {
        try {
            // parseArray needs a JSON array. An object body or broken text lands in the catch and
            // returns a new empty list, so the caller never receives an exception from here.
            return JSON.parseArray(result, MyOrder.class);
        } catch (Exception e) {
            return new ArrayList<MyOrder>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getMySecondMotoBuyOrSaledLis";
    }

}
