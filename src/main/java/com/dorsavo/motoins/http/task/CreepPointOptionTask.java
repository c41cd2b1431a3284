/*
 * Requests the getSearchCondit data by POST with the caller's map and decodes the JSON object
 * reply into a CreepPointOption.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.CreepPointOption;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class CreepPointOptionTask extends AbstractHttpTask<CreepPointOption> {
	
	public CreepPointOptionTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public CreepPointOption parse(String response) {
		try {
			return JSON.parseObject(response, CreepPointOption.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// After logging the exception, a default-constructed CreepPointOption is returned, so
		// callers get an object even when the reply could not be read.
		return new CreepPointOption();
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getSearchCondit";
	}

}
