/*
 * Posts the caller's parameter map and reads the JSON reply into a LeaseCarBusinessAddResult,
 * falling back to a blank result object when the reply can't be parsed.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.LeaseCarBusinessAddResult;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class LeaseCarBusinessAddTask extends AbstractHttpTask<LeaseCarBusinessAddResult> {
    public LeaseCarBusinessAddTask(Context context,Map<String,Object> mDatas) {
        super(context);
        // The map is stored by reference, not copied, so later changes the caller makes to it are
        // visible through mDatas.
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
            // Any exception from parsing ends here, so a failure looks the same as a reply whose
            // fields are all defaults.
            return new LeaseCarBusinessAddResult();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/foursIdentify";
    }
}
