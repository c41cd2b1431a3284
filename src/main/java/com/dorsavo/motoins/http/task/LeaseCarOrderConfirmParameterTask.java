/*
 * Posts the caller's parameter map and reads the reply into LeaseCarCarInfo, the same bean
 * LeaseCarCarDetailTask produces. A blank bean is returned if parsing throws.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.LeaseCarCarInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class LeaseCarOrderConfirmParameterTask extends AbstractHttpTask<LeaseCarCarInfo> {
    public LeaseCarOrderConfirmParameterTask(Context context,Map<String,Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public LeaseCarCarInfo parse(String jsonString) {
        try {
            return JSON.parseObject(jsonString,LeaseCarCarInfo.class);
        } catch (Exception e) {
            // The exception is dropped, so a parse failure reaches the caller as an object with
            // default values.
            return new LeaseCarCarInfo();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getOrderRecentMotoConfig";
    }
}
