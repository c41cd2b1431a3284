/*
 * Requests the teacher's order list by POST and parses the JSON array reply into
 * DriverStudentOrder objects, keeping the caller's map in mDatas.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.DriverStudentOrder;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DriverOrderTeacherTask extends AbstractHttpTask<List<DriverStudentOrder>> {

    public DriverOrderTeacherTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<DriverStudentOrder> parse(String response) {
        // Exceptions from parseArray are swallowed and replaced by a new empty ArrayList, and the
        // error is not logged, unlike in EventBannerTask.
        try {
            return JSON.parseArray(response, DriverStudentOrder.class);

        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/teacherGetOrderLis";
    }
}
