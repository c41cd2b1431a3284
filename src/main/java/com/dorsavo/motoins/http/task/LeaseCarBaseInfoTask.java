/*
 * Fetches the recent moto configuration by POST and maps the JSON object in the reply onto a
 * LeaseCarBaseInfo. The caller's map becomes mDatas.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.LeaseCarBaseInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class LeaseCarBaseInfoTask extends AbstractHttpTask<LeaseCarBaseInfo>{

    public LeaseCarBaseInfoTask(Context cxt, Map<String, Object> datas) {
        super(cxt);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    /**
     * Parse exceptions are swallowed and a default LeaseCarBaseInfo is returned, so code reading
     * the result sees default fields after a malformed reply instead of a crash.
     */
    @Override
    public LeaseCarBaseInfo parse(String json) {
        try{
            return JSON.parseObject(json, LeaseCarBaseInfo.class);
        }catch(Exception e){
            return new LeaseCarBaseInfo();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getMotoRecentConfig";
    }
}
