/*
 * Posts the caller's parameter map and reads a single JSON object reply into a
 * LeaseCarBusinessInfo, or a freshly built blank bean if parsing throws.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.LeaseCarBusinessInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class LeaseCarBusinessInfoTask extends AbstractHttpTask<LeaseCarBusinessInfo> {
    public LeaseCarBusinessInfoTask(Context context,Map<String,Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public LeaseCarBusinessInfo parse(String jsonString) {
        try {
            return JSON.parseObject(jsonString, LeaseCarBusinessInfo.class);
        } catch (Exception e) {
            // Swallowing the exception means callers get default field values rather than an
            // error, so check the fields before using them.
            return new LeaseCarBusinessInfo();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getMotoRecentFoursInfo";
    }
}
