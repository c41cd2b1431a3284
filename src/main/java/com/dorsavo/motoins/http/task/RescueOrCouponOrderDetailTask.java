/*
 * Posts the caller's request map and maps the JSON reply onto a MyCouponInfo via fastjson, logging
 * and falling back to an empty MyCouponInfo when parsing throws.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;
import com.dorsavo.motoins.util.LogUtils;

import java.util.Map;

public class RescueOrCouponOrderDetailTask extends AbstractHttpTask<MyCouponInfo> {

	public RescueOrCouponOrderDetailTask(Context context,
			Map<String, Object> mDatas) {
		super(context);
		this.mDatas = mDatas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public MyCouponInfo parse(String json) {
		try {
			return JSON.parseObject(json, MyCouponInfo.class);
		} catch (Exception e) {
			// Prefixing an empty string turns a null exception message into the text "null"
			// instead of passing null to the logger.
			LogUtils.e("e", "" + e.getMessage());
			e.printStackTrace();
			return new MyCouponInfo();
		}
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getCoffeeCarWashOrResuceOrderInfo";
	}
}
