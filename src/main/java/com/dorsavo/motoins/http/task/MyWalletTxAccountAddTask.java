/*
 * Adds a withdrawal account by POSTing the map held in mDatas, and hands the reply back as raw
 * text for the caller to interpret.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 添加 提现 账号
 */
public class MyWalletTxAccountAddTask extends AbstractHttpTask<String> {

    public MyWalletTxAccountAddTask(Context context, Map<String, Object> paramsMap) {
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String parse(String result) {
        // No parsing happens here, so any JSON or error text in the body reaches the caller
        // unchanged.
        return result;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/101/addWithdrawlAccount";
    }

}
