/*
 * Describes a POST to the second-hand collect endpoint. The constructor keeps the caller's
 * parameter map in the inherited mDatas field, and parse returns the body unchanged.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 二手车收藏
 */
public class SecondHandCarCollectTask extends AbstractHttpTask<String> {
    /**
     * Flag values 0 and 1. The task never adds them to the request itself, so the caller puts one
     * in the map.
     */
    public final static int TYPE_UN_COLLECT = 0;
    public final static int TYPE_COLLECT = 1;//收藏

    public SecondHandCarCollectTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/collectSecondMoto";
    }

    @Override
    public String parse(String result) {
        return result;
    }
}
