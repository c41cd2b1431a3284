/*
 * Posts the caller's map to getDocCardProdcutDetail and reads the JSON object reply into a
 * DoctorProductInfo with fastjson.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.DoctorProductInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class DoctorProductInfoTask extends AbstractHttpTask<DoctorProductInfo> {
	
	public DoctorProductInfoTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public DoctorProductInfo parse(String response) {
		try {
			return JSON.parseObject(response, DoctorProductInfo.class);
		} catch (Exception e) {
		}
		// Parse failures are not logged; a default DoctorProductInfo takes the reply's place so
		// the caller still has an object to read.
		return new DoctorProductInfo();
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getDocCardProdcutDetail";
	}

}
