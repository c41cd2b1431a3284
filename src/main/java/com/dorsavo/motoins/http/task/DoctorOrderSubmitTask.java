/*
 * Posts the caller's map as mDatas to addDocOrder and decodes the JSON object reply into a
 * DoctorAppointmentOrderSubmitResult.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.DoctorAppointmentOrderSubmitResult;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class DoctorOrderSubmitTask extends AbstractHttpTask<DoctorAppointmentOrderSubmitResult> {
	
	public DoctorOrderSubmitTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public DoctorAppointmentOrderSubmitResult parse(String response) {
		try {
			return JSON.parseObject(response, DoctorAppointmentOrderSubmitResult.class);
		} catch (Exception e) {
		}
		// If the reply cannot be parsed, the error is dropped and an empty result object is
		// returned. Callers see no exception even though a response did arrive.
		return new DoctorAppointmentOrderSubmitResult();
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/addDocOrder";
	}

}
