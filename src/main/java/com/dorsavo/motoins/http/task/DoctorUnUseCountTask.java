/*
 * Queries a doctor's privilege information by POST and maps the JSON object reply onto
 * DoctorUnUseCount, with the caller's map stored in the inherited mDatas field.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.DoctorUnUseCount;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 医生的问诊剩余次数
 */

public class DoctorUnUseCountTask extends AbstractHttpTask<DoctorUnUseCount> {

    public DoctorUnUseCountTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public DoctorUnUseCount parse(String response) {
        // On any parse exception, a freshly built DoctorUnUseCount with default field values is
        // returned instead of null.
        try {
            return JSON.parseObject(response, DoctorUnUseCount.class);

        } catch (Exception e) {
            return new DoctorUnUseCount();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getDocPrivilegeInfo";
    }
}
