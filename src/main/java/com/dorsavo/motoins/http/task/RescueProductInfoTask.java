/*
 * Posts the caller's request map and converts the JSON reply into a RescueProduct using fastjson,
 * falling back to a default RescueProduct if that throws.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RescueProduct;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class RescueProductInfoTask extends AbstractHttpTask<RescueProduct> {

	public RescueProductInfoTask(Context context, Map<String, Object> mDatas) {
		super(context);
		this.mDatas = mDatas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public RescueProduct parse(String json) {
		try {
			return JSON.parseObject(json, RescueProduct.class);
		} catch (Exception e) {
			// The exception is dropped without any log, so the fallback object is the only sign
			// that a parse failed.
			return new RescueProduct();
		}
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getZZFWProductInfo";
	}
}
