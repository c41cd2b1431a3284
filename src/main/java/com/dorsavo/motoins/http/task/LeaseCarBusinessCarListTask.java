/*
 * Posts the caller's parameter map and reads the reply as a JSON array of LeaseCarCustomerCarInfo
 * beans. It returns an empty list instead of failing when the reply is not a readable array.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.LeaseCarCustomerCarInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LeaseCarBusinessCarListTask extends AbstractHttpTask<List<LeaseCarCustomerCarInfo>> {
    public LeaseCarBusinessCarListTask(Context context,Map<String,Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<LeaseCarCustomerCarInfo> parse(String jsonString) {
        try {
            // A reply holding two JSON objects inside brackets yields a two-element list in the
            // same order.
            return JSON.parseArray(jsonString, LeaseCarCustomerCarInfo.class);
        } catch (Exception e) {
            // Callers can't tell a malformed reply from an empty one, because both give an empty
            // list.
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getXXXFoursRecenMotoLis";
    }
}
