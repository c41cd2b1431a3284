/*
 * Requests tips, a location and an amount in one POST and maps the JSON object in the reply onto a
 * TipsAndLocation.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.TipsAndLocation;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class InsuranceMsgCountTask extends AbstractHttpTask<TipsAndLocation> {

	public InsuranceMsgCountTask(Context cxt, Map<String, Object> datas) {
		super(cxt);
		this.mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	/**
	 * Any fastjson exception is caught and replaced by an empty TipsAndLocation, so a failed parse
	 * yields a default object.
	 */
	@Override
	public TipsAndLocation parse(String json) {
		try {
			return JSON.parseObject(json, TipsAndLocation.class);
		} catch (Exception e) {
			return new TipsAndLocation();
		}
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getTipsLocationAndAmount";
	}

}
