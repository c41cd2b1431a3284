/*
 * Lists points detail records by POST and parses the reply as a JSON array of SignScoreDetail.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.SignScoreDetail;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SignScoreDetailListTask extends AbstractHttpTask<List<SignScoreDetail>> {
    public SignScoreDetailListTask(Context context, Map<String, Object> datas) {
        super(context);
        this.mDatas = datas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<SignScoreDetail> parse(String result) {
        try {
            // When the body is not a decodable array, the catch returns a new empty list. Callers
            // can iterate the result without a decode error reaching them.
            return JSON.parseArray(result, SignScoreDetail.class);
        } catch (Exception e) {
            return new ArrayList<SignScoreDetail>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getScoreInfoLis";
    }
}
