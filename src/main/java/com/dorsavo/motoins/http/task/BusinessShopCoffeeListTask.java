/*
 * Fetches shop locations by POST from a fixed path and decodes the JSON array into BusinessShop
 * objects.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.BusinessShop;
import com.dorsavo.motoins.http.AbstractHttpTask;
import com.dorsavo.motoins.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BusinessShopCoffeeListTask extends AbstractHttpTask<List<BusinessShop>> {
    public BusinessShopCoffeeListTask(Context context, Map<String, Object> datas) {
        super(context);

        mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<BusinessShop> parse(String data) {
        try{
            return JSON.parseArray(data,BusinessShop.class);
        }catch (Exception e){
            // A decoding failure is logged through LogUtils with its exception message before the
            // empty fallback list is returned, so the cause is not lost silently.
            LogUtils.e("e:",e.getMessage());
            return new ArrayList<BusinessShop>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getCoffeeWashCarGeoPoints";
    }

}
