/*
 * Posts the caller's map to the phone lookup endpoint and returns the reply body as a plain
 * string.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class JgGetPhoneTask extends AbstractHttpTask<String>{
	public JgGetPhoneTask(Context cxt, Map<String, Object> datas) {
		super(cxt);
		this.mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/jiGuangGetPhone";
	}

	/**
	 * No decoding happens here; the body is passed through as received.
	 */
	@Override
	public String parse(String json) {
		return json;
	}
}
