/*
 * Loads the list of second-hand report reasons by POST and parses the reply as a JSON array of
 * SecondHandCarReport.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.SecondHandCarReport;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 二手车举报原因
 */
public class SecondHandCarReportListTask extends AbstractHttpTask<List<SecondHandCarReport>> {

    public SecondHandCarReportListTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<SecondHandCarReport> parse(String result) {
        // Any failure to decode returns an empty ArrayList, which looks the same as a server reply
        // that lists no reasons.
        try {
            return JSON.parseArray(result, SecondHandCarReport.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getMotoSecondReportConfig";
    }
}
