/*
 * Requests the second-hand conversation list by POST. It maps the JSON reply onto a single
 * SecondHandCarConversationGroup object rather than an array.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.SecondHandCarConversationGroup;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class SecondHandCarConversationListTask extends AbstractHttpTask<SecondHandCarConversationGroup> {
    public SecondHandCarConversationListTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public SecondHandCarConversationGroup parse(String result) {
        // parseObject expects a JSON object here. A body that fails to decode gives an empty
        // group, which the caller cannot tell apart from a real empty reply by its type.
        try {
            return JSON.parseObject(result, SecondHandCarConversationGroup.class);
        } catch (Exception e) {
            return new SecondHandCarConversationGroup();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getSSeidLis";
    }
}
