/*
 * Posts the caller's parameter map and maps a single JSON object reply onto LeaseCarCarInfo. A new
 * blank bean is returned when parsing throws.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.LeaseCarCarInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class LeaseCarCarDetailTask extends AbstractHttpTask<LeaseCarCarInfo> {
    public LeaseCarCarDetailTask(Context context,Map<String,Object> mDatas) {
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
            return JSON.parseObject(jsonString, LeaseCarCarInfo.class);
        } catch (Exception e) {
            // The same LeaseCarCarInfo type also comes back from
            // LeaseCarOrderConfirmParameterTask, so code handling one reply can be reused for the
            // other.
            return new LeaseCarCarInfo();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getRecentMotoInfo";
    }
}
