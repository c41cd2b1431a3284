/*
 * Fetches activity banners by POST and parses the JSON array reply into ADInfo items, keeping the
 * caller's map in mDatas.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.ADInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;
import com.dorsavo.motoins.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventBannerTask extends AbstractHttpTask<List<ADInfo>> {

    public EventBannerTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<ADInfo> parse(String response) {
        try {
            return JSON.parseArray(response, ADInfo.class);

        } catch (Exception e) {
            // The exception message is logged under the tag "e" before falling back to an empty
            // list, so a failed parse leaves a trace in the log while callers still get a non-null
            // list.
            LogUtils.e("e", e.getMessage());
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getActBanners";
    }
}
