/*
 * Queries vehicle type data by POST and maps the JSON object in the reply onto a
 * JqOnlineCarTypeInfo. The company type given at construction chooses one of four endpoints under
 * the 101 path.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.JqOnlineCarTypeInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class JqOnlineCarTypeListTask extends AbstractHttpTask<JqOnlineCarTypeInfo> {
	/**
	 * Read only by getUrl. The values 1 to 4 each select a distinct endpoint.
	 */
	private int mCompanyType;

	public JqOnlineCarTypeListTask(Context cxt, Map<String, Object> datas, int companyType) {
		super(cxt);
		this.mDatas = datas;
		this.mCompanyType = companyType;
	}

	@Override
	public String getUrl() {
		if(mCompanyType == 1){
			return "/insurance/motoci/101/qianHaiVechileTypeInfo";
		}else if(mCompanyType == 2){
			return "/insurance/motoci/101/zhuFengVechileTypeInfo";
		}else if(mCompanyType == 3){
			return "/insurance/motoci/101/anMengVehicleQuery";
		}else if(mCompanyType == 4){
			return "/insurance/motoci/101/zhongAnVehicleQuery";
		}
		// Any value outside 1 to 4, such as 0 or 5, falls back to the same path that type 2 uses.
		return "/insurance/motoci/101/zhuFengVechileTypeInfo";
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	/**
	 * A parse failure gives a default JqOnlineCarTypeInfo instead of an exception.
	 */
	@Override
	public JqOnlineCarTypeInfo parse(String json) {
		try {
			return JSON.parseObject(json, JqOnlineCarTypeInfo.class);
		} catch (Exception e) {
			return new JqOnlineCarTypeInfo();
		}
	}

}
