/*
 * Posts the caller's request map and reads the reply as a JSON array of RedEnvelopeMoneyChangeItem
 * objects via fastjson.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RedEnvelopeMoneyChangeItem;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RedEnvelopeTxDetailChangeTask extends AbstractHttpTask<List<RedEnvelopeMoneyChangeItem>> {

    public RedEnvelopeTxDetailChangeTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<RedEnvelopeMoneyChangeItem> parse(String json) {
        try{
            // The list is returned as the parser built it; only a thrown exception replaces it
            // with a fresh empty ArrayList, and nothing of that exception is kept.
            return JSON.parseArray(json,RedEnvelopeMoneyChangeItem.class);
        } catch (Exception e){
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getMyRedPacketRecordsByType";
    }
}
