/*
 * Submits a quote by POST to a fixed path, and parse returns the server's reply text exactly as
 * received, so the caller must read success or error from that string.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 求购报价
 */
public class AccidentMaintenancePriceAddTask extends AbstractHttpTask<String> {

    public AccidentMaintenancePriceAddTask(Context context, Map<String, Object> datas){
        super(context);
        mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/submitCoopPrice";
    }

    @Override
    public String parse(String data) {
        return data;
    }
}
