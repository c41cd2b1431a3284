/*
 * Fetches the selectable correction items by POST and turns the JSON array in the reply into
 * InsuranceServiceOption entries. The caller's map is stored as mDatas.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.InsuranceServiceOption;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InsuranceServiceOptionListTask extends AbstractHttpTask<List<InsuranceServiceOption>> {

	public InsuranceServiceOptionListTask(Context cxt, Map<String, Object> datas) {
		super(cxt);
		this.mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	/**
	 * A body that cannot be parsed yields a new empty ArrayList, so callers that iterate the
	 * result need no null check for that case.
	 */
	@Override
	public List<InsuranceServiceOption> parse(String json) {
		try {
			return JSON.parseArray(json, InsuranceServiceOption.class);
		} catch (Exception e) {
			return new ArrayList<InsuranceServiceOption>();
		}
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getCorrectItems";
	}

}
