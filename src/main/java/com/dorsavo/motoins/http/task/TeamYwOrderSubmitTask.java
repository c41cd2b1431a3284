/*
 * Submits an electric-bike group insurance order by POST under the nonci path and decodes the JSON
 * reply into an ElectricCarOrderPayInfo.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.ElectricCarOrderPayInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 提交电动车团险订单
 */
public class TeamYwOrderSubmitTask extends AbstractHttpTask<ElectricCarOrderPayInfo> {
    public TeamYwOrderSubmitTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public ElectricCarOrderPayInfo parse(String result) {
        try {
            // Any decoding failure is caught and an empty ElectricCarOrderPayInfo is returned, so
            // the caller receives an object instead of an exception.
            return JSON.parseObject(result, ElectricCarOrderPayInfo.class);
        } catch (Exception e) {
            return new ElectricCarOrderPayInfo();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/nonci/1/huiZeiRideAccidentConfirm_activity";
    }

}
