/*
 * Posts the caller's request map to a fixed endpoint and returns the reply body as an unparsed
 * String.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class ReceiveCouponTask extends AbstractHttpTask<String> {

	public ReceiveCouponTask(Context context, Map<String, Object> mDatas) {
		super(context);
		this.mDatas = mDatas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getCashCoupon20240823";
	}

	@Override
	public String parse(String json) {
		// Identity parse: whatever text arrives, including an empty body, is passed straight
		// through.
		return json;
	}
}
