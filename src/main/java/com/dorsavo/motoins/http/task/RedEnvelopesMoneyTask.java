/*
 * Posts the caller's request map and converts the JSON reply to a RedMoney with fastjson,
 * returning a default RedMoney if the conversion throws.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RedMoney;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class RedEnvelopesMoneyTask extends AbstractHttpTask<RedMoney> {

    public RedEnvelopesMoneyTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public RedMoney parse(String json) {
        try {
            // The exception is swallowed without logging, so a failed parse and a reply whose
            // fields are all absent both come back as a RedMoney with default values.
            return JSON.parseObject(json, RedMoney.class);
        } catch (Exception e) {
            return new RedMoney();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/shakeRedPacket_";
    }
}
