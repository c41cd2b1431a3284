/*
 * Records where the user's data came from by POST to recordUserOrgInfo and returns the response
 * text unparsed. The task defines no constants or checks of its own.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 数据来源统计
 */
public class StatisticsDataFromTask extends AbstractHttpTask<String> {
    public StatisticsDataFromTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/recordUserOrgInfo";
    }

    @Override
    public String parse(String result) {
        return result;
    }
}
