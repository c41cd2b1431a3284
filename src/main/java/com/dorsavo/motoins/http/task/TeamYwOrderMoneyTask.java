/*
 * Gets the order amount for electric-bike group insurance by POST. It uses a nonci path rather
 * than the motoci one the other tasks use, and decodes the reply into an ElectricCarOrderMoney.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.ElectricCarOrderMoney;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 电动车团险获取订单金额
 */
public class TeamYwOrderMoneyTask extends AbstractHttpTask<ElectricCarOrderMoney> {

    public TeamYwOrderMoneyTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public ElectricCarOrderMoney parse(String result) {
        // A decoding error gives an empty ElectricCarOrderMoney instead of an exception.
        try {
            return JSON.parseObject(result, ElectricCarOrderMoney.class);
        } catch (Exception e) {
            return new ElectricCarOrderMoney();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/nonci/1/activityAccidentPrice";
    }
}
