/*
 * Posts the caller's parameter map and reads the JSON object reply into a LoginFastInfo, or a
 * blank one if parsing throws.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.LoginFastInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 * 验证码登录
 */
public class LoginPhoneTask extends AbstractHttpTask<LoginFastInfo> {
    public LoginPhoneTask(Context context,Map<String,Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public LoginFastInfo parse(String jsonString) {
        try {
            return JSON.parseObject(jsonString, LoginFastInfo.class);
        } catch (Exception e) {
            // A broken reply yields an object with default fields rather than an exception, so
            // check its fields before treating the login as successful.
            return new LoginFastInfo();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getUserInfoByPhone2025";
    }
}
