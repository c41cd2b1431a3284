/*
 * Fetches the ride diary message list. The caller's map is stored in mDatas and POSTed, and the
 * JSON array reply is parsed into RideDiaryMsgInfo items.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RideDiaryMsgInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p/>
 * 摩骑日记
 */
public class RideDiaryMsgListTask extends AbstractHttpTask<List<RideDiaryMsgInfo>> {
    public RideDiaryMsgListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getInfoCenterLis";
    }

    @Override
    public List<RideDiaryMsgInfo> parse(String src) {
        // Unreadable JSON prints a stack trace and falls back to a new empty list, so callers
        // always get a list object when fastjson throws.
        try {
            return JSON.parseArray(src, RideDiaryMsgInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
