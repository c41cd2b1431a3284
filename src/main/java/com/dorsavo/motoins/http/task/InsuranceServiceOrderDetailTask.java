/*
 * Loads the detail of one correction order by POST and maps the JSON object in the reply onto an
 * InsuranceServiceOrderDetail.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.InsuranceServiceOrderDetail;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class InsuranceServiceOrderDetailTask extends AbstractHttpTask<InsuranceServiceOrderDetail> {

	public InsuranceServiceOrderDetailTask(Context cxt, Map<String, Object> datas) {
		super(cxt);
		this.mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	/**
	 * When parsing throws, a default InsuranceServiceOrderDetail is returned, so a bad reply looks
	 * like an order whose fields are all at their defaults.
	 */
	@Override
	public InsuranceServiceOrderDetail parse(String json) {
		try {
			return JSON.parseObject(json, InsuranceServiceOrderDetail.class);
		} catch (Exception e) {
			return new InsuranceServiceOrderDetail();
		}
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getCorrectDetail";
	}

}
