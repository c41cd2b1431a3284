/*
 * Sends tracking-point statistics by POST to recordStaticData, carrying whatever the caller put in
 * the map, and returns the response body as plain text.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 埋点数据统计
 */
public class StatisticsBuryingPointTask extends AbstractHttpTask<String> {

    public StatisticsBuryingPointTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/recordStaticData";
    }

    @Override
    public String parse(String result) {
        return result;
    }
}
