/*
 * Redeems points for a product by POST and decodes the JSON reply into a SignScoreRedeemResult.
 * The class adds no parameters beyond the caller's map.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.SignScoreRedeemResult;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 积分兑换
 */
public class SignScoreRedeemTask extends AbstractHttpTask<SignScoreRedeemResult> {

    public SignScoreRedeemTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public SignScoreRedeemResult parse(String result) {
        try {
            // On a decoding exception an empty SignScoreRedeemResult is returned, so a failed
            // parse does not raise out of this method.
            return JSON.parseObject(result, SignScoreRedeemResult.class);
        } catch (Exception e) {
            return new SignScoreRedeemResult();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/exchangeProduct";
    }
}
