/*
 * Fetches coupon base info by POST from a fixed path and decodes it as a JSON array of
 * BusinessShopCouponBase objects, one per element.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.BusinessShopCouponBase;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BusinessShopCouponBaseInfoTask extends AbstractHttpTask<List<BusinessShopCouponBase>> {

    public BusinessShopCouponBaseInfoTask(Context context, Map<String, Object> datas) {
        super(context);

        mDatas = datas;
    }


    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<BusinessShopCouponBase> parse(String data) {
        try {
            return JSON.parseArray(data, BusinessShopCouponBase.class);
        } catch (Exception e) {
            // The stack trace is printed for diagnosis. An empty list then replaces the failed
            // result, so the caller still gets a list it can iterate.
            e.printStackTrace();
            return new ArrayList<BusinessShopCouponBase>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getCoffeeCouponFeedbackInfo";
    }
}
