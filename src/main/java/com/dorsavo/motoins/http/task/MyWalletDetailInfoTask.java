/*
 * Loads wallet detail records by POSTing the map in mDatas and binding the JSON object reply to
 * MyWalletDetailInfo.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.MyWalletDetailInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 分页获取 钱包明细
 */
public class MyWalletDetailInfoTask extends AbstractHttpTask<MyWalletDetailInfo> {

    public MyWalletDetailInfoTask(Context context, Map<String, Object> paramsMap) {
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public MyWalletDetailInfo parse(String result) {
        try {
            return JSON.parseObject(result, MyWalletDetailInfo.class);
        } catch (Exception e) {
            return new MyWalletDetailInfo();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getWalletDetailByPage25";
    }

}
