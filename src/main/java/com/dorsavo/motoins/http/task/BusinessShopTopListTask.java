/*
 * Fetches the shops that hold a top seat by POST and decodes the array reply into BusinessShop
 * items.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.BusinessShop;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BusinessShopTopListTask extends AbstractHttpTask<List<BusinessShop>> {

    public BusinessShopTopListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<BusinessShop> parse(String responseInfo) {
        // Exceptions are discarded without logging, and the fallback is a new empty ArrayList,
        // which callers can add to freely.
        try {
            return JSON.parseArray(responseInfo, BusinessShop.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getHasTopSeatCoops";
    }
}
