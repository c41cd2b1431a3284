/*
 * Posts the caller's parameter map and reads a single JSON object reply into a
 * LeaseCarOrderResult, substituting a blank result if parsing throws.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.LeaseCarOrderResult;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class LeaseCarOrderAddTask extends AbstractHttpTask<LeaseCarOrderResult> {

    public LeaseCarOrderAddTask(Context context,Map<String,Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public LeaseCarOrderResult parse(String jsonString) {
        try {
            return JSON.parseObject(jsonString, LeaseCarOrderResult.class);
        } catch (Exception e) {
            // The blank object has default field values, so callers should check its fields before
            // trusting the order outcome.
            return new LeaseCarOrderResult();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/orderMoto";
    }
}
