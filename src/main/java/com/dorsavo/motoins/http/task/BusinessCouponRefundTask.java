/*
 * Submits a refund request by POST to a fixed path, and parse returns the response string
 * unchanged, so the caller must read the server's reply itself to learn the outcome.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 退款
 */
public class BusinessCouponRefundTask extends AbstractHttpTask<String> {


    public BusinessCouponRefundTask(Context context, Map<String, Object> datas) {
        super(context);
        mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/submitRefundRequest";
    }

    @Override
    public String parse(String data) {
        return data;
    }
}
