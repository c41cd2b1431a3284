/*
 * Loads basic ride diary profile data for a user. The caller's map is POSTed, and the JSON object
 * reply is parsed into a RideDiaryUserInfo.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RideDiaryUserInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 *
 * 摩骑日记-个人基本信息
 */
public class RideDiaryMeInfoTask extends AbstractHttpTask<RideDiaryUserInfo> {
    public RideDiaryMeInfoTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getFuserBaseInfo";
    }

    @Override
    public RideDiaryUserInfo parse(String src) {
        // Any exception from fastjson yields a freshly constructed RideDiaryUserInfo with nothing
        // logged, so a bad reply comes back as an object rather than an exception.
        try {
            return JSON.parseObject(src, RideDiaryUserInfo.class);
        } catch (Exception e) {
            return new RideDiaryUserInfo();
        }
    }
}
