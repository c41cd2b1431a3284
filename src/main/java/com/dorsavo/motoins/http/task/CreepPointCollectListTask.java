/*
 * Loads a list of CreepPoint entries by POST from the getCollectLinePointLis path, using the
 * caller's map as mDatas, and decodes the JSON array reply with fastjson.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.tmap.CreepPoint;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CreepPointCollectListTask extends AbstractHttpTask<List<CreepPoint>> {
	
	public CreepPointCollectListTask(Context context, Map<String, Object> datas) {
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
		// A parse exception is swallowed and an empty list returned, so an empty result does not
		// tell callers whether the reply was bad.
		return new ArrayList<CreepPoint>();
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getCollectLinePointLis";
	}

}
