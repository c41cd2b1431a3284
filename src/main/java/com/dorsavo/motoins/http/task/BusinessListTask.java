package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.MerchantAchievementItem;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BusinessListTask extends AbstractHttpTask<List<MerchantAchievementItem>> {

    /**
     * Stores the caller's map by reference.
     */
    public BusinessListTask(Context context, Map<String, Object> datas) {
        super(context);
        mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    /**
     * Parse exceptions give an empty list, so a malformed response looks like an empty list of
     * items.
     */
    @Override
    public List<MerchantAchievementItem> parse(String data) {
        try{
            return JSON.parseArray(data,MerchantAchievementItem.class);
        }catch (Exception e){
            return new ArrayList<MerchantAchievementItem>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/foursSalesInfoList_temp";
    }
}
