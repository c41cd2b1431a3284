/*
 * Loads order details for the teacher side by POST and parses the JSON array reply into
 * DriverStudentOrderDetail items, so the result is a list even though this is a detail request.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.DriverStudentOrderDetail;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DriverOrderDetailTeacherTask extends AbstractHttpTask<List<DriverStudentOrderDetail>> {

    public DriverOrderDetailTeacherTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<DriverStudentOrderDetail> parse(String response) {
        // A parse exception yields an empty list rather than null, so callers can iterate without
        // a null check but cannot tell a failure from no data.
        try {
            return JSON.parseArray(response, DriverStudentOrderDetail.class);

        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/teacherGetOrderInfo";
    }
}
