/*
 * POSTs the caller's map to raiseOrCollectLinePoint and returns the reply text as is.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class CreepPointOpTask extends AbstractHttpTask<String> {
	/**
	 * These are the action strings. Like and collect each have a cancel form (RAISE/UNRAISE,
	 * COLLECT/UNCOLLECT), while SHARE has none.
	 */
	public static final String TYPE_LIKE = "RAISE";
	public static final String TYPE_LIKE_CANCEL = "UNRAISE";
	public static final String TYPE_COLLECT = "COLLECT";
	public static final String TYPE_COLLECT_CANCEL = "UNCOLLECT";
	public static final String TYPE_SHARE = "SHARE";
	
	public CreepPointOpTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public String parse(String response) {
		return response;
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/raiseOrCollectLinePoint";
	}

}
