/*
 * Loads a product's detail from the nonci service by POST. Besides storing the caller's map, the
 * constructor fills the inherited mDataTemps map with two ids looked up through CommonUtils.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.ElectricCarProduct;
import com.dorsavo.motoins.http.AbstractHttpTask;
import com.dorsavo.motoins.util.CommonUtils;

import java.util.Map;

public class ElectricCarProductTask extends AbstractHttpTask<ElectricCarProduct> {

    public ElectricCarProductTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;

        // 添加userId和foursId
        mDataTemps.put("userId", CommonUtils.getUserId(context));
        mDataTemps.put("foursId", CommonUtils.getMerchantId(context));
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public ElectricCarProduct parse(String response) {
        // There is no try/catch here, unlike the sibling tasks, so a parse exception propagates
        // out of parse to whoever calls it.
        return JSON.parseObject(response, ElectricCarProduct.class);
    }

    @Override
    public String getUrl() {
        return "/insurance/nonci/1/getNonProductDetail";
    }
}
