/*
 * Posts the caller's request map and returns the reply exactly as the server sent it, without
 * parsing.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class RideDiaryDeleteTask extends AbstractHttpTask<String> {

    public RideDiaryDeleteTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        // The path is relative, starting with a slash and naming no host.
        return "/insurance/motoci/1/delArticle";
    }

    @Override
    public String parse(String json) {
        return json;
    }

}
