/*
 * Retrieves the user's order list from the nonci service by POST and parses the JSON array reply
 * into ElectricCarOrder objects, keeping the caller's map in mDatas.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.ElectricCarOrder;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ElectricCarOrderListTask extends AbstractHttpTask<List<ElectricCarOrder>> {

    public ElectricCarOrderListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<ElectricCarOrder> parse(String response) {
        try {
            // An exception while parsing produces an empty list, which cannot be told apart from a
            // reply that has no orders.
            return JSON.parseArray(response, ElectricCarOrder.class);

        } catch (Exception e) {
            return new ArrayList<>();
        }
    }


    @Override
    public String getUrl() {
        return "/insurance/nonci/1/getMyNonOrderLis";
    }
}
