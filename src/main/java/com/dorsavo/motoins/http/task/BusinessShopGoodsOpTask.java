/*
 * Posts a goods operation (take offline, put online or delete) with the caller's map and returns
 * the reply text unchanged.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class BusinessShopGoodsOpTask extends AbstractHttpTask<String> {

    /**
     * Operation codes 0, 1 and -1 are static final ints that get inlined into callers at compile
     * time, so every class that uses them must be rebuilt if a value changes.
     */
    public static final int TYPE_LINE_OFF = 0;
    public static final int TYPE_LINE_ON = 1;
    public static final int TYPE_DELETE = -1;

    public BusinessShopGoodsOpTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String parse(String responseInfo) {
        return responseInfo;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/beOnlineOrUnderlineCoffeeProduct";
    }
}
