/*
 * Loads coffee and car-wash product details: the parameter map goes into mDatas, the request is a
 * POST, and the JSON reply is bound to MotoCoffeeProduct.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.MotoCoffeeProduct;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 获取摩咖商品信息
 */
public class MotoCoffeeProductTask extends AbstractHttpTask<MotoCoffeeProduct> {

    public MotoCoffeeProductTask(Context context, Map<String, Object> paramsMap) {
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public MotoCoffeeProduct parse(String result) {
        try {
            return JSON.parseObject(result, MotoCoffeeProduct.class);
        } catch (Exception e) {
            return new MotoCoffeeProduct();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getCoffeeCarWashProductInfo";
    }

}
