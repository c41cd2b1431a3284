/*
 * Posts the caller's map and pulls out the single string field sseid from the JSON object reply.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

import org.json.JSONObject;

public class CommChatSSidTask extends AbstractHttpTask<String> {
	
	public CommChatSSidTask(Context context, Map<String, Object> datas) {
		super(context);
		mDatas = datas;
	}

	@Override
	public Method getMethod() {
		return Method.POST;
	}

	@Override
	public String parse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			return json.optString("sseid");
		} catch (Exception e) {
		}
		// Text that is not a JSON object ends here with null, while a valid object without sseid
		// gives an empty string from optString, so callers must handle both.
		return null;
	}

	@Override
	public String getUrl() {
		return "/insurance/motoci/1/getCommenSseid";
	}

}
