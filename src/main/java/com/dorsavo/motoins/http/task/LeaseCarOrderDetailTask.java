/*
 * Posts the caller's parameter map and reads the single JSON object reply into a
 * LeaseCarOrderDetail. A new blank detail object is returned if parsing throws.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.LeaseCarOrderDetail;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class LeaseCarOrderDetailTask extends AbstractHttpTask<LeaseCarOrderDetail> {
    public LeaseCarOrderDetailTask(Context context,Map<String,Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public LeaseCarOrderDetail parse(String jsonString) {
        try {
            return JSON.parseObject(jsonString, LeaseCarOrderDetail.class);
        } catch (Exception e) {
            // Callers receive default field values instead of an error, so a missing order and a
            // broken reply look alike.
            return new LeaseCarOrderDetail();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getRecentMotoOrderDetail";
    }
}
