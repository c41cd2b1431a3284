/*
 * Fetches a list of EventInfo by POST. The type given at construction chooses between a publisher
 * endpoint and an attendee endpoint.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.EventInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventMyListTask extends AbstractHttpTask<List<EventInfo>>{
	/**
	 * Read only by getUrl, so the endpoint stays fixed for the task's lifetime.
	 */
	private int mType;

	public EventMyListTask(Context cxt, Map<String, Object> datas, int type) {
		super(cxt);
		this.mDatas = datas;
		this.mType = type;
	}

	@Override
	public String getUrl() {
		// Only 1 picks the publisher list; 0, 2 or any other value falls through to the attendee
		// list.
		if(mType == 1){
			return "/insurance/motoci/1/activities4Publisher";
		}else{
			return "/insurance/motoci/1/activities4Attendee";
		}
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	/**
	 * A reply that cannot be parsed becomes an empty list instead of an exception.
	 */
	@Override
	public List<EventInfo> parse(String json) {
		try{
			return JSON.parseArray(json, EventInfo.class);
		}catch(Exception e){
			return new ArrayList<EventInfo>();
		}
	}

}
