/*
 * Loads comments for a shop or product by POST and decodes the array reply into a list of
 * BusinessShopEvaluate items.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.BusinessShopEvaluate;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BusinessShopEvaluateListTask extends AbstractHttpTask<List<BusinessShopEvaluate>> {

    public BusinessShopEvaluateListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<BusinessShopEvaluate> parse(String responseInfo) {
        // Parse failures are dropped without logging and yield a new empty list, so a broken reply
        // reads the same as one with no comments.
        try {
            return JSON.parseArray(responseInfo, BusinessShopEvaluate.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getCoopOrProductComments";
    }
}
