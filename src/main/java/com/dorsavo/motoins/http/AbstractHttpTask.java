/*
 * Base class for one signed API request: a subclass supplies the method, URL and parse step, and a
 * caller fills mDatas, sets a handler with setCallBack and then calls send. send rejects emoji
 * input and packs the data into a Base64 param plus an upper-case MD5 sign. It then sends the
 * request through the app's ApiService and delivers the result to the handler on the main thread.
 * Callbacks reach the handler only while the Context is an Activity that is not finishing, and
 * cancel disposes the running subscription.
 */
package com.dorsavo.motoins.http;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.util.Base64;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.EmojiUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.MD5Util;
import com.dorsavo.motoins.util.Util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractHttpTask<T> implements ResponseParser<T> {
	/**
	 * 日志TAG
	 */
	private final String TAG = AbstractHttpTask.class.getSimpleName();
	public enum Method
	{
		POST,GET
	}

	private Map<String, Object> mRequestHeader;
	/***
	 * 请求类型：POST/GET
	 */
	public abstract Method getMethod();

	/***
	 * 请求路径
	 */
	public abstract String getUrl();

	/**
	 * mDatas holds the caller's business fields, which are packed into one signed param;
	 * mDataTemps holds what is actually sent, namely token, param and sign.
	 */
	protected Map<String, Object> mDatas,mDataTemps;

	private Context mContext;
	private boolean mShowDialog = true;

	private AbstractHttpResponseHandler<T> mHandler;
	/**
	 * Observable请求
	 */
	Observable<ResponseBody> call;

	private Disposable mDisposable;

	public AbstractHttpTask(Context context) {
		this.mContext = context;
		this.mDatas = new HashMap<String, Object>();
		this.mRequestHeader = new HashMap<String, Object>();
		this.mDataTemps = new HashMap<String, Object>();
		// The token goes straight into the sent map, outside the signed param, so it is not
		// covered by the sign computed in send.
		if (!TextUtils.isEmpty(CommonUtils.getToken()))
			mDataTemps.put("token", CommonUtils.getToken());
	}

	/**
	 * setCallBack must be called first, since mHandler is used without a null check; because
	 * mDatas is nulled below, each instance can send only once.
	 */
	public void send() {
		if (mContext != null && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
			mHandler.onStart();
		}

		/**
		 * 检查是否输入表情
		 */
		for (String key : mDatas.keySet()) {
			// Any value whose toString contains an emoji stops the request before mDatas is
			// changed, and the handler gets onFinish to close the onStart it already received.
			if (mDatas.get(key) != null && EmojiUtil.hasEmoji(mDatas.get(key).toString())) {
				Toast.makeText(mContext, "请勿输入表情!", Toast.LENGTH_LONG).show();
				if (mContext != null && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
					mHandler.onFinish();
				}
				return;
			}
		}
		/**
		 * BODY拼接
		 */

		mDatas.put("orderFrom", 0);
		// Example: if Util.getSign yields s, then param is Base64(s) and sign is the MD5 of
		// "param=Base64(s)&key=..." converted to upper case.
		String postData = Util.getSign(mDatas);
		LogUtils.e(TAG+"data:",postData);
		String base64Data=Base64.encode(postData.getBytes());
		String dataSign="param="+base64Data+"&key=YOUR_SIGN_KEY";
		String sign= MD5Util.getMD5(dataSign).toUpperCase();
		mDataTemps.put("param",base64Data);
		mDataTemps.put("sign",sign);
		mDatas.clear();
		mDatas=null;
		// Without a Context the data has already been encoded, but nothing is sent and no further
		// callback fires.
		if (mContext == null) {
			return;
		}

		addGlobParams(mRequestHeader);

		if (getMethod() == Method.GET) {
			call = MyApplication.getInstance().getApiService().getResponseBody(mRequestHeader, getUrl(), mDataTemps);
		} else {
			call = MyApplication.getInstance().getApiService().postResponseBody(mRequestHeader, getUrl(), mDataTemps);
		}

		// Network work runs on the io scheduler, and handler callbacks run on the main thread.
		call.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResponseBody>() {
					@Override
					public void onSubscribe(Disposable d) {
						// The disposable is kept so that cancel can stop this subscription.
						mDisposable = d;

					}

					@Override
					public void onNext(ResponseBody value) {
						if (mContext != null && (mContext instanceof Activity && !((Activity) mContext).isFinishing() || mContext instanceof FragmentActivity && !((FragmentActivity) mContext).isFinishing())) {
							try {
								String content = new String(value.bytes());
								JSONObject returnObject = new JSONObject(content);
								// A status of 200 hands the data field, as a string, to parse; any
								// other status, including a missing one that reads as 0, forwards
								// the server's message with that code.
								int returnCode = returnObject.optInt("status");
								if (returnCode == 200) {
									T data = parse(returnObject.optString("data"));
									mHandler.onSuccess(data);
								} else {
									mHandler.onFailure(returnCode, returnObject.optString("message"));
								}
							} catch (IOException e) {
								e.printStackTrace();
								mHandler.onFailure(505, "数据异常");
							} catch (JSONException e) {
								e.printStackTrace();
								mHandler.onFailure(505, "数据格式化错误");
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						if (mContext != null && (mContext instanceof Activity && !((Activity) mContext).isFinishing() || mContext instanceof FragmentActivity && !((FragmentActivity) mContext).isFinishing())) {
							try {
								String message;
								// Connection and DNS failures map to one message and timeouts to
								// another, while other messages pass through unchanged; a null
								// message throws inside this block and falls back to the timeout
								// text.
								if (e.getMessage().startsWith("Failed to connect to")
										|| e.getMessage().startsWith("failed to connect to")
										|| e.getMessage().startsWith("HTTP")
										|| e.getMessage().endsWith("No address associated with hostname")) {
									message = "网络状况不佳";
								} else if (e.getMessage().toLowerCase().contains("timeout")) {
									message = "网络请求超时";
								} else {
									message = e.getMessage();
								}

								mHandler.onFailure(505, message);

							} catch (Exception e2) {
								mHandler.onFailure(505, "网络请求超时");
							}

							// onError ends the stream without onComplete, so onFinish has to be
							// called here as well.
							mHandler.onFinish();
						}

					}

					@Override
					public void onComplete() {
						if (mContext != null && (mContext instanceof Activity && !((Activity) mContext).isFinishing() || mContext instanceof FragmentActivity && !((FragmentActivity) mContext).isFinishing())) {
							mHandler.onFinish();
						}
					}
				});

	}

	public void setCallBack(AbstractHttpResponseHandler<T> handler) {
		mHandler = handler;
	}

	private void addGlobParams(Map<String, Object> header) {
	}

	/**
	 * 取消任务
	 */
	public void cancel() {
		// mDisposable stays null until the subscription starts, so calling cancel before send does
		// nothing.
		if (mDisposable != null) {
			mDisposable.dispose();
		}
	}
}
