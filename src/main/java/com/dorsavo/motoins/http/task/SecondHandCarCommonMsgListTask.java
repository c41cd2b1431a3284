/*
 * Fetches common-message items for second-hand listings by POST and decodes the JSON reply into a
 * SecondHandCarCommMsg with fastjson.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.SecondHandCarCommMsg;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class SecondHandCarCommonMsgListTask extends AbstractHttpTask<SecondHandCarCommMsg> {
    public SecondHandCarCommonMsgListTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public SecondHandCarCommMsg parse(String result) {
        // Any decoding failure yields an empty SecondHandCarCommMsg instead of an exception. A bad
        // body therefore looks like a reply with no fields set.
        try {
            return JSON.parseObject(result, SecondHandCarCommMsg.class);
        } catch (Exception e) {
            return new SecondHandCarCommMsg();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getCommMsgItems";
    }
}
