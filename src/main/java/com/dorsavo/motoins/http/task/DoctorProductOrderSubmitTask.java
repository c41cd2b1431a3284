/*
 * POSTs the caller's map to orderMotoDocCard and decodes the JSON object reply into a
 * DoctorProductOrderResult.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.DoctorProductOrderResult;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class DoctorProductOrderSubmitTask extends AbstractHttpTask<DoctorProductOrderResult> {
	
	public DoctorProductOrderSubmitTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public DoctorProductOrderResult parse(String response) {
		try {
			return JSON.parseObject(response, DoctorProductOrderResult.class);
		} catch (Exception e) {
		}
		// A parse exception is swallowed and a blank DoctorProductOrderResult is returned. A reply
		// in an unexpected shape therefore reaches callers as an object with unset fields.
		return new DoctorProductOrderResult();
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/orderMotoDocCard";
	}

}
