/*
 * Fetches a list of repair requests by POST from a fixed path and decodes the JSON array into
 * AccidentMaintenanceOrder objects, the same element type the order-list tasks use.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.AccidentMaintenanceOrder;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 合作商请求
 */
public class AccidentMaintenanceOrderListTask extends AbstractHttpTask<List<AccidentMaintenanceOrder>> {

    public AccidentMaintenanceOrderListTask(Context context, Map<String, Object> datas) {
        super(context);
        mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<AccidentMaintenanceOrder> parse(String data) {
        // Decoding failures return an empty list instead of throwing, so an empty result can mean
        // either that there are no records or that the reply was unreadable.
        try{
            return JSON.parseArray(data, AccidentMaintenanceOrder.class);
        }catch (Exception e){
            return new ArrayList<AccidentMaintenanceOrder>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/coopGetMaintainRequireLis";
    }
}
