/*
 * Fetches getRelationForSelf by POST with the caller's map as mDatas and decodes the JSON array
 * reply into DoctorRelation entries.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.DoctorRelation;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DoctorRelationTask extends AbstractHttpTask<List<DoctorRelation>> {
	
	public DoctorRelationTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public List<DoctorRelation> parse(String response) {
		try {
			return JSON.parseArray(response, DoctorRelation.class);
		} catch (Exception e) {
		}
		// Unreadable reply text ends here without logging; the empty list it returns looks the
		// same as a reply listing no relations.
		return new ArrayList<DoctorRelation>();
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getRelationForSelf";
	}

}
