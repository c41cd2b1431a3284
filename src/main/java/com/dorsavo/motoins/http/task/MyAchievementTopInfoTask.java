/*
 * Gets achievement summary figures for a salesperson by POSTing the map in mDatas and binding the
 * JSON object reply to MyAchievementTopInfo.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.MyAchievementTopInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 我的业绩 统计
 */
public class MyAchievementTopInfoTask extends AbstractHttpTask<MyAchievementTopInfo> {

    public MyAchievementTopInfoTask(Context context, Map<String, Object> paramsMap) {
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public MyAchievementTopInfo parse(String result) {
        try {
            return JSON.parseObject(result, MyAchievementTopInfo.class);
        } catch (Exception e) {
            return new MyAchievementTopInfo();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/baseSalesInfoForSalesman26";
    }

}
