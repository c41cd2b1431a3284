/*
 * Submits the chosen correction items by POST and maps the JSON object in the reply onto a
 * PayResult.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.PayResult;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class InsuranceServiceSubmitTask extends AbstractHttpTask<PayResult> {

	public InsuranceServiceSubmitTask(Context cxt, Map<String, Object> datas) {
		super(cxt);
		this.mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	/**
	 * A reply that fastjson cannot map falls back to a default PayResult, so callers should
	 * inspect its fields rather than rely on an exception to detect failure.
	 */
	@Override
	public PayResult parse(String json) {
		try {
			return JSON.parseObject(json, PayResult.class);
		} catch (Exception e) {
			return new PayResult();
		}
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/submitCorrectItems";
	}

}
