/*
 * Requests getDoctorInfoList by POST with the caller's map and decodes the JSON array reply into
 * DoctorInfo entries, the same type DoctorInfoTask returns singly.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.DoctorInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DoctorListTask extends AbstractHttpTask<List<DoctorInfo>> {
	
	public DoctorListTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public List<DoctorInfo> parse(String response) {
		try {
			return JSON.parseArray(response, DoctorInfo.class);
		} catch (Exception e) {
		}
		// Any parse exception is silently replaced by an empty list, so callers get no error
		// signal.
		return new ArrayList<DoctorInfo>();
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getDoctorInfoList";
	}

}
