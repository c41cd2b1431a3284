/*
 * POSTs the mDatas map to the isAttentionXcx endpoint and binds the JSON object reply to
 * AttentionWx.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.AttentionWx;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 判断 用户是否 关注了 小程序
 */
public class MyWalletIsAttentionXcxTask extends AbstractHttpTask<AttentionWx> {

    public MyWalletIsAttentionXcxTask(Context context, Map<String, Object> paramsMap) {
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public AttentionWx parse(String result) {
        try {
            return JSON.parseObject(result, AttentionWx.class);
        } catch (Exception e) {
            return new AttentionWx();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/isAttentionXcx";
    }

}
