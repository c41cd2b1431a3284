/*
 * Lists the shop's top-seat purchase history by POST and decodes the array reply into
 * BusinessShopTopHis items.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.BusinessShopTopHis;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BusinessShopTopHisListTask extends AbstractHttpTask<List<BusinessShopTopHis>> {

    /**
     * These fields are static but not final, so they are not compile-time constants, and each read
     * sees whatever value the field holds at that moment. BusinessShopCouponListTask declares the
     * same names with the same values.
     */
    public static int TYPE_ALL = -1;
    public static int TYPE_COFFEE = 31;
    public static int TYPE_WASH_CAR = 32;

    public BusinessShopTopHisListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<BusinessShopTopHis> parse(String responseInfo) {
        try {
            // On failure the stack trace is printed and an empty list is returned in place of the
            // exception.
            return JSON.parseArray(responseInfo, BusinessShopTopHis.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/coopGetBuyTopSeatHis";
    }
}
