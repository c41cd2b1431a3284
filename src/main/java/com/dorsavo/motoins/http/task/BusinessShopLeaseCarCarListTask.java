/*
 * Fetches a list of customer vehicles for the shop by POST and decodes the JSON array reply into
 * LeaseCarCustomerCarInfo items.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.LeaseCarCustomerCarInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BusinessShopLeaseCarCarListTask extends AbstractHttpTask<List<LeaseCarCustomerCarInfo>> {

    public BusinessShopLeaseCarCarListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<LeaseCarCustomerCarInfo> parse(String responseInfo) {
        // Any exception from fastjson leads to a fresh empty list with nothing logged, so an empty
        // result can mean either no vehicles or an unreadable reply.
        try {
            return JSON.parseArray(responseInfo, LeaseCarCustomerCarInfo.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/foursGetMyRecenMotoLis";
    }
}
