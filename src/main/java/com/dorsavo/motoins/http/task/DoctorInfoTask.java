/*
 * Posts the caller's map to getDoctorInfo and decodes the JSON object reply into a single
 * DoctorInfo, the element type DoctorListTask uses.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.DoctorInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class DoctorInfoTask extends AbstractHttpTask<DoctorInfo> {
	
	public DoctorInfoTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public DoctorInfo parse(String response) {
		try {
			return JSON.parseObject(response, DoctorInfo.class);
		} catch (Exception e) {
		}
		// On a parse exception a blank DoctorInfo is returned without logging.
		return new DoctorInfo();
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getDoctorInfo";
	}

}
