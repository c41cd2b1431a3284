/*
 * Sends the local payment request for ride accident cover. It POSTs the caller's map and returns
 * the reply text as is, leaving any reading of it to the caller.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * <p>摩骑意外险-本地支付
 */
public class RideYwNonePayTask extends AbstractHttpTask<String> {
    public RideYwNonePayTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/nonci/1/huiZeiRideAccidentLocalPay";
    }

    @Override
    public String parse(String src) {
        return src;
    }
}
