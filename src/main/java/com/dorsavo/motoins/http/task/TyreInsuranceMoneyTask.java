/*
 * Describes a POST request for a tyre insurance price. The caller's map is held by reference in
 * the inherited mDatas field, getUrl gives the relative path, and parse maps the JSON reply onto a
 * TyreInsPrice bean.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.TyreInsPrice;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class TyreInsuranceMoneyTask extends AbstractHttpTask<TyreInsPrice> {

    public TyreInsuranceMoneyTask(Context context, Map<String,Object> mDatas){
        super(context);
        this.mDatas = mDatas;
    }

    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public TyreInsPrice parse(String string) {
        // A malformed reply does not throw; any exception here yields a blank TyreInsPrice, so
        // callers get an object whose fields are unset.
        try {
            return JSON.parseObject(string, TyreInsPrice.class);
        } catch (Exception e) {
            return new TyreInsPrice();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getTyreInsurancePrice_new";
    }
}
