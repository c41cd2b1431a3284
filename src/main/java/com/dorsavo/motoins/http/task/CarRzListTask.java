/*
 * Requests a list of CarRzInfo records by POST to a fixed relative path. The caller's map is kept
 * in the inherited mDatas, and the JSON array reply is decoded with fastjson.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.CarRzInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CarRzListTask extends AbstractHttpTask<List<CarRzInfo>> {
	
	public CarRzListTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public List<CarRzInfo> parse(String response) {
		try {
			return JSON.parseArray(response, CarRzInfo.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached after a parse failure has been printed, so callers get an empty list instead of
		// an exception for unreadable reply text.
		return new ArrayList<CarRzInfo>();
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getValCarLis";
	}

}
