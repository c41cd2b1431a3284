/*
 * Describes a POST request for annual-check product information. The caller's map is stored in the
 * inherited mDatas field, and parse maps the reply onto a YearCheckProduct.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.YearCheckProduct;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class YearCheckProductTask extends AbstractHttpTask<YearCheckProduct> {

    public YearCheckProductTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public YearCheckProduct parse(String string) {
        // There is no catch, so invalid JSON throws out of parse instead of yielding a default
        // object.
        return JSON.parseObject(string,YearCheckProduct.class);
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getAnualCheckProductInfo";
    }
}
