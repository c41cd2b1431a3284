/*
 * Asks by POST whether a motorcycle type query is needed and maps the JSON object in the reply
 * onto a JqNeedMotoModel.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.JqNeedMotoModel;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class JqShowMotoModelTask extends AbstractHttpTask<JqNeedMotoModel>{

	public JqShowMotoModelTask(Context cxt, Map<String, Object> datas) {
		super(cxt);
		this.mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	/**
	 * An exception during parsing is replaced by a default JqNeedMotoModel, so the caller gets an
	 * object with default fields.
	 */
	@Override
	public JqNeedMotoModel parse(String json) {
		try{
			return JSON.parseObject(json, JqNeedMotoModel.class);
		}catch(Exception e){
			return new JqNeedMotoModel();
		}
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/needQueryMotoType";
	}

}
