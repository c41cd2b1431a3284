/*
 * Retrieves the share history by POST and parses the JSON array in the reply into
 * JqShareFriendsRecordInfo entries.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.JqShareFriendsRecordInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JqShareFriendsRecordListTask extends AbstractHttpTask<List<JqShareFriendsRecordInfo>> {

	public JqShareFriendsRecordListTask(Context cxt, Map<String, Object> datas) {
		super(cxt);
		this.mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	/**
	 * A parse failure yields a new empty ArrayList each time, so a malformed reply and an empty
	 * history look alike to callers.
	 */
	@Override
	public List<JqShareFriendsRecordInfo> parse(String json) {
		try {
			return JSON.parseArray(json, JqShareFriendsRecordInfo.class);
		} catch (Exception e) {
			return new ArrayList<JqShareFriendsRecordInfo>();
		}
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getJQShareHisLis";
	}

}
