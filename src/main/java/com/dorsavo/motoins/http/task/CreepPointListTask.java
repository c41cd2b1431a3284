/*
 * Same request shape as the collected-point list, but against getLinePointLis: it POSTs the
 * caller's map and decodes a JSON array of CreepPoint.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.tmap.CreepPoint;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CreepPointListTask extends AbstractHttpTask<List<CreepPoint>> {
	
	public CreepPointListTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public List<CreepPoint> parse(String response) {
		try {
			return JSON.parseArray(response, CreepPoint.class);
		} catch (Exception e) {
		}
		// Any parse exception falls through here silently, and the caller gets an empty list
		// rather than an exception.
		return new ArrayList<CreepPoint>();
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getLinePointLis";
	}

}
