/*
 * Lists the shop's goods by POST and decodes the array reply into a list of BusinessShopGoodsInfo
 * items.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.BusinessShopGoodsInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BusinessShopGoodsListTask extends AbstractHttpTask<List<BusinessShopGoodsInfo>> {

    /**
     * These are static final int compile-time constants, so Java inlines the values -1, 0 and 1
     * into the code that uses them; changing one means rebuilding those callers.
     */
    public static final int TYPE_ALL = -1;
    public static final int TYPE_WAIT = 0;
    public static final int TYPE_SALE = 1;

    public BusinessShopGoodsListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<BusinessShopGoodsInfo> parse(String responseInfo) {
        try {
            // A parse failure returns a new empty list with no logging, so the exception never
            // reaches the caller.
            return JSON.parseArray(responseInfo, BusinessShopGoodsInfo.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/coopGetCoffeeInfoLis";
    }
}
