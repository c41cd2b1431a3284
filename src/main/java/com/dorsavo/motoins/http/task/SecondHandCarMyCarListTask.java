/*
 * Lists the user's second-hand vehicles by POST. The reply is parsed as a JSON array of
 * SecondHandCarInfo, the same type the single-item info task decodes.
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
 * 我的二手车列表
 */
public class SecondHandCarMyCarListTask extends AbstractHttpTask<List<SecondHandCarInfo>> {
    /**
     * Status codes 2 and 4. The class never puts them in the request itself.
     */
    public final static int TYPE_SALE = 2;//已出售
    public final static int TYPE_SALE_WAIT = 4;//待出售

    public SecondHandCarMyCarListTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<SecondHandCarInfo> parse(String result) {
        try {
            // A body that is not a JSON array, or that fails to decode, yields an empty ArrayList.
            return JSON.parseArray(result, SecondHandCarInfo.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getMySecondMotoLis";
    }
}
