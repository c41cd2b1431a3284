/*
 * Posts the caller's parameter map and reads the reply as a JSON array of MainBottomMenu items, in
 * the order the array gives them.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.MainBottomMenu;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainBottomMenuListTask extends AbstractHttpTask<List<MainBottomMenu>> {
    public MainBottomMenuListTask(Context context,Map<String,Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<MainBottomMenu> parse(String jsonString) {
        try {
            // Each array element becomes one MainBottomMenu bean, matched to its properties by key
            // name.
            return JSON.parseArray(jsonString,MainBottomMenu.class);
        } catch (Exception e) {
            // Any parse exception gives an empty list, so the caller must handle having no menu
            // items.
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getBotMenu";
    }
}
