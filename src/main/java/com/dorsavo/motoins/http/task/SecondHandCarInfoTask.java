/*
 * Fetches second-hand vehicle info by POST, using the caller's map as parameters, and decodes the
 * JSON reply into a single SecondHandCarInfo.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.SecondHandCarInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 二手车信息
 */
public class SecondHandCarInfoTask extends AbstractHttpTask<SecondHandCarInfo> {

    public SecondHandCarInfoTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public SecondHandCarInfo parse(String result) {
        // On any decoding exception a new empty SecondHandCarInfo is returned. Callers get a
        // non-null object whenever this catch runs.
        try {
            return JSON.parseObject(result, SecondHandCarInfo.class);
        } catch (Exception e) {
            return new SecondHandCarInfo();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getSecondMotoInfo";
    }

}
