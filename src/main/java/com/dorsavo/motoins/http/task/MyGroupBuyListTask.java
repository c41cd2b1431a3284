/*
 * Fetches group-buy entries by POSTing the map held in mDatas and parsing a JSON array of
 * GroupBuyInfo.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.GroupBuyInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我的团购
 */
public class MyGroupBuyListTask extends AbstractHttpTask<List<GroupBuyInfo>> {

    public MyGroupBuyListTask(Context context, Map<String, Object> paramsMap) {
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<GroupBuyInfo> parse(String result) {
        try {
            return JSON.parseArray(result, GroupBuyInfo.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/13/getMyTgGroups";
    }

}
