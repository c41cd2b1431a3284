/*
 * Fetches ride records by POST from a fixed path and decodes the JSON array into AnqRecordRide
 * objects.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.AnqRecordRide;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnqRecordRideListTask extends AbstractHttpTask<List<AnqRecordRide>> {

    public AnqRecordRideListTask(Context context, Map<String, Object> datas) {
        super(context);

        mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<AnqRecordRide> parse(String data) {
        try{
            // Any exception from fastjson is swallowed and an empty ArrayList is returned, so
            // malformed input never surfaces as an error to the caller of parse.
            return JSON.parseArray(data,AnqRecordRide.class);
        }catch (Exception e){
            return new ArrayList<AnqRecordRide>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getDeviceRideInfos";
    }
}
