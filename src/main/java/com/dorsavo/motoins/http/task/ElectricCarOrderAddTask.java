/*
 * Confirms an electric-bike accident insurance order by POST on the nonci path and parses the JSON
 * object reply into ElectricCarOrderPayInfo.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.ElectricCarOrderPayInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class ElectricCarOrderAddTask extends AbstractHttpTask<ElectricCarOrderPayInfo> {

    public ElectricCarOrderAddTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public ElectricCarOrderPayInfo parse(String response) {
        // Parse failures are swallowed and replaced by an empty ElectricCarOrderPayInfo.
        // ElectricFireSubmitHycTask parses into the same type in the same way.
        try {
            return JSON.parseObject(response, ElectricCarOrderPayInfo.class);

        } catch (Exception e) {
            return new ElectricCarOrderPayInfo();
        }
    }


    @Override
    public String getUrl() {
        return "/insurance/nonci/1/huiZeiRideAccidentConfirm_ebike";
    }
}
