/*
 * Confirms a ride accident order through the path ending in JDAN_JS under the 1 segment. The reply
 * is parsed into the same ElectricCarOrderPayInfo type used by the other confirm tasks.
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
public class RideYwOrderAddNowTask extends AbstractHttpTask<ElectricCarOrderPayInfo> {
    public RideYwOrderAddNowTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/nonci/1/huiZeiRideAccidentConfirm_JDAN_JS";
    }

    @Override
    public ElectricCarOrderPayInfo parse(String src) {
        try {
            // If fastjson throws, a default ElectricCarOrderPayInfo is built and returned quietly
            // instead of the error.
            return JSON.parseObject(src, ElectricCarOrderPayInfo.class);
        } catch (Exception e) {
            return new ElectricCarOrderPayInfo();
        }
    }
}
