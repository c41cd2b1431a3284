/*
 * Loads second hand chat history. The caller's map is POSTed, and the JSON array reply is parsed
 * into SecondHandCarChat records.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.SecondHandCarChat;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *
 * 二手车-聊天列表
 */

public class SecondHandCarChatListTask extends AbstractHttpTask<List<SecondHandCarChat>> {
    public SecondHandCarChatListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getSecondDialogMsgHis";
    }

    @Override
    public List<SecondHandCarChat> parse(String src) {
        try {
            // Unreadable JSON is swallowed and turned into a new empty list, so a broken reply
            // shows up as an empty conversation.
            return JSON.parseArray(src, SecondHandCarChat.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
