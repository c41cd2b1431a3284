/*
 * POSTs the caller's map to getDocFrontCard and reads the JSON object reply into a DoctorBaseInfo
 * with fastjson.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.DoctorBaseInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class DoctorBaseInfoTask extends AbstractHttpTask<DoctorBaseInfo> {
	
	public DoctorBaseInfoTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public DoctorBaseInfo parse(String response) {
		try {
			return JSON.parseObject(response, DoctorBaseInfo.class);
		} catch (Exception e) {
		}
		// A failed parse is not logged; callers get a default DoctorBaseInfo and must inspect its
		// fields to notice.
		return new DoctorBaseInfo();
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getDocFrontCard";
	}

}
