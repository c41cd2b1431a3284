/*
 * Posts the caller's map to the plusCoopGuidAmount path and returns the reply text unchanged. The
 * task holds no state beyond the map kept in mDatas.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class BusinessShopNavigationTask extends AbstractHttpTask<String> {

    public BusinessShopNavigationTask(Context context, Map<String, Object> mDatas) {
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
        return "/insurance/motoci/1/plusCoopGuidAmount";
    }
}
