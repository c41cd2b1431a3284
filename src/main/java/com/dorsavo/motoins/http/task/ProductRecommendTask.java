/*
 * Posts the caller's request map and hands back the raw reply text unchanged, leaving any JSON
 * interpretation to the caller.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class ProductRecommendTask extends AbstractHttpTask<String> {

    public ProductRecommendTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/staticAdvPageClicks";
    }

    @Override
    public String parse(String json) {
        // No parsing happens here, so a malformed body cannot throw and reaches the caller as is.
        return json;
    }

}
