/*
 * Retrieves a list of DoctorDepartment entries by POST from getDepartments, using the caller's map
 * as mDatas, and decodes the JSON array reply with fastjson.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.DoctorDepartment;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DoctorDepartmentListTask extends AbstractHttpTask<List<DoctorDepartment>> {
	
	public DoctorDepartmentListTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public List<DoctorDepartment> parse(String response) {
		try {
			return JSON.parseArray(response, DoctorDepartment.class);
		} catch (Exception e) {
		}
		// Parse exceptions are swallowed without logging, so an empty list may mean either no
		// departments or an unreadable reply.
		return new ArrayList<DoctorDepartment>();
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getDepartments";
	}

}
