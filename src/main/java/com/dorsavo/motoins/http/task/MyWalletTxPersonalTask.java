/*
 * Submits a personal withdrawal by POSTing the caller's map from mDatas, and yields the response
 * text without conversion.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 个人提现
 */
public class MyWalletTxPersonalTask extends AbstractHttpTask<String> {

    public MyWalletTxPersonalTask(Context context, Map<String, Object> paramsMap) {
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String parse(String result) {
        // Because nothing is parsed, this method cannot fail on odd content and returns whatever
        // body it is given.
        return result;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/101/saveRedpacketWithdrawlInfoXcx";
    }

}
