/*
 * Buys a goods item by POST and decodes the reply into a RescuePayResult, the same result type
 * BusinessShopTopSubmitTask uses.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RescuePayResult;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class BusinessShopGoodsSubmitTask extends AbstractHttpTask<RescuePayResult> {

    public BusinessShopGoodsSubmitTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public RescuePayResult parse(String responseInfo) {
        // Decoding errors are swallowed, and a new RescuePayResult is returned in place of the
        // exception.
        try {
            return JSON.parseObject(responseInfo, RescuePayResult.class);
        } catch (Exception e) {
            return new RescuePayResult();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/buyCoffeeProduct";
    }
}
