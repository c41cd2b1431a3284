/*
 * Posts the caller's parameter map and pulls the item list out of one field of the reply object,
 * rather than expecting a top-level array like the other list tasks. It returns an empty list when
 * any step fails.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.LeaseCarEvaluate;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LeaseCarOrderEvaluateListTask extends AbstractHttpTask<List<LeaseCarEvaluate>> {
    public LeaseCarOrderEvaluateListTask(Context context,Map<String,Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<LeaseCarEvaluate> parse(String jsonString) {
        try {
            // The org.json constructor throws when the body is not a JSON object, which sends
            // control to the catch.
            JSONObject json = new JSONObject(jsonString);
            // optString returns an empty string for a missing key, and the text form for an array
            // value. For example, a body with a commentTimes array of two objects yields that
            // array's text, which parses into two beans.
            String data = json.optString("commentTimes");
            return JSON.parseArray(data, LeaseCarEvaluate.class);
        } catch (Exception e) {
            // Errors from either parser end here as an empty list.
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getRecentMotoComentLis";
    }
}
