/*
 * Fetches ride detail records by POST from a fixed path. The result is a list of
 * AnqRecordRideDetail decoded from a JSON array, not a single object.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.AnqRecordRideDetail;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnqRecordRideDetailTask extends AbstractHttpTask<List<AnqRecordRideDetail>> {

    public AnqRecordRideDetailTask(Context context, Map<String, Object> datas){
        super(context);

        mDatas = datas;
    }

    @Override
    public Method getMethod(){
        return Method.POST;
    }

    @Override
    public List<AnqRecordRideDetail> parse(String data){
        try{
            // Decoding errors fall back to a new empty list instead of propagating, so an empty
            // route and an unreadable reply look alike to the caller.
            return JSON.parseArray(data, AnqRecordRideDetail.class);
        }catch (Exception e){
            return new ArrayList<AnqRecordRideDetail>();
        }
    }

    @Override
    public String getUrl(){
        return "/insurance/motoci/1/getDeviceRideGPSInfos";
    }
}
