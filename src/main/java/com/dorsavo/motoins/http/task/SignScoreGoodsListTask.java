/*
 * Lists goods that can be exchanged for points by POST. The reply is parsed as a JSON array of
 * SignScoreGoods.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.SignScoreGoods;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 积分商品列表
 */
public class SignScoreGoodsListTask extends AbstractHttpTask<List<SignScoreGoods>> {
    public SignScoreGoodsListTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<SignScoreGoods> parse(String result) {
        try {
            // A reply that fails to decode as an array produces an empty list, which reads the
            // same as a catalogue with no goods.
            return JSON.parseArray(result, SignScoreGoods.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getScoreProductLis";
    }
}
