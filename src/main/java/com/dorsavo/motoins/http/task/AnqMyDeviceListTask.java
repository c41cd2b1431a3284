/*
 * Lists the user's devices by POST from a fixed path and decodes the JSON array into AnqDevice
 * objects.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.AnqDevice;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnqMyDeviceListTask extends AbstractHttpTask<List<AnqDevice>> {

    public AnqMyDeviceListTask(Context context, Map<String, Object> datas){
        super(context);
        mDatas = datas;
    }

    @Override
    public Method getMethod(){
        return Method.POST;
    }

    @Override
    public List<AnqDevice> parse(String data){
        try{
            // A decoding exception yields a new empty ArrayList, so to callers an unreadable reply
            // looks the same as having no devices at all.
            return JSON.parseArray(data,AnqDevice.class);
        }catch (Exception e){
            return new ArrayList<AnqDevice>();
        }
    }

    @Override
    public String getUrl(){
        return "/insurance/motoci/1/getMyDevicesLis";
    }
}
