/*
 * Describes a POST request for one annual-check order's details. The caller's map is stored in the
 * inherited mDatas field, and parse maps the JSON reply onto a YearCheckOrderDetail.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.YearCheckOrderDetail;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class YearCheckOrderDetailTask extends AbstractHttpTask<YearCheckOrderDetail> {

    public YearCheckOrderDetailTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public YearCheckOrderDetail parse(String string) {
        // If parsing throws, an empty YearCheckOrderDetail is returned, so callers should treat
        // unset fields as possible.
        try {
            return JSON.parseObject(string,YearCheckOrderDetail.class);
        } catch (Exception e) {
            return new YearCheckOrderDetail();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getAnualCheckOrderDetail";
    }
}
