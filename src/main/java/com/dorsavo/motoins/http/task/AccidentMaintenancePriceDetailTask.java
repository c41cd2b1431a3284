/*
 * Retrieves a single price detail record by POST from a fixed path and decodes the JSON object
 * into AccidentMaintenancePriceDetail.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.AccidentMaintenancePriceDetail;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class AccidentMaintenancePriceDetailTask extends AbstractHttpTask<AccidentMaintenancePriceDetail> {

    public AccidentMaintenancePriceDetailTask(Context context, Map<String, Object> datas){
        super(context);
        mDatas = datas;
    }

    @Override
    public Method getMethod(){
        return Method.POST;
    }

    @Override
    public AccidentMaintenancePriceDetail parse(String data){
        try{
            // On any decoding exception this returns an AccidentMaintenancePriceDetail built by
            // the no-argument constructor, so callers receive an object rather than an error and
            // cannot tell that anything failed.
            return JSON.parseObject(data,AccidentMaintenancePriceDetail.class);
        }catch (Exception e){
            return new AccidentMaintenancePriceDetail();
        }
    }

    @Override
    public String getUrl(){
        return "/insurance/motoci/1/getMyMaintainRequirePriceDetail";
    }
}
