/*
 * Fetches order tip messages by POSTing the caller's parameters and mapping the JSON reply onto an
 * OrderMsg, with the constructor storing the map in the inherited mDatas field.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.OrderMsg;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 获取消息提示
 */
public class MainMsgTipTask extends AbstractHttpTask<OrderMsg> {

    public MainMsgTipTask(Context context, Map<String, Object> paramsMap){
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public OrderMsg parse(String result) {
        try {
            return JSON.parseObject(result, OrderMsg.class);
        } catch (Exception e) {
            return new OrderMsg();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getOrderWindTipsMsg";
    }

}
