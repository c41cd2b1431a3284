/*
 * Retrieves an order's remark entries by POSTing the mDatas map to getInteractInfo and parsing the
 * JSON array reply as OrderRemark items.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.OrderRemark;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 获取备注列表
 */
public class OrderRemarkListTask extends AbstractHttpTask<List<OrderRemark>> {

    public OrderRemarkListTask(Context context, Map<String, Object> paramsMap) {
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<OrderRemark> parse(String result) {
        try {
            return JSON.parseArray(result, OrderRemark.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getInteractInfo";
    }

}
