/*
 * Sends a POST carrying the caller's map and turns the JSON reply into a TwoPay with fastjson, or
 * an empty TwoPay if parsing throws.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.TwoPay;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class OrderTwoPayTask extends AbstractHttpTask<TwoPay> {


	public OrderTwoPayTask(Context context, Map<String, Object> mDatas) {
		super(context);
		// The caller's map is stored by reference in the inherited mDatas field, not copied.
		this.mDatas = mDatas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public TwoPay parse(String json) {
		try {
			return JSON.parseObject(json, TwoPay.class);
		} catch (Exception e) {
			return new TwoPay();
		}
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/sendPayRequest";
	}
}
