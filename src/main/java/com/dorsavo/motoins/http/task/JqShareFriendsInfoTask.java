/*
 * Loads share elements by POST and maps the JSON object in the reply onto a JqShareFriendsInfo.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.JqShareFriendsInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class JqShareFriendsInfoTask extends AbstractHttpTask<JqShareFriendsInfo> {

	public JqShareFriendsInfoTask(Context cxt, Map<String, Object> datas) {
		super(cxt);
		this.mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	/**
	 * No fallback object is built here, so any fastjson exception propagates to the caller.
	 */
	@Override
	public JqShareFriendsInfo parse(String json) {
		return JSON.parseObject(json,JqShareFriendsInfo.class);
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getJQShareElements";
	}

}
