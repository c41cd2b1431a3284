/*
 * Requests the user's accident-repair orders by POST and decodes the reply body as a JSON array of
 * AccidentMaintenanceOrder objects. It falls back to an empty list when decoding fails.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.AccidentMaintenanceOrder;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AccidentMaintenanceMyOrderListTask extends AbstractHttpTask<List<AccidentMaintenanceOrder>> {
    //我的销量－等待销售
    public static final int MY_SALE_WAIT = 0;
    //我的销量－结束销售
    public static final int MY_SALE_COMPLETE = 6;
    //我的售价
    public static final int MY_SALE = 5;

    /**
     * The constructor keeps the caller's map by reference in the inherited mDatas field. None of
     * this class's methods reads the int codes above.
     */
    public AccidentMaintenanceMyOrderListTask(Context context, Map<String, Object> datas){
        super(context);

        mDatas = datas;
    }

    @Override
    public Method getMethod(){
        return Method.POST;
    }

    @Override
    public List<AccidentMaintenanceOrder> parse(String data){
        try{
            return JSON.parseArray(data,AccidentMaintenanceOrder.class);
        }catch (Exception e){
            return new ArrayList<AccidentMaintenanceOrder>();
        }
    }

    @Override
    public String getUrl(){
        return "/insurance/motoci/1/getMyMaintainRequire";
    }
}
