/*
 * Describes a POST request to the check-update path, whose version segment differs from the other
 * task paths. The caller's map is kept in the inherited mDatas field, and parse maps the reply
 * onto an UpdateBean.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.UpdateBean;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class UpdateInfoTask extends AbstractHttpTask<UpdateBean> {

    public UpdateInfoTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public UpdateBean parse(String string) {
        // Any parsing exception produces a default UpdateBean instead of propagating.
        try {
            return JSON.parseObject(string, UpdateBean.class);
        } catch (Exception e) {
            return new UpdateBean();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/111/checkUpdate";
    }
}
