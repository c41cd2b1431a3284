/*
 * Describes a POST request for the selectable value-added items. The caller's map goes into the
 * inherited mDatas field, and parse expects a JSON array whose elements each become a
 * TyreServiceItem.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.TyreServiceItem;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TyreServiceInfoTask extends AbstractHttpTask<List<TyreServiceItem>> {

    public TyreServiceInfoTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<TyreServiceItem> parse(String string) {
        // On any exception the result is a new empty ArrayList, so a bad reply looks the same as
        // an empty one; for example, an object reply such as {} instead of [] yields zero items.
        try {
            return JSON.parseArray(string, TyreServiceItem.class);
        } catch (Exception e) {
            return new ArrayList<TyreServiceItem>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getCanSelectValueAddItems";
    }
}
