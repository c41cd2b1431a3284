/*
 * Describes a POST request for one tyre insurance order's details. The caller's parameter map is
 * stored in the inherited mDatas field unchanged, and parse turns the JSON reply into a
 * TyreInsDetail.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.TyreInsDetail;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class TyreOrderDetailTask extends AbstractHttpTask<TyreInsDetail> {

    public TyreOrderDetailTask(Context context, Map<String,Object> mDatas){
        super(context);
        this.mDatas = mDatas;
    }

    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public TyreInsDetail parse(String string) {
        // Any exception while parsing is swallowed and replaced by an empty TyreInsDetail rather
        // than null.
        try {
            return JSON.parseObject(string, TyreInsDetail.class);
        } catch (Exception e) {
            return new TyreInsDetail();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getTyreInsuranceOrderInfo";
    }
}
