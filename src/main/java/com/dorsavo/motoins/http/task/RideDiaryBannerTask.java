/*
 * Posts the caller's request map and parses the JSON array reply into a list of ADInfo via
 * fastjson, printing the stack trace and returning an empty list on failure.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.ADInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RideDiaryBannerTask extends AbstractHttpTask<List<ADInfo>> {

    public RideDiaryBannerTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<ADInfo> parse(String json) {
        try {
            return JSON.parseArray(json, ADInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback is a new mutable ArrayList, so callers receive a usable list rather
            // than null when the reply is unreadable.
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getFriendsTopBannerList";
    }
}
