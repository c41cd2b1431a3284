/*
 * Posts the caller's parameter map and returns the reply body as received, with no JSON decoding.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class LeaseCarUploadImgTask extends AbstractHttpTask<String> {
    public LeaseCarUploadImgTask(Context context,Map<String,Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/orderMotoPreSubmitPic";
    }

    @Override
    public String parse(String jsonString) {
        // A null or non-JSON body is passed to the caller without change.
        return jsonString;
    }
}
