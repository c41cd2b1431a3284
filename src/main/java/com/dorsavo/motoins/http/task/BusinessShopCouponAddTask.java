/*
 * Publishes a coupon by POSTing the caller's map to a fixed path and hands back the reply text
 * unparsed, leaving success checks to whoever uses the result.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class BusinessShopCouponAddTask extends AbstractHttpTask<String> {

    public BusinessShopCouponAddTask(Context context, Map<String, Object> datas) {
        super(context);
        mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/coopPublishCoffeeCoupon";
    }

    @Override
    public String parse(String data) {
        return data;
    }
}
