/*
 * Posts the caller's map to a fixed device-unbinding path and returns the reply as a raw string
 * with no parsing, so errors in its content do not raise exceptions here.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class AnqDeviceUnbindTask extends AbstractHttpTask<String> {

    public AnqDeviceUnbindTask(Context context, Map<String, Object> datas){
        super(context);
        mDatas = datas;
    }

    @Override
    public Method getMethod(){
        return Method.POST;
    }

    @Override
    public String getUrl(){
        return "/insurance/motoci/1/unbindUserAndDevice";
    }

    @Override
    public String parse(String data){
        return data;
    }
}
