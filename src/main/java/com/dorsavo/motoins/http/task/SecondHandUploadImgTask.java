/*
 * Sends a POST to the preSubMotoPics path with the caller's map and decodes the JSON reply into a
 * SecondHandCarUploadImg.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.SecondHandCarUploadImg;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class SecondHandUploadImgTask extends AbstractHttpTask<SecondHandCarUploadImg> {
    public SecondHandUploadImgTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public SecondHandCarUploadImg parse(String result) {
        // On a decoding exception a default-constructed SecondHandCarUploadImg is returned.
        // Callers get an object even when the body is not the expected JSON.
        try {
            return JSON.parseObject(result, SecondHandCarUploadImg.class);
        } catch (Exception e) {
            return new SecondHandCarUploadImg();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/preSubMotoPics";
    }
}
