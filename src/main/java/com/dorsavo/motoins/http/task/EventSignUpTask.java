/*
 * Posts an enrolment request for an activity and maps the JSON object in the reply onto an
 * EventSignUpPayInfo.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.EventSignUpPayInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class EventSignUpTask extends AbstractHttpTask<EventSignUpPayInfo>{
	public EventSignUpTask(Context cxt, Map<String, Object> datas) {
		super(cxt);
		this.mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	/**
	 * On a parse failure this returns a default-constructed EventSignUpPayInfo instead of
	 * throwing, so callers must check its fields to detect a bad reply.
	 */
	@Override
	public EventSignUpPayInfo parse(String json) {
		try{
			return JSON.parseObject(json, EventSignUpPayInfo.class);
		}catch(Exception e){
			return new EventSignUpPayInfo();
		}
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/enrollActivity";
	}
}
