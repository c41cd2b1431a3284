/*
 * Sends a check request by POST using the caller's map and decodes the reply into a CarBear object
 * with fastjson.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.CarBear;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class CarBearTask extends AbstractHttpTask<CarBear> {

    public CarBearTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public CarBear parse(String responseInfo) {
        // If decoding throws, the exception is dropped without logging and a default-constructed
        // CarBear is returned.
        try {
            return JSON.parseObject(responseInfo, CarBear.class);
        } catch (Exception e) {
            return new CarBear();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/appCheck20210501Info";
    }
}
