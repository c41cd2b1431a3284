/*
 * Describes a POST request that refreshes a payment QR code on the Jq path. The caller's map is
 * kept in the inherited mDatas field, and parse returns only the zaPayUrl string from the JSON
 * reply.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class ZhongAnRefreshPayUrlJqTask extends AbstractHttpTask<String> {

    public ZhongAnRefreshPayUrlJqTask(Context context, Map<String,Object> mDatas){
        super(context);
        this.mDatas = mDatas;
    }

    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String parse(String string) {
        try {
            JSONObject jo = JSON.parseObject(string);
            // A reply without a zaPayUrl key gives null from getString.
            return jo.getString("zaPayUrl");
        } catch (Exception e) {
            // Any exception, including a NullPointerException if parseObject yields no object,
            // also ends in null, so null is the single failure signal.
            return null;
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/freshZAJQQRcode";
    }
}
