/*
 * Loads a list of second hand vehicles. The caller's map is POSTed to a fixed path, and the JSON
 * array reply is parsed into SecondHandCarInfo objects.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.SecondHandCarInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *
 * 二手车-车列表
 */

public class SecondHandCarCarListTask extends AbstractHttpTask<List<SecondHandCarInfo>> {
    public SecondHandCarCarListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getXXSecondMotoLis";
    }

    @Override
    public List<SecondHandCarInfo> parse(String src) {
        try {
            // A parse failure gives a new empty list with nothing logged, so callers see it as a
            // page with no vehicles.
            return JSON.parseArray(src, SecondHandCarInfo.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
