/*
 * Asks the server for a doctor's schedule by POST to a fixed path and turns the JSON array in the
 * reply into DoctorTime objects. The caller's map is kept by reference in the inherited mDatas
 * field.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.DoctorTime;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DoctorTimeListTask extends AbstractHttpTask<List<DoctorTime>> {

    public DoctorTimeListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<DoctorTime> parse(String response) {
        // Any parsing exception becomes an empty list, so a bad reply looks the same as a schedule
        // with no slots.
        try {
            return JSON.parseArray(response, DoctorTime.class);

        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getScheduleByDocId";
    }
}
