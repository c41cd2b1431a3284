/*
 * Retrieves the remarks attached to a correction order by POST and parses the JSON array in the
 * reply into OrderRemark items.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.OrderRemark;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InsuranceServiceOrderRemarkListTask extends AbstractHttpTask<List<OrderRemark>> {

	public InsuranceServiceOrderRemarkListTask(Context cxt, Map<String, Object> datas) {
		super(cxt);
		this.mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	/**
	 * A parse exception is swallowed and replaced with an empty list, so a malformed reply appears
	 * as an order with no remarks.
	 */
	@Override
	public List<OrderRemark> parse(String json) {
		try {
			return JSON.parseArray(json, OrderRemark.class);
		} catch (Exception e) {
			return new ArrayList<OrderRemark>();
		}
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getCorrectRemarks";
	}

}
