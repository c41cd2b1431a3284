/*
 * Posts the caller's request map to a fixed endpoint and returns the server's reply text without
 * parsing it.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class RedEnvelopeTxTask extends AbstractHttpTask<String> {

    public RedEnvelopeTxTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/saveRedpacketWithdrawlInfo";
    }

    @Override
    public String parse(String json) {
        // Returning the raw text leaves any success or error check to whoever consumes the result.
        return json;
    }

}
