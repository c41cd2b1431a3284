/*
 * Fetches a list by POST from a fixed path and decodes the JSON array into
 * AccidentMaintenancePrice objects, one per element.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.AccidentMaintenancePrice;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AccidentMaintenancePriceListTask extends AbstractHttpTask<List<AccidentMaintenancePrice>> {

    public AccidentMaintenancePriceListTask(Context context, Map<String, Object> datas){
        super(context);
        mDatas = datas;
    }

    @Override
    public Method getMethod(){
        return Method.POST;
    }

    @Override
    public List<AccidentMaintenancePrice> parse(String data){
        try{
            // If fastjson throws on malformed input, the exception is dropped and a new empty
            // ArrayList is returned, so callers cannot tell a failure from an empty result.
            return JSON.parseArray(data,AccidentMaintenancePrice.class);
        }catch (Exception e){
            return new ArrayList<AccidentMaintenancePrice>();
        }
    }

    @Override
    public String getUrl(){
        return "/insurance/motoci/1/getMyMaintainRequirePriceLis";
    }
}
