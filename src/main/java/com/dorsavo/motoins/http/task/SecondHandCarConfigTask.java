/*
 * Loads the second-hand configuration by POSTing the caller's map and turning the JSON reply into
 * a SecondHandCarConfig.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.SecondHandCarConfig;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class SecondHandCarConfigTask extends AbstractHttpTask<SecondHandCarConfig> {
    public SecondHandCarConfigTask(Context context, Map<String, Object> datas) {
        super(context);
        // mDatas is inherited, so it is assigned only after super(context) returns. The map is
        // held by reference, not copied.
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public SecondHandCarConfig parse(String result) {
        // A malformed body falls back to a default-constructed config.
        try {
            return JSON.parseObject(result, SecondHandCarConfig.class);
        } catch (Exception e) {
            return new SecondHandCarConfig();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getMotoSecondConfig";
    }
}
