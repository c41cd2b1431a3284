/*
 * Fetches points base info by POST and decodes the JSON reply into a SignScoreBaseInfo.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.SignScoreBaseInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 积分基础信息
 */
public class SignCoreBaseInfoTask extends AbstractHttpTask<SignScoreBaseInfo> {

    public SignCoreBaseInfoTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public SignScoreBaseInfo parse(String result) {
        // Decoding failures return an empty SignScoreBaseInfo rather than throwing. A broken body
        // reaches the caller as a freshly constructed object with nothing filled in from the
        // reply.
        try {
            return JSON.parseObject(result, SignScoreBaseInfo.class);
        } catch (Exception e) {
            return new SignScoreBaseInfo();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getScoreBaseInfo";
    }
}
