/*
 * Submits a confirm request to the piccConfirm_cd path by POST and parses the JSON object reply
 * into ElectricCarOrderPayInfo.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.ElectricCarOrderPayInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class ElectricFireSubmitHycTask extends AbstractHttpTask<ElectricCarOrderPayInfo> {

    public ElectricFireSubmitHycTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public ElectricCarOrderPayInfo parse(String response) {
        // Any parse exception returns an empty ElectricCarOrderPayInfo, so the caller receives an
        // object with default fields instead of an error.
        try {
            return JSON.parseObject(response, ElectricCarOrderPayInfo.class);

        } catch (Exception e) {
            return new ElectricCarOrderPayInfo();
        }
    }


    @Override
    public String getUrl() {
        return "/insurance/nonci/1/piccConfirm_cd";
    }
}
