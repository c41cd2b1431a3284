/*
 * Asks by POST whether the simple process applies and maps the JSON object in the reply onto an
 * OnlineOrOffline.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.OnlineOrOffline;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class JiaoQIangOnlineOrOfflineTask extends AbstractHttpTask<OnlineOrOffline> {

	public JiaoQIangOnlineOrOfflineTask(Context cxt, Map<String, Object> datas) {
		super(cxt);
		this.mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	/**
	 * Parse errors are caught, so an exception during parsing yields a default-constructed
	 * OnlineOrOffline with default fields.
	 */
	@Override
	public OnlineOrOffline parse(String json) {
		try{
			return JSON.parseObject(json,OnlineOrOffline.class);
		}catch(Exception e){
			return new OnlineOrOffline();
		}
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/jugeSimpleProcessOrNot";
	}

}
