/*
 * Sends the caller's map by POST to the checkYqCode path and returns the server's reply as raw
 * text; parse does no decoding, so callers must read the body themselves.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class CheckYqCodeTask extends AbstractHttpTask<String> {
	
	public CheckYqCodeTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}
 
	@Override
	public String getUrl() {
		return "/insurance/motoci/1/checkYqCode";
	}

	@Override
	public String parse(String response) {
		return response;
	}

}
