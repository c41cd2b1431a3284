/*
 * Loads card product information by POST and parses the JSON object reply into
 * HuaAnYwGroupProductInfo, keeping the caller's map in mDatas.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.HuaAnYwGroupProductInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class DriverYwHuaAnGroupProductInfoTask extends AbstractHttpTask<HuaAnYwGroupProductInfo> {

    public DriverYwHuaAnGroupProductInfoTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public HuaAnYwGroupProductInfo parse(String response) {
        // Any exception during parsing results in a default HuaAnYwGroupProductInfo instead of an
        // error, so missing data shows up as field defaults.
        try {
            return JSON.parseObject(response, HuaAnYwGroupProductInfo.class);

        } catch (Exception e) {
            return new HuaAnYwGroupProductInfo();
        }
    }


    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getCardProductInfo";
    }
}
