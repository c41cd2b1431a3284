/*
 * Posts the caller's request map and parses the JSON array reply into a list of RescueCarType
 * using fastjson.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RescueCarType;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RescueCarTypeListTask extends AbstractHttpTask<List<RescueCarType>> {

	public RescueCarTypeListTask(Context context, Map<String, Object> mDatas) {
		super(context);
		this.mDatas = mDatas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public List<RescueCarType> parse(String json) {
		// Declared outside the try so both the parsed list and the fallback flow through the
		// single return below.
		List<RescueCarType> list;
		try {
			list = JSON.parseArray(json, RescueCarType.class);
		} catch (Exception e) {
			// The trace is printed before substituting an empty list, which callers cannot tell
			// apart from an empty reply.
			e.printStackTrace();
			list = new ArrayList<RescueCarType>();
		}
		return list;
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getCanSelectExhaustScales";
	}
}
