/*
 * Loads the tag options for activities by POST and parses the JSON array in the reply into
 * EventTagInfo items.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.EventTagInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventTagOptionTask extends AbstractHttpTask<List<EventTagInfo>>{

	public EventTagOptionTask(Context cxt, Map<String, Object> datas) {
		super(cxt);
		this.mDatas = datas;
	}
	@Override
	public Method getMethod() {
		return Method.POST;
	}

	/**
	 * A parse failure is printed as a stack trace before the empty list is returned, so the log
	 * keeps a trace while callers still get a usable list.
	 */
	@Override
	public List<EventTagInfo> parse(String json) {
		try{
			return JSON.parseArray(json, EventTagInfo.class);
		}catch(Exception e){
			e.printStackTrace();
			return new ArrayList<EventTagInfo>();
		}
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getAttTags";
	}

}
