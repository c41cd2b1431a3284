/*
 * Posts the caller's map to request one CreepPoint and decodes the JSON object reply into it with
 * fastjson.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.tmap.CreepPoint;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class CreepPointDetailTask extends AbstractHttpTask<CreepPoint> {
	
	public CreepPointDetailTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public CreepPoint parse(String response) {
		try {
			return JSON.parseObject(response, CreepPoint.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// After printing the failure, returns a new default CreepPoint rather than null, so a null
		// check cannot tell a bad reply from a real record.
		return new CreepPoint();
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getLinePointDetail";
	}

}
