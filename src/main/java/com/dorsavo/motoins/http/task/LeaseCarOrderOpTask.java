/*
 * Posts the caller's parameter map to a single order-changing path and returns the raw reply. The
 * public constants are the string codes for the four order actions.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 取消+退车
 * */
public class LeaseCarOrderOpTask extends AbstractHttpTask<String> {
    /**
     * Nothing in this class reads these constants; each is just a fixed string value that callers
     * can refer to.
     */
    public static final String OP_CENCEL_USER = "USER_CANCEL";     //前台用户取消订单
    public static final String OP_CENCEL_BUSINESS = "FOURS_CANCEL";//租车商取消订单
    public static final String OP_RECEVIE = "FOURS_RECIEVE";       //租车商接收租车门店取车订单
    public static final String OP_RETURN_CAR = "FOURS_RETURN_MOTO";//租车商确认门店还车并完成订单

    public LeaseCarOrderOpTask(Context context,Map<String,Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/modifyRecentMotoOrder";
    }

    @Override
    public String parse(String jsonString) {
        // No parsing is done, so the caller must read the reply body itself.
        return jsonString;
    }
}
