/*
 * POSTs the caller's map to getDocCardOrderDetail and decodes the JSON object reply into a
 * DoctorOrderDetail.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.DoctorOrderDetail;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class DoctorOrderDetailTask extends AbstractHttpTask<DoctorOrderDetail> {
	
	public DoctorOrderDetailTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public DoctorOrderDetail parse(String response) {
		try {
			return JSON.parseObject(response, DoctorOrderDetail.class);
		} catch (Exception e) {
		}
		// When fastjson throws, the exception is dropped and a default DoctorOrderDetail is
		// returned, so callers should not treat a non-null result as proof of a good reply.
		return new DoctorOrderDetail();
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getDocCardOrderDetail";
	}

}
