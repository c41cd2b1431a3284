/*
 * Changes the status of one of the user's second-hand vehicles by POST and returns the raw
 * response text. The constants below are the status codes callers choose from.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 我的车辆 处理任务
 */
public class SecondHandCarMyCarOpTask extends AbstractHttpTask<String> {

    /**
     * Codes 0, 2 and 4. The values 2 and 4 are numerically equal to TYPE_SALE and TYPE_SALE_WAIT
     * in the list task.
     */
    public static final int TYPE_DELETE = 0;//删除
    public static final int TYPE_LINE_ON = 2;//上架
    public static final int TYPE_LINE_OFF = 4;//下架

    public SecondHandCarMyCarOpTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/modifySecondMotoStatus";
    }

    @Override
    public String parse(String result) {
        return result;
    }
}
