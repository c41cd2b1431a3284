/*
 * Posts the caller's parameter map and reads the JSON reply into the same
 * LeaseCarBusinessAddResult type that LeaseCarBusinessAddTask uses. A blank result replaces any
 * reply that can't be parsed.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.LeaseCarBusinessAddResult;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class LeaseCarCarAddTask extends AbstractHttpTask<LeaseCarBusinessAddResult> {
    public LeaseCarCarAddTask(Context context, Map<String,Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public LeaseCarBusinessAddResult parse(String jsonString) {
        try {
            return JSON.parseObject(jsonString, LeaseCarBusinessAddResult.class);
        } catch (Exception e) {
            // Parse errors are not rethrown, so callers see an object with default field values
            // instead.
            return new LeaseCarBusinessAddResult();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/foursAddMotoTextInfo";
    }
}
