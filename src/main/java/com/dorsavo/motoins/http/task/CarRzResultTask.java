/*
 * Posts the caller's map to the isValCarOwner path and returns the reply text unchanged, leaving
 * any reading of its contents to whoever receives the result.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class CarRzResultTask extends AbstractHttpTask<String> {
	
	public CarRzResultTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}
 
	@Override
	public String getUrl() {
		return "/insurance/motoci/1/isValCarOwner";
	}

	@Override
	public String parse(String response) {
		return response;
	}

}
