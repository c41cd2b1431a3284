/*
 * Sends one chat message. A flag passed to the constructor picks between two POST paths, and the
 * reply comes back as raw text.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 *
 * 二手车-聊天发送消息
 */

public class SecondHandCarChatSendTask extends AbstractHttpTask<String> {
    /**
     * Fixed at construction and read only by getUrl; true sends to the common dialog path and
     * false to the second hand dialog path.
     */
    private boolean mIsComm = false;

    public SecondHandCarChatSendTask(Context context, Map<String, Object> mDatas, boolean isComm) {
        super(context);
        this.mDatas = mDatas;
        this.mIsComm = isComm;
    }

    @Override
    public String getUrl() {
        // For example, new SecondHandCarChatSendTask(ctx, map, true) posts to sendCommenDialogMSG,
        // while false posts to sendSecondDialogMSG.
        if (mIsComm) {
            return "/insurance/motoci/1/sendCommenDialogMSG";
        } else {
            return "/insurance/motoci/1/sendSecondDialogMSG";
        }
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String parse(String src) {
        return src;
    }

    /**
     * Public message kind codes from 1 to 4 (text, image, vehicle, order); this class does not
     * read them.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMG = 2;
    public static final int TYPE_CAR = 3;
    public static final int TYPE_ORDER = 4;
}
