/*
 * Fetches one order's detail from the nonci service by POST and maps the JSON object reply onto
 * ElectricCarOrderDetail.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.ElectricCarOrderDetail;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class ElectricCarOrderDetailTask extends AbstractHttpTask<ElectricCarOrderDetail> {

    public ElectricCarOrderDetailTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public ElectricCarOrderDetail parse(String response) {
        try {
            // When parsing throws, a new ElectricCarOrderDetail with default values is returned,
            // so the exception does not propagate out of parse.
            return JSON.parseObject(response, ElectricCarOrderDetail.class);

        } catch (Exception e) {
            return new ElectricCarOrderDetail();
        }
    }


    @Override
    public String getUrl() {
        return "/insurance/nonci/1/getNonOrderDetail";
    }
}
