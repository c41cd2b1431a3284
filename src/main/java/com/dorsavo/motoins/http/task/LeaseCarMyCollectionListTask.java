/*
 * Posts the caller's parameter map and parses the reply as a JSON array of
 * LeaseCarCustomerCarInfo, the same element type as the other customer car lists. It returns an
 * empty list on any parse exception.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.LeaseCarCustomerCarInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LeaseCarMyCollectionListTask extends AbstractHttpTask<List<LeaseCarCustomerCarInfo>> {
    public LeaseCarMyCollectionListTask(Context context,Map<String,Object> mDatas) {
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
            return JSON.parseArray(jsonString, LeaseCarCustomerCarInfo.class);
        } catch (Exception e) {
            // Because failure yields an empty list, a screen built on this cannot tell a broken
            // reply from an empty collection.
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getMyCollectRecentMotoLis";
    }
}
