/*
 * Fetches one shop's details by POST and decodes the reply into a single BusinessShopInfo object
 * with fastjson.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.BusinessShopInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class BusinessShopDetailInfoTask extends AbstractHttpTask<BusinessShopInfo> {

    public BusinessShopDetailInfoTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public BusinessShopInfo parse(String responseInfo) {
        // If decoding throws, a newly constructed BusinessShopInfo is returned instead of the
        // exception, so on failure callers get an object holding only constructor defaults, and
        // nothing is logged.
        try {
            return JSON.parseObject(responseInfo, BusinessShopInfo.class);
        } catch (Exception e) {
            return new BusinessShopInfo();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getCoopInfo4APP";
    }
}
