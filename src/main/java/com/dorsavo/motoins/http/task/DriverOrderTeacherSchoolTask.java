/*
 * Fetches the driving-test school list for the teacher by POST and converts the JSON array reply
 * into DriverSchool objects, with parameters supplied through the constructor map.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.DriverSchool;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DriverOrderTeacherSchoolTask extends AbstractHttpTask<List<DriverSchool>> {

    public DriverOrderTeacherSchoolTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<DriverSchool> parse(String response) {
        // If parsing throws, an empty list is returned, so the failure reaches callers as an empty
        // result instead of an exception.
        try {
            return JSON.parseArray(response, DriverSchool.class);

        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/teacherGetDriverTestSchoolList";
    }
}
