/*
 * Reports a diary article by POSTing the caller's map to a fixed path, and passes the reply string
 * back untouched.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 *
 * 摩骑日记-举报
 */
public class RideDiaryReportTask extends AbstractHttpTask<String> {
    public RideDiaryReportTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/reportArticle";
    }

    @Override
    public String parse(String src) {
        return src;
    }
}
