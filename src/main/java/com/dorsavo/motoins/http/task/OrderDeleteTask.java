/*
 * Deletes several orders in one request by POSTing the map in mDatas, returning the raw reply
 * string.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 批量删除订单
 */
public class OrderDeleteTask extends AbstractHttpTask<String> {

    public OrderDeleteTask(Context context, Map<String, Object> paramsMap) {
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String parse(String result) {
        // The body reaches the caller unchanged, so any result code must be read there.
        return result;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/batchDeleteData_new";
    }

}
