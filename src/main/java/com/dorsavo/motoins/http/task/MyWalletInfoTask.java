/*
 * Gets wallet summary data by POSTing the caller's map, stored in mDatas, and binding the JSON
 * object reply to MyWalletData.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.MyWalletData;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 我的钱包顶部 统计数据
 */
public class MyWalletInfoTask extends AbstractHttpTask<MyWalletData> {

    public MyWalletInfoTask(Context context, Map<String, Object> paramsMap) {
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public MyWalletData parse(String result) {
        try {
            return JSON.parseObject(result, MyWalletData.class);
        } catch (Exception e) {
            return new MyWalletData();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/101/getMotoWalletInfo25";
    }

}
