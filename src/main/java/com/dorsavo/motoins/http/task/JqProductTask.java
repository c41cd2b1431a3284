/*
 * Fetches JQ product information by POST and maps the JSON object in the reply onto a
 * JqProductInfo. At construction it adds the user id and merchant id from CommonUtils to
 * mDataTemps.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.JqProductInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;
import com.dorsavo.motoins.util.CommonUtils;

import java.util.Map;

public class JqProductTask extends AbstractHttpTask<JqProductInfo>{

	public JqProductTask(Context cxt, Map<String, Object> datas) {
		super(cxt);
		this.mDatas = datas;
        mDataTemps.put("userId", CommonUtils.getUserId(cxt));
        mDataTemps.put("foursId", CommonUtils.getMerchantId(cxt));
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	/**
	 * Parsing is not guarded, so a malformed body throws out of this method to its caller.
	 */
	@Override
	public JqProductInfo parse(String json) {
		return JSON.parseObject(json,JqProductInfo.class);
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getJQBKProduct";
	}
}
