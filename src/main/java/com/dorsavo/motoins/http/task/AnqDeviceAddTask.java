/*
 * Posts the caller's map, kept in mDatas, to a fixed device-binding path and returns the reply
 * text unchanged, leaving any decoding to the caller.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class AnqDeviceAddTask extends AbstractHttpTask<String> {

    public AnqDeviceAddTask(Context context, Map<String, Object> datas){
        super(context);
        mDatas = datas;
    }

    @Override
    public Method getMethod(){
        return Method.POST;
    }

    @Override
    public String getUrl(){
        return "/insurance/motoci/1/bindUserAndDevice";
    }

    @Override
    public String parse(String data){
        return data;
    }
}
