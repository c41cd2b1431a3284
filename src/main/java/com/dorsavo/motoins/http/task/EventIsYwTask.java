/*
 * Asks a nonci endpoint by POST whether something applies, and reads the reply body as a boolean.
 * The caller's map is stored as mDatas.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class EventIsYwTask extends AbstractHttpTask<Boolean>{

	public EventIsYwTask(Context cxt, Map<String, Object> datas) {
		super(cxt);
		this.mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	/**
	 * This gives true only when the body is the text true in any letter case. Any other body,
	 * including null, gives false.
	 */
	@Override
	public Boolean parse(String json) {
		try{
			return Boolean.parseBoolean(json);
		}catch(Exception e){
			return false;
		}
	}

	@Override
	public String getUrl() {
		return "/insurance/nonci/1/jugeISBuyNonProductByIdcard";
	}

}
