/*
 * Loads a list of DoctorAppointmentOrderInfo by POST from getDocOrderLis, passing the caller's map
 * as mDatas, and decodes the JSON array reply. Each entry has the same type the detail task
 * returns for one order.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.DoctorAppointmentOrderInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DoctorAppointmentOrderListTask extends AbstractHttpTask<List<DoctorAppointmentOrderInfo>> {
	
	public DoctorAppointmentOrderListTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public List<DoctorAppointmentOrderInfo> parse(String response) {
		try {
			return JSON.parseArray(response, DoctorAppointmentOrderInfo.class);
		} catch (Exception e) {
		}
		// Reached silently on any parse exception, giving an empty list.
		return new ArrayList<DoctorAppointmentOrderInfo>();
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getDocOrderLis";
	}

}
