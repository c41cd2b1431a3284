/*
 * Fetches a list of Region objects by POST, keeping the caller's map as mDatas, and turns the JSON
 * array reply into typed entries with fastjson.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.Region;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CityAllTask extends AbstractHttpTask<List<Region>> {
	
	public CityAllTask(Context context, Map<String, Object> datas) {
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
			// Unreadable text yields a fresh empty list with no logging, so a failed parse looks
			// the same as a reply with no regions.
			return new ArrayList<Region>();
		}
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getALLCityNo";
	}

}
