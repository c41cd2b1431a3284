/*
 * Fetches the detail of a HAN card order by POST and maps the JSON object reply onto
 * HuaAnYwGroupOrderDetail, keeping the caller's map in mDatas.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.HuaAnYwGroupOrderDetail;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class DriverYwHuaAnGroupOrderDetailTask extends AbstractHttpTask<HuaAnYwGroupOrderDetail> {

    public DriverYwHuaAnGroupOrderDetailTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public HuaAnYwGroupOrderDetail parse(String response) {
        try {
            // A parse exception returns an empty HuaAnYwGroupOrderDetail built with its
            // no-argument constructor, so the catch branch never yields null.
            return JSON.parseObject(response, HuaAnYwGroupOrderDetail.class);

        } catch (Exception e) {
            return new HuaAnYwGroupOrderDetail();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getHANCardOrderDetail";
    }

}
