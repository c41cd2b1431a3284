/*
 * Retrieves a salesperson's subordinate list as MyAchievementListInfo items by POSTing the map
 * kept in mDatas and parsing the reply as a JSON array.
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
 * 业务员下级 列表
 */
public class MyAchievementBusinessListTask extends AbstractHttpTask<List<MyAchievementListInfo>> {

    public MyAchievementBusinessListTask(Context context, Map<String, Object> paramsMap) {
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
            // If the text is malformed, the stack trace is printed and an empty mutable list is
            // returned, so callers can iterate without a null check on this path.
            return JSON.parseArray(result, MyAchievementListInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/foursSalesInfoList26";
    }

}
