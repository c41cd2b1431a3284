/*
 * Fetches business messages about second hand orders. It POSTs the caller's map and parses the
 * JSON array reply into SecondHandCarMsg items.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.SecondHandCarMsg;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *
 * 二手车-业务消息
 */

public class SecondHandCarBusinessMsgListTask extends AbstractHttpTask<List<SecondHandCarMsg>> {
    public SecondHandCarBusinessMsgListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getSecondOrderInfos";
    }

    @Override
    public List<SecondHandCarMsg> parse(String src) {
        try {
            // If fastjson throws, the error is dropped without a log and a new empty list is
            // returned, so parse never throws on bad JSON.
            return JSON.parseArray(src, SecondHandCarMsg.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
