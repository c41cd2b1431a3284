/*
 * Confirms an order at the zhongAnConfirm path under the 101 segment. The caller's map is POSTed,
 * and the reply is parsed into ElectricCarOrderPayInfo like the other confirm tasks.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.ElectricCarOrderPayInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 *
 * 摩骑意外险-确认订单
 */
public class RideYwOrderAddZhonganTask extends AbstractHttpTask<ElectricCarOrderPayInfo> {
    public RideYwOrderAddZhonganTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/nonci/101/zhongAnConfirm";
    }

    @Override
    public ElectricCarOrderPayInfo parse(String src) {
        try {
            // Parse exceptions are swallowed, and a newly constructed ElectricCarOrderPayInfo is
            // returned in place of the reply.
            return JSON.parseObject(src, ElectricCarOrderPayInfo.class);
        } catch (Exception e) {
            return new ElectricCarOrderPayInfo();
        }
    }
}
