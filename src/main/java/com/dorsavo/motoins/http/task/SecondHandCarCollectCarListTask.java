/*
 * Loads the vehicles the user has collected. It POSTs the caller's map and parses the JSON array
 * reply into SecondHandCarInfo, the same item type used by the general vehicle list.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.SecondHandCarInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *
 * 二手车-收藏车辆列表
 */

public class SecondHandCarCollectCarListTask extends AbstractHttpTask<List<SecondHandCarInfo>> {
    public SecondHandCarCollectCarListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getMySecondMotoCollectionLis";
    }

    @Override
    public List<SecondHandCarInfo> parse(String src) {
        try {
            // Any fastjson exception is swallowed and replaced with a new empty list, with no log,
            // so callers get zero collected vehicles instead of an error.
            return JSON.parseArray(src, SecondHandCarInfo.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
