/*
 * Posts the caller's request map and parses the JSON reply into a RescuePayResult with fastjson,
 * or a default RescuePayResult if parsing throws.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RescuePayResult;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class RescueOrderEditTask extends AbstractHttpTask<RescuePayResult> {

	public RescueOrderEditTask(Context context, Map<String, Object> mDatas) {
		super(context);
		this.mDatas = mDatas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public RescuePayResult parse(String json) {
		try {
			return JSON.parseObject(json, RescuePayResult.class);
		} catch (Exception e) {
			return new RescuePayResult();
		}
	}

	@Override
	public String getUrl() {
		// The submit task produces the same RescuePayResult type but posts to a different path.
		return "/insurance/motoci/1/creckSingleProdBuyInfo";
	}
}
