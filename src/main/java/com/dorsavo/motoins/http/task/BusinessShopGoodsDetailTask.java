/*
 * Fetches goods data by POST and decodes the reply into a list of BusinessShopGoodsInfo. Because
 * the result type is a list, the reply is read as a JSON array even though the task is for a
 * single item's details.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.BusinessShopGoodsInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;
import com.dorsavo.motoins.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BusinessShopGoodsDetailTask extends AbstractHttpTask<List<BusinessShopGoodsInfo>> {

    public BusinessShopGoodsDetailTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<BusinessShopGoodsInfo> parse(String responseInfo) {
        // On failure the message is logged through LogUtils.e under the tag "Exception" and an
        // empty list is returned. The empty-string prefix turns a null message into the text
        // "null" rather than passing null to the logger.
        try {
            return JSON.parseArray(responseInfo, BusinessShopGoodsInfo.class);
        } catch (Exception e) {
            LogUtils.e("Exception", "" + e.getMessage());
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getCoffeeProdInfo";
    }
}
