/*
 * Requests price information for the accident cover by POST and parses the JSON object reply into
 * ElectricCarOrderMoney.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.ElectricCarOrderMoney;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class ElectricCarOrderMoneyTask extends AbstractHttpTask<ElectricCarOrderMoney> {

    public ElectricCarOrderMoneyTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public ElectricCarOrderMoney parse(String response) {
        try {
            // If the reply cannot be parsed, a default ElectricCarOrderMoney comes back, so
            // amounts read from it take their field defaults rather than throwing.
            return JSON.parseObject(response, ElectricCarOrderMoney.class);

        } catch (Exception e) {
            return new ElectricCarOrderMoney();
        }
    }


    @Override
    public String getUrl() {
        return "/insurance/nonci/1/getHuiZeiRideAccidentPriceInfo";
    }
}
