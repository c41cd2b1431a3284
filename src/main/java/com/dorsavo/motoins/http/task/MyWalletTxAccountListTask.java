/*
 * Lists saved withdrawal accounts by POSTing the mDatas map and binding the JSON array reply to
 * FinancialAccount objects.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.FinancialAccount;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 获取提现的账号信息 列表
 */
public class MyWalletTxAccountListTask extends AbstractHttpTask<List<FinancialAccount>> {

    public MyWalletTxAccountListTask(Context context, Map<String, Object> paramsMap) {
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<FinancialAccount> parse(String result) {
        try {
            return JSON.parseArray(result, FinancialAccount.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/101/getWithdrawlAccount";
    }

}
