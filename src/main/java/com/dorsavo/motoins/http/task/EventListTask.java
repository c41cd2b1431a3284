/*
 * Posts the caller's map to the activity-list endpoint and turns the JSON array in the reply into
 * EventInfo objects.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.EventInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventListTask extends AbstractHttpTask<List<EventInfo>>{

	public EventListTask(Context cxt, Map<String, Object> datas) {
		super(cxt);
		this.mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	/**
	 * Parse failures are swallowed and give a fresh empty ArrayList, so callers cannot tell a
	 * malformed reply from an empty one.
	 */
	@Override
	public List<EventInfo> parse(String json) {
		try{
			return JSON.parseArray(json, EventInfo.class);
		}catch(Exception e){
			return new ArrayList<EventInfo>();
		}
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getActivityList";
	}

}
