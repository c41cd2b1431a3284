/*
 * Posts the caller's request map and reads the JSON reply as a RescuePayResult via fastjson,
 * returning an empty RescuePayResult when the parser throws.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RescuePayResult;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class RescueOrderSubmitTask extends AbstractHttpTask<RescuePayResult> {
	
	public RescueOrderSubmitTask(Context context, Map<String, Object> mDatas){
		super(context);
		this.mDatas = mDatas;
	}


	@Override
	public Method getMethod() {
		return Method.POST;
	}

    @Override
    public RescuePayResult parse(String json) {
    	try {
    		// The parse is identical to the edit task's; only the path differs, so both replies
    		// are read through the same RescuePayResult fields.
    		return JSON.parseObject(json, RescuePayResult.class);
		} catch (Exception e) {
			return new RescuePayResult();
		}
    }

    @Override
    public String getUrl() {
    	return "/insurance/motoci/1/submitSingleProdBuyInfo";
    }
}
