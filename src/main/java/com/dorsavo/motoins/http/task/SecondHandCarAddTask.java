/*
 * Publishes a second hand vehicle listing by POSTing the caller's map, and returns the reply
 * string with no parsing.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 发布/ 二手车
 */

public class SecondHandCarAddTask extends AbstractHttpTask<String> {
    public SecondHandCarAddTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/subMotoInfo";
    }

    @Override
    public String parse(String src) {
        return src;
    }

}
