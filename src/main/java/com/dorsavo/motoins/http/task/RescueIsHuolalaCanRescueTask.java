/*
 * Posts the caller's request map and deserializes the JSON reply into the result bean named in the
 * class's type parameter, using fastjson.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.IsHuolalaResultBean;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class RescueIsHuolalaCanRescueTask extends AbstractHttpTask<IsHuolalaResultBean> {

	public RescueIsHuolalaCanRescueTask(Context context,
			Map<String, Object> mDatas) {
		super(context);
		this.mDatas = mDatas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public IsHuolalaResultBean parse(String json) {
		try {
			// On any parser exception a default-constructed bean is returned silently, so a broken
			// reply reads as one whose fields were all absent.
			return JSON.parseObject(json, IsHuolalaResultBean.class);
		} catch (Exception e) {
			return new IsHuolalaResultBean();
		}
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/isHuolalaCanRescue202305";
	}
}
