/*
 * Requests achievement orders for a filtered period by sending the map in mDatas as a POST and
 * turning the JSON array reply into MyAchievementOrderInfo items.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.MyAchievementOrderInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我的业绩 筛选近6个月订单
 */
public class MyAchievementFilterListTask extends AbstractHttpTask<List<MyAchievementOrderInfo>> {

    public MyAchievementFilterListTask(Context context, Map<String, Object> paramsMap) {
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<MyAchievementOrderInfo> parse(String result) {
        try {
            return JSON.parseArray(result, MyAchievementOrderInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getPre6To1";
    }

}
