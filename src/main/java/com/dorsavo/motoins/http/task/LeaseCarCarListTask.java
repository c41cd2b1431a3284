/*
 * Posts the caller's parameter map and reads the reply as a JSON array of LeaseCarCarInfo,
 * returning an empty list whenever parsing throws.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.LeaseCarCarInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LeaseCarCarListTask extends AbstractHttpTask<List<LeaseCarCarInfo>> {
    public LeaseCarCarListTask(Context context, Map<String,Object> mDatas) {
        super(context);
        // The caller's map is kept by reference, so its entries should not be changed while the
        // task is in use.
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<LeaseCarCarInfo> parse(String jsonString) {
        try {
            return JSON.parseArray(jsonString, LeaseCarCarInfo.class);
        } catch (Exception e) {
            // An unreadable reply and a reply with no items both give an empty list.
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/foursGetMyRecenMotoLis";
    }
}
