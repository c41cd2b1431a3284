/*
 * Fetches a list of AccidentMaintenanceOrder records by POST from a fixed path, decoding it the
 * same way as AccidentMaintenanceMyOrderListTask but from a different endpoint.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.AccidentMaintenanceOrder;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AccidentMaintenanceMyPriceListTask extends AbstractHttpTask<List<AccidentMaintenanceOrder>> {

    public AccidentMaintenanceMyPriceListTask(Context context, Map<String, Object> datas){
        super(context);

        mDatas = datas;
    }

    @Override
    public Method getMethod(){
        return Method.POST;
    }

    @Override
    public List<AccidentMaintenanceOrder> parse(String data){
        // Any fastjson exception, such as one from malformed or non-array text, is swallowed here
        // and becomes a new empty ArrayList, so the cause of the failure is lost.
        try{
            return JSON.parseArray(data, AccidentMaintenanceOrder.class);
        }catch (Exception e){
            return new ArrayList<AccidentMaintenanceOrder>();
        }
    }

    @Override
    public String getUrl(){
        return "/insurance/motoci/1/coopGetMyPriceLis";
    }
}
