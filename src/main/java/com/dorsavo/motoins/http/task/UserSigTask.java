/*
 * Describes a POST request under the nonci path that returns a list of ElectricCarOrder entries.
 * The caller's map is stored in the inherited mDatas field, and parse reads the reply as a JSON
 * array.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.ElectricCarOrder;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserSigTask extends AbstractHttpTask<List<ElectricCarOrder>> {

    public UserSigTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<ElectricCarOrder> parse(String string) {
        // Any exception yields an empty ArrayList, so callers cannot tell a failed parse from a
        // reply with no orders.
        try {
            return JSON.parseArray(string, ElectricCarOrder.class);
        } catch (Exception e) {
            return new ArrayList<ElectricCarOrder>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/nonci/1/getMyNonOrderLis";
    }
}
