/*
 * Shares CityAllTask's Region parsing but posts to getHospitalRegion, returning the regions as a
 * typed list decoded from a JSON array.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.Region;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DoctorCityAllTask extends AbstractHttpTask<List<Region>> {
	
	public DoctorCityAllTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public List<Region> parse(String response) {
		try {
			return JSON.parseArray(response, Region.class);
		} catch (Exception e) {
		}
		// Unlike CityAllTask, the fallback sits after the try, but the result is the same: an
		// empty list on any parse exception.
		return new ArrayList<Region>();
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getHospitalRegion";
	}

}
