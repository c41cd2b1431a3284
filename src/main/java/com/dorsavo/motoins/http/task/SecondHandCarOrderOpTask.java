/*
 * Applies an action to a second-hand order by POST and returns the raw response text unparsed. The
 * string constants are the action codes callers choose from.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 二手车订单处理
 */
public class SecondHandCarOrderOpTask extends AbstractHttpTask<String> {

    /**
     * The USER_ codes cover confirming receipt, requesting or withdrawing a refund, and
     * cancelling. The FOURS_ codes cover accepting or refusing a refund and cancelling. Each value
     * equals its own name, so the text sent matches the identifier.
     */
    public static final String USER_RECE = "USER_RECE"; //确认收货
    public static final String USER_APPLY_REFUND = "USER_APPLY_REFUND"; //用户申请退款
    public static final String USER_CANCEL_APPLY = "USER_CANCEL_APPLY"; //用户取消退款申请
    public static final String USER_CANCEL_ORDER = "USER_CANCEL_ORDER"; //用户取消订单
    public static final String FOURS_YES_REFUND = "FOURS_YES_REFUND"; //4S同意退款申请
    public static final String FOURS_NO_REFUND = "FOURS_NO_REFUND"; //4S拒绝退款申请
    public static final String FOURS_CANCEL = "FOURS_CANCEL"; //4S取消订单

    public SecondHandCarOrderOpTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/modifySecondMotoOrder";
    }


    @Override
    public String parse(String result) {
        return result;
    }
}
