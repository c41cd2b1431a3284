/*
 * Fetches one coupon's details as a MyCouponInfo by POSTing the caller's map, stored in mDatas,
 * and parsing the JSON object reply.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 获取优惠券详述
 */
public class MyCouponDetailInfoTask extends AbstractHttpTask<MyCouponInfo> {

    public MyCouponDetailInfoTask(Context context, Map<String, Object> paramsMap) {
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public MyCouponInfo parse(String result) {
        try {
            return JSON.parseObject(result, MyCouponInfo.class);
        } catch (Exception e) {
            return new MyCouponInfo();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getCouponDetail";
    }

}
