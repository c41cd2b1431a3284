/*
 * Fetches the shop's top-seat summary by POST and decodes the reply into a single
 * BusinessShopTopBase object.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.BusinessShopTopBase;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class BusinessShopTopBaseInfoTask extends AbstractHttpTask<BusinessShopTopBase> {

    public BusinessShopTopBaseInfoTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public BusinessShopTopBase parse(String responseInfo) {
        // A parse error prints its stack trace and falls back to a default-constructed
        // BusinessShopTopBase, so the exception never reaches the caller.
        try {
            return JSON.parseObject(responseInfo, BusinessShopTopBase.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new BusinessShopTopBase();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/coopGetResidueTopSeatInfo";
    }
}
