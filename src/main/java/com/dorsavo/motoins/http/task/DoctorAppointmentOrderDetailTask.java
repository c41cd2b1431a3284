/*
 * Posts the caller's map to getDocOrderDetail and decodes the JSON object reply into one
 * DoctorAppointmentOrderInfo. This is the same bean type the order list task fills for each entry.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.DoctorAppointmentOrderInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class DoctorAppointmentOrderDetailTask extends AbstractHttpTask<DoctorAppointmentOrderInfo> {
	
	public DoctorAppointmentOrderDetailTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public DoctorAppointmentOrderInfo parse(String response) {
		try {
			return JSON.parseObject(response, DoctorAppointmentOrderInfo.class);
		} catch (Exception e) {
		}
		// A parse failure is swallowed and a blank DoctorAppointmentOrderInfo is returned, so a
		// parse error shows up as an empty object.
		return new DoctorAppointmentOrderInfo();
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getDocOrderDetail";
	}

}
