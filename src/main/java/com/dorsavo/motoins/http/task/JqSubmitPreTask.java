/*
 * Sends the pre-submission of JQ details by POST and maps the JSON object in the reply onto a
 * JqSubmitPreResult.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.JqSubmitPreResult;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class JqSubmitPreTask extends AbstractHttpTask<JqSubmitPreResult>{

	public JqSubmitPreTask(Context cxt, Map<String, Object> datas) {
		super(cxt);
		this.mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	/**
	 * A body that fastjson cannot map yields a default JqSubmitPreResult rather than an exception,
	 * so callers must check its fields to detect a bad reply.
	 */
	@Override
	public JqSubmitPreResult parse(String json) {
		try{
			return JSON.parseObject(json, JqSubmitPreResult.class);
		}catch(Exception e){
			return new JqSubmitPreResult();
		}
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/preSubmitJQBKInfo";
	}

}
