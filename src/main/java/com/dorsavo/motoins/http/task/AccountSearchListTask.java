/*
 * Runs a search by POST against a fixed path and decodes the reply as a JSON array of
 * AccountSearchResult. It returns an empty list when the text cannot be decoded.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.AccountSearchResult;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 搜索修理厂
 */
public class AccountSearchListTask extends AbstractHttpTask<List<AccountSearchResult>> {
    /**
     * Whatever the caller puts in the map is stored by reference in mDatas, and this class adds no
     * entries of its own.
     */
    public AccountSearchListTask(Context context, Map<String, Object> datas) {
        super(context);

        mDatas = datas;
    }


    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<AccountSearchResult> parse(String data) {
        try {
            return JSON.parseArray(data, AccountSearchResult.class);
        } catch (Exception e) {
            return new ArrayList<AccountSearchResult>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/queryFoursInfo4MotoBao";
    }
}
