/*
 * POSTs the caller's map, kept in mDatas, to the withdrawal-account deletion endpoint and returns
 * the response body untouched.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 删除 提现账号
 */
public class MyWalletTxAccountDeleteTask extends AbstractHttpTask<String> {

    public MyWalletTxAccountDeleteTask(Context context, Map<String, Object> paramsMap) {
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String parse(String result) {
        // The caller must decode this string itself, since success or failure is not checked here.
        return result;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/101/deleteWithdrawlAccount";
    }

}
