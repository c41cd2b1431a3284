/*
 * Posts the caller's map to ask whether an insurance declaration is needed, and maps the JSON
 * object in the reply onto an IsNeedVerifyMotoBean.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.IsNeedVerifyMotoBean;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class JqIsNeedInsuranceDeclarationTask extends AbstractHttpTask<IsNeedVerifyMotoBean> {

	public JqIsNeedInsuranceDeclarationTask(Context cxt, Map<String, Object> datas) {
		super(cxt);
		this.mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	/**
	 * There is no try/catch here, so a fastjson exception on a malformed body leaves this method
	 * and reaches the code that calls parse.
	 */
	@Override
	public IsNeedVerifyMotoBean parse(String json) {
		return JSON.parseObject(json, IsNeedVerifyMotoBean.class);
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/isNeedInsuranceDeclaration2Customize";
	}

}
