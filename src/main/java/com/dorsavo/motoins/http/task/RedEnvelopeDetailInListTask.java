/*
 * Posts the caller's request map and parses the reply, read as a JSON array, into a list of
 * RedEnvelopeDetailInInfo with fastjson.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RedEnvelopeDetailInInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RedEnvelopeDetailInListTask extends AbstractHttpTask<List<RedEnvelopeDetailInInfo>> {

    public RedEnvelopeDetailInListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<RedEnvelopeDetailInInfo> parse(String json) {
        try{
            // If parseArray throws on malformed text, a new empty ArrayList is returned, so the
            // failure is silent and looks like an empty result.
            return JSON.parseArray(json,RedEnvelopeDetailInInfo.class);
        } catch (Exception e){
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getMyRedPacketRecordsByTypeDetail";
    }
}
