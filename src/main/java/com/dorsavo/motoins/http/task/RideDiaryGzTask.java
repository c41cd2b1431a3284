/*
 * Posts the caller's request map to a fixed path and returns the reply text unparsed, and exposes
 * two public int constants, 1 and 0.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class RideDiaryGzTask extends AbstractHttpTask<String> {
    /**
     * Stored in the Map<String, Object> request data, either constant is autoboxed to Integer.
     */
    public static final int TYPE_GZ = 1;//关注
    public static final int TYPE_GZ_CANCEL = 0;//取消关注

    public RideDiaryGzTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/attentionFriends";
    }

    @Override
    public String parse(String json) {
        return json;
    }

}
