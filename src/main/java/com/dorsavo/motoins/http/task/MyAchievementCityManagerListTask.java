/*
 * Fetches the city manager achievement list by POSTing the parameter map stored in mDatas and
 * binding the JSON array reply to MyAchievementCityManagerInfo objects.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.MyAchievementCityManagerInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 城市经理 我的业绩列表
 */
public class MyAchievementCityManagerListTask extends AbstractHttpTask<List<MyAchievementCityManagerInfo>> {

    public MyAchievementCityManagerListTask(Context context, Map<String, Object> paramsMap) {
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<MyAchievementCityManagerInfo> parse(String result) {
        try {
            return JSON.parseArray(result, MyAchievementCityManagerInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getEachAgentTotalMonthPremium26";
    }

}
