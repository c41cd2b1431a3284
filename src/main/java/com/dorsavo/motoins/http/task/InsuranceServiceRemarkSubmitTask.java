/*
 * Submits a remark on a correction order by POST and hands the reply body back unparsed.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class InsuranceServiceRemarkSubmitTask extends AbstractHttpTask<String> {

	public InsuranceServiceRemarkSubmitTask(Context cxt, Map<String, Object> datas) {
		super(cxt);
		this.mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/submitCorrectRemark";
	}

	/**
	 * Returns the raw body for callers to interpret; no JSON decoding happens here.
	 */
	@Override
	public String parse(String json) {
		return json;
	}

}
