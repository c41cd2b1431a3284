/*
 * Asks the server for front page hint data. It POSTs the caller's map and reads the JSON object
 * reply into a RideDiaryMsgTipInfo.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RideDiaryMsgTipInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 *
 * 摩骑日记
 */
public class RideDiaryMsgTipTask extends AbstractHttpTask<RideDiaryMsgTipInfo> {
    public RideDiaryMsgTipTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getFrontPageHotpoint";
    }

    @Override
    public RideDiaryMsgTipInfo parse(String src) {
        // A parse exception is swallowed without logging, and a newly built RideDiaryMsgTipInfo is
        // returned in place of the server's data.
        try {
            return JSON.parseObject(src, RideDiaryMsgTipInfo.class);
        } catch (Exception e) {
            return new RideDiaryMsgTipInfo();
        }
    }
}
