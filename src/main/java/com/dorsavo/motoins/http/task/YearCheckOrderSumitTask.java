/*
 * Describes a POST request that submits annual-check pictures, using the caller's map held in the
 * inherited mDatas field.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class YearCheckOrderSumitTask extends AbstractHttpTask<String> {

    public YearCheckOrderSumitTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/anualCheckSubmitPics";
    }

    @Override
    public String parse(String string) {
        // The reply body is passed through untouched, so callers interpret the raw text
        // themselves.
        return string;
    }
}
