/*
 * Posts the caller's request map to a fixed path and returns the raw reply text, doing no parsing.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class RideDiaryCommentReportTask extends AbstractHttpTask<String> {

    public RideDiaryCommentReportTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/reportComment";
    }

    @Override
    public String parse(String json) {
        // Passing the text through means an unexpected body never throws here; interpreting it is
        // left to the caller.
        return json;
    }

}
