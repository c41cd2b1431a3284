/*
 * Posts the caller's request map and parses the JSON array reply into a list of RideDiaryUserInfo
 * with fastjson, returning an empty list when that throws.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RideDiaryUserInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RideDiaryFansListTask extends AbstractHttpTask<List<RideDiaryUserInfo>> {
    /**
     * 粉丝列表
     */
    public RideDiaryFansListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<RideDiaryUserInfo> parse(String json) {
        try {
            return JSON.parseArray(json, RideDiaryUserInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            // After printing the trace, a fresh empty ArrayList is returned so the caller gets a
            // non-null list on failure.
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getMyAttentions";
    }

}
