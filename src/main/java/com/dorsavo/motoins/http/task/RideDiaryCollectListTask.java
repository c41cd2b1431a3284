/*
 * Posts the caller's request map and turns the JSON array reply into a list of RideDiaryInfo with
 * fastjson.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RideDiaryCollectListTask extends AbstractHttpTask<List<RideDiaryInfo>> {

    public RideDiaryCollectListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<RideDiaryInfo> parse(String json) {
        try {
            // RideDiaryInfo is the same element type the detail and recommendation tasks parse, so
            // a field change there affects all three.
            return JSON.parseArray(json, RideDiaryInfo.class);
        } catch (Exception e) {
            // A parse failure is printed, then replaced by an empty list.
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getCollectArticles";
    }

}
