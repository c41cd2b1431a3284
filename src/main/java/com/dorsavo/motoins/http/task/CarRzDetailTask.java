/*
 * Fetches one vehicle's detail record by POST and decodes the reply into a CarRzInfo object.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.CarRzInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class CarRzDetailTask extends AbstractHttpTask<CarRzInfo> {

    public CarRzDetailTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public CarRzInfo parse(String responseInfo) {
        // The fallback return sits after the try block, so it runs only when parsing threw; a
        // successful parse returns from inside the try. The exception's stack trace is printed
        // first.
        try {
            return JSON.parseObject(responseInfo, CarRzInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new CarRzInfo();
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getValCarDetail";
    }
}
