/*
 * Fetches alarm records by POST from a fixed path and decodes each JSON array element into an
 * AnqRecordAlarm.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.AnqRecordAlarm;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnqRecordAlarmListTask extends AbstractHttpTask<List<AnqRecordAlarm>> {

    public AnqRecordAlarmListTask(Context context, Map<String, Object> datas) {
        super(context);

        mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<AnqRecordAlarm> parse(String data) {
        try{
            // fastjson exceptions are caught and replaced by a new empty list, so parse never
            // throws for bad JSON, and the error detail is discarded.
            return JSON.parseArray(data,AnqRecordAlarm.class);
        }catch (Exception e){
            return new ArrayList<AnqRecordAlarm>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getDeviceWarnInfos";
    }
}
