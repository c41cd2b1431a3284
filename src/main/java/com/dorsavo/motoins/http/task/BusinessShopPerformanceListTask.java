/*
 * Lists the shop's sales records by POST and decodes the array reply into BusinessShopPerformance
 * items.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.BusinessShopPerformance;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BusinessShopPerformanceListTask extends AbstractHttpTask<List<BusinessShopPerformance>> {

    public BusinessShopPerformanceListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<BusinessShopPerformance> parse(String responseInfo) {
        // On failure, printStackTrace writes the stack trace to standard error and an empty list
        // is returned, so the exception does not propagate to the caller.
        try {
            return JSON.parseArray(responseInfo, BusinessShopPerformance.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/coopGetSaledLis";
    }
}
