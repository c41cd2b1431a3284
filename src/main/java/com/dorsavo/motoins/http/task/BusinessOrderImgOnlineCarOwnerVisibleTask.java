/*
 * Posts to a fixed path and returns only the needOwnerPic flag from the JSON reply.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class BusinessOrderImgOnlineCarOwnerVisibleTask extends AbstractHttpTask<Boolean> {

    public BusinessOrderImgOnlineCarOwnerVisibleTask(Context context, Map<String, Object> datas){
        super(context);
        mDatas = datas;
    }

    @Override
    public Method getMethod(){
        return Method.POST;
    }

    @Override
    public Boolean parse(String data){
        // A missing needOwnerPic key gives null rather than false. Malformed JSON throws out of
        // parse, because nothing here catches it.
        return JSON.parseObject(data).getBoolean("needOwnerPic");
    }

    @Override
    public String getUrl(){
        return "/insurance/motoci/1/jugeNeedOwnerPic";
    }
}
