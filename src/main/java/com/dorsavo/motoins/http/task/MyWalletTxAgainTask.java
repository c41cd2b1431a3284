/*
 * Sends a repeat withdrawal request by POSTing the parameters stored in mDatas and returns the
 * server's reply as plain text.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 再次 提现
 */
public class MyWalletTxAgainTask extends AbstractHttpTask<String> {

    public MyWalletTxAgainTask(Context context, Map<String, Object> paramsMap) {
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String parse(String result) {
        // The body is passed through as is, leaving any status check to the caller.
        return result;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/101/saveMotoWithdrawlInfoFromWithdrawlDetailXcx";
    }

}
