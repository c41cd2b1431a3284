/*
 * Loads the staff achievement list by POSTing the parameters held in mDatas and parsing a JSON
 * array of MyAchievementListInfo, the same item type MyAchievementBusinessListTask produces from a
 * different path.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.MyAchievementListInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 业务员的下级业绩列表
 */
public class MyAchievementSaleListTask extends AbstractHttpTask<List<MyAchievementListInfo>> {

    public MyAchievementSaleListTask(Context context, Map<String, Object> paramsMap) {
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<MyAchievementListInfo> parse(String result) {
        try {
            return JSON.parseArray(result, MyAchievementListInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getStaffsAchievementList";
    }

}
