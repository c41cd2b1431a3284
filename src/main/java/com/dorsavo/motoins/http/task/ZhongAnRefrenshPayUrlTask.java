/*
 * Posts the given parameters to the QR code refresh endpoint and takes the zaPayUrl field of the
 * JSON reply as the result.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 刷新中安支付二维码
 */
public class ZhongAnRefrenshPayUrlTask extends AbstractHttpTask<String> {
    public ZhongAnRefrenshPayUrlTask(Context context, Map<String, Object> params) {
        super(context);
        mDatas = params;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String parse(String response) {
        // Any failure while parsing or reading the field yields null, so callers must treat null
        // as having no URL.
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            return jsonObject.getString("zaPayUrl");
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/freshZAQRcode";
    }
}
