/*
 * Fetches the getPurpose list by POST, passing the caller's map as mDatas, and turns the JSON
 * array reply into DoctorObjective entries.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.DoctorObjective;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DoctorObjectiveTask extends AbstractHttpTask<List<DoctorObjective>> {
	
	public DoctorObjectiveTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public List<DoctorObjective> parse(String response) {
		try {
			return JSON.parseArray(response, DoctorObjective.class);
		} catch (Exception e) {
		}
		// Parse errors are swallowed without a log and an empty list is returned, which callers
		// cannot tell apart from a reply holding no entries.
		return new ArrayList<DoctorObjective>();
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getPurpose";
	}

}
