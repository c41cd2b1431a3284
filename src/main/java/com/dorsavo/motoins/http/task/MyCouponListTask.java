/*
 * Lists the user's coupons by POSTing the mDatas map and parsing the JSON array reply into
 * MyCouponInfo objects.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;
import com.dorsavo.motoins.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 获取我的优惠券 列表
 */
public class MyCouponListTask extends AbstractHttpTask<List<MyCouponInfo>> {

    public MyCouponListTask(Context context, Map<String, Object> paramsMap) {
        super(context);
        mDatas = paramsMap;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<MyCouponInfo> parse(String result) {
        try {
            return JSON.parseArray(result, MyCouponInfo.class);
        } catch (Exception e) {
            // A parse failure is both printed and logged through LogUtils at error level with the
            // exception message, then an empty list is returned so the result stays non-null on
            // this path.
            e.printStackTrace();
            LogUtils.e("Exception:", e.getMessage());
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/userGetMyCouponList";
    }

}
