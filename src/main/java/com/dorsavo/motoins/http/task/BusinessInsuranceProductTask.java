/*
 * Loads one BusinessInsuranceProduct object by POST from a fixed path.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.BusinessInsuranceProduct;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class BusinessInsuranceProductTask extends AbstractHttpTask<BusinessInsuranceProduct> {

    public BusinessInsuranceProductTask(Context context, Map<String, Object> datas) {
        super(context);
        mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public BusinessInsuranceProduct parse(String data) {
        // No try/catch surrounds this call, so malformed JSON makes fastjson's exception propagate
        // out of parse instead of yielding a default object or an empty result.
        return JSON.parseObject(data, BusinessInsuranceProduct.class);
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getOraInsuranceProductPic";
    }
}
