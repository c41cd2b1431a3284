/*
 * Submits goods edits by POST and decodes the reply into a BusinessShopGoodsSubmitResult object.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.BusinessShopGoodsSubmitResult;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class BusinessShopGoodsEditTask extends AbstractHttpTask<BusinessShopGoodsSubmitResult> {

    public BusinessShopGoodsEditTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public BusinessShopGoodsSubmitResult parse(String responseInfo) {
        // Any exception while decoding is discarded without logging and replaced by a
        // default-constructed result, so callers cannot tell a bad reply from one that set no
        // fields.
        try {
            return JSON.parseObject(responseInfo, BusinessShopGoodsSubmitResult.class);
        } catch (Exception e) {
            return new BusinessShopGoodsSubmitResult();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/submitCoffeeProduct";
    }
}
