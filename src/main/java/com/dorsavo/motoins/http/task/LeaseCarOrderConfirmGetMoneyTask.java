/*
 * Posts the caller's parameter map and reads the JSON object reply into a LeaseCarOrderMoney,
 * falling back to a blank bean if parsing throws.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.LeaseCarOrderMoney;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class LeaseCarOrderConfirmGetMoneyTask extends AbstractHttpTask<LeaseCarOrderMoney> {
    public LeaseCarOrderConfirmGetMoneyTask(Context context,Map<String,Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public LeaseCarOrderMoney parse(String jsonString) {
        try {
            return JSON.parseObject(jsonString,LeaseCarOrderMoney.class);
        } catch (Exception e) {
            // A failure is hidden behind default field values, so check the money fields before
            // showing or charging them.
            return new LeaseCarOrderMoney();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/caculRecentMotoPrice";
    }
}
