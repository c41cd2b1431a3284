/*
 * Describes a POST request for a service URI, sending the caller's map from the inherited mDatas
 * field.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class YqCodeServiceUrlTask extends AbstractHttpTask<String> {

    public YqCodeServiceUrlTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getServiceUri26";
    }

    @Override
    public String parse(String string) {
        // The response text is returned exactly as received, with no JSON decoding.
        return string;
    }
}
