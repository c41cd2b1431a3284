/*
 * Requests the shop's coupon list by POST and decodes the reply text into a list of
 * BusinessShopCouponInfo with fastjson. The constructor keeps the caller's map by reference in the
 * inherited mDatas field, and getMethod, getUrl and parse give AbstractHttpTask the verb, path and
 * decoding step.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.BusinessShopCouponInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BusinessShopCouponListTask extends AbstractHttpTask<List<BusinessShopCouponInfo>> {

    public static int TYPE_ALL = -1;
    public static int TYPE_COFFEE = 31;
    public static int TYPE_WASH_CAR = 32;
    public static int TYPE_MAINTENANCE = 42;
    public static int TYPE_USED_CAR = 43;

    public BusinessShopCouponListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<BusinessShopCouponInfo> parse(String responseInfo) {
        // Any exception while decoding is printed and swallowed, and a fresh empty list is
        // returned, so a malformed reply looks to callers just like a reply with no coupons.
        try {
            return JSON.parseArray(responseInfo, BusinessShopCouponInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/coopGetCoffeeCouponLis";
    }
}
