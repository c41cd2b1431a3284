/*
 * POSTs the mDatas map and reads the plain-text reply as a Boolean rather than as JSON.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 是否是4S店
 */
public class MyGroupBuyBaseInfoTask extends AbstractHttpTask<Boolean> {

    public MyGroupBuyBaseInfoTask(Context context, Map<String, Object> paramsMap) {
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public Boolean parse(String result) {
        try {
            // parseBoolean yields true only for the text true in any letter case, so "TRUE" gives
            // true while "1", a quoted value or null give false.
            return Boolean.parseBoolean(result);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/13/jugeIsFours";
    }

}
