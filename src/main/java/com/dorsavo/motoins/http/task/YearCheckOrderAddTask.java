/*
 * Describes a POST request that submits annual-check order information. The caller's map sits in
 * the inherited mDatas field, and the reply is mapped onto a YearCheckOrderResult.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.YearCheckOrderResult;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class YearCheckOrderAddTask extends AbstractHttpTask<YearCheckOrderResult> {

    public YearCheckOrderAddTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public YearCheckOrderResult parse(String string) {
        // There is no catch here, so malformed JSON makes parse throw a fastjson exception to its
        // caller.
        return JSON.parseObject(string,YearCheckOrderResult.class);
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/anualCheckSubmitInfo";
    }
}
