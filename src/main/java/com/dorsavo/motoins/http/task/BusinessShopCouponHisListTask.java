/*
 * Fetches a coupon history list by POST from a fixed path and decodes the JSON array into
 * MyCouponInfo objects.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BusinessShopCouponHisListTask extends AbstractHttpTask<List<MyCouponInfo>> {

    public BusinessShopCouponHisListTask(Context context, Map<String, Object> datas) {
        super(context);

        mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<MyCouponInfo> parse(String data) {
        try {
            // Any decoding exception is caught and turned into a new empty list, so an empty
            // result can also mean the reply could not be read.
            return JSON.parseArray(data, MyCouponInfo.class);

        } catch (Exception e) {
            return new ArrayList<MyCouponInfo>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/coopGetConsumedCouponLis";
    }

}
