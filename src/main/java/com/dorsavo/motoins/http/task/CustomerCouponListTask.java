/*
 * Fetches a list of MyCouponInfo entries by POST from userGetMyCashCouponList, with request values
 * taken from the caller's map, and decodes the JSON array reply with fastjson.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomerCouponListTask extends AbstractHttpTask<List<MyCouponInfo>> {
	
	public CustomerCouponListTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public List<MyCouponInfo> parse(String response) {
		try {
			return JSON.parseArray(response, MyCouponInfo.class);
		} catch (Exception e) {
		}
		// Unreadable reply text is dropped without logging and replaced by an empty list.
		return new ArrayList<MyCouponInfo>();
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/userGetMyCashCouponList";
	}

}
