/*
 * Posts the caller's parameter map and reads the reply as a JSON array of ADInfo entries. It
 * returns an empty list when the reply can't be parsed.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.ADInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainAdWindowTask extends AbstractHttpTask<List<ADInfo>> {
    public MainAdWindowTask(Context context,Map<String,Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<ADInfo> parse(String jsonString) {
        try {
            return JSON.parseArray(jsonString, ADInfo.class);
        } catch (Exception e) {
            // With an empty list the caller has nothing to show, which looks the same as having no
            // entries at all.
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getWinTipsList";
    }
}
