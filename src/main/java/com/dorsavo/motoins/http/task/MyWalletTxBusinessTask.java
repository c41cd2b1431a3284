/*
 * Submits a salesperson withdrawal by POSTing the map held in mDatas, with the raw response string
 * as the result.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 业务员提现
 */
public class MyWalletTxBusinessTask extends AbstractHttpTask<String> {

    public MyWalletTxBusinessTask(Context context, Map<String, Object> paramsMap) {
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String parse(String result) {
        // The text is returned verbatim; the caller decides whether it means success.
        return result;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/101/saveMotoWithdrawlInfoXcx";
    }

}
