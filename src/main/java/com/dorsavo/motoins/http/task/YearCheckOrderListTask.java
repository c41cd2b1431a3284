/*
 * Describes a POST request for the list of annual-check orders. The caller's map is kept in the
 * inherited mDatas field, and parse expects a JSON array with one YearCheckOrder per element.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.YearCheckOrder;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class YearCheckOrderListTask extends AbstractHttpTask<List<YearCheckOrder>> {

    public YearCheckOrderListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<YearCheckOrder> parse(String string) {
        try {
            // Any exception, such as an object reply where an array is expected, turns into an
            // empty list rather than an error.
            return JSON.parseArray(string, YearCheckOrder.class);
        } catch (Exception e) {
            return new ArrayList<YearCheckOrder>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getAnualCheckOrderLis";
    }
}
