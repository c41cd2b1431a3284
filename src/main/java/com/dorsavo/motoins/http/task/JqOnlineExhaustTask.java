/*
 * Posts a request for exhaust scale data and maps the JSON object in the reply onto a
 * TiananCanSelectLicenseResultBean. The constructor stores the caller's map as mDatas. It also
 * reads the current user id and merchant id from the context through CommonUtils and puts them
 * into mDataTemps.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.TiananCanSelectLicenseResultBean;
import com.dorsavo.motoins.http.AbstractHttpTask;
import com.dorsavo.motoins.util.CommonUtils;

import java.util.Map;

public class JqOnlineExhaustTask extends AbstractHttpTask<TiananCanSelectLicenseResultBean>{
	public JqOnlineExhaustTask(Context cxt, Map<String, Object> datas) {
        super(cxt);
        this.mDatas = datas;
        mDataTemps.put("userId", CommonUtils.getUserId(cxt));
        mDataTemps.put("foursId", CommonUtils.getMerchantId(cxt));
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    /**
     * A parse exception yields a default result bean, so callers see default fields rather than an
     * error.
     */
    @Override
    public TiananCanSelectLicenseResultBean parse(String json) {
        try {
            return JSON.parseObject(json, TiananCanSelectLicenseResultBean.class);
        } catch (Exception e) {
            return new TiananCanSelectLicenseResultBean();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getExauhstScale4Provence25";
    }
}
