/*
 * Hosts a web payment page for a submitted motorcycle order and watches for the payment to
 * complete. WebView URL hooks catch WeChat success and error pages, and a countdown timer started
 * ten seconds after creation polls the server about every eight seconds. Both paths go through
 * queryPayStatus, whose success callback calls paySucceed to move once to
 * BusinessOnLinePay2Activity and stop polling. Bottom buttons and a JavaScript object named
 * motobao let the user go back, reload or share.
 */
package com.dorsavo.motoins.module.buymotoins.business;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.SerializableMap;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.model.PayModel;
import com.dorsavo.motoins.module.order.MyOrderListActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class BusinessOnLinePay1Activity extends SwipeBackActivity {
	private TextView mTvTitle; //标题
	private ProgressBar myProgressBar;//进度条
	private WebView webView;//支付页
	private View mLayoutBack, mLayoutRefresh, mLayoutShare;//底部三个按钮
	private PayModel mPayModel;
	private SubmitMotoInfoResultBean mSubmitMotoInfoResultBean;
	private CountDownTimer mCountTimer;//倒计时
	/**
	 * Set by each status query; onFinish restarts the timer while it is false, so polling keeps
	 * going past five minutes until payment succeeds.
	 */
	private boolean isQueryPayed = false;//是否成功获取到支付状态查询结果，用于判断
	/**
	 * Guards paySucceed so the move to the result page happens once even if several queries
	 * succeed.
	 */
	private boolean isAlreadyShowDialog = false;//是否已跳转到支付成功页
	private Map<String, Object> mMapOrderInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jq_online_pay2);

        ButterKnife.bind(this);
		init();
		findViews();
		setViews();
		setListener();
		initWebView();

		//延迟10秒后开始轮询支付状态
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(10000);
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// A null timer means payment already succeeded or the activity was
							// destroyed during the wait, so polling is not started.
							if (mCountTimer == null) return;
							mCountTimer.start();
						}
					});
				} catch (InterruptedException e) {
					if (mCountTimer == null) return;
					mCountTimer.start();
					e.printStackTrace();
				}
			}
		}).start();
	}

	//初始化
	private void init() {
		mPayModel = new PayModel(mActivity);
		// The order bean is required: the pay URL, reload, share and status queries all read it.
		mSubmitMotoInfoResultBean = (SubmitMotoInfoResultBean) getIntent().getSerializableExtra("object");
		SerializableMap serializable = (SerializableMap) getIntent().getSerializableExtra("param_map");
		if (serializable != null) {
			mMapOrderInfo = serializable.getMap();
		}
		//倒计时，单位毫秒，最长5分钟，每次间隔8s
		mCountTimer = new CountDownTimer(5 * 60 * 1000, 8 * 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				queryPayStatus();//查询支付状态
			}

			@Override
			public void onFinish() {
				mCountTimer.cancel();//倒计时结束，停止定时器
				if (!isQueryPayed) {
					mCountTimer.start();//如果最终都没有获得支付结果，重新启动定时器
				}
			}
		};
	}

	//绑定id
	private void findViews() {
		mTvTitle = (TextView) findViewById(R.id.mTvTitle);
		myProgressBar = (ProgressBar) findViewById(R.id.myProgressBar);
		webView = (WebView) findViewById(R.id.webView);
		mLayoutBack = findViewById(R.id.mLayoutBack);
		mLayoutRefresh = findViewById(R.id.mLayoutRefresh);
		mLayoutShare = findViewById(R.id.mLayoutShare);
	}

	//设置按钮与标题
	private void setViews() {
		mLayoutShare.setVisibility(View.VISIBLE);//显示分享按钮
		mTvTitle.setText("");//标题暂不显示
	}

	//底部按钮
	private void setListener() {
		mLayoutBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		//刷新
		mLayoutRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LogUtils.e("重载URL", "ok");
				// Reloads the original pay URL rather than the current page.
				webView.loadUrl(mSubmitMotoInfoResultBean.getPayUrl());
				// History is cleared a second later, after the reload has begun, so the back key
				// does not return to earlier payment pages.
				webView.postDelayed(new Runnable() {
					@Override
					public void run() {
						webView.clearHistory();
					}
				}, 1000);
			}
		});
		//分享
		mLayoutShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The caption starts with the ownerName entry from param_map; the shared link is
				// the same pay URL.
				ShareDialogActivity.startActivity(mActivity, mMapOrderInfo.get("ownerName").toString() + "请您代付保费"
						, "摩托宝保费支付", mSubmitMotoInfoResultBean.getPayUrl());
			}
		});
	}

	//查询支付状态，获取到支付结果后停止查询
	private void queryPayStatus() {
		// Asks the server about this order's status; onError only marks it unpaid, leaving the
		// timer to try again.
		mPayModel.queryMotoOrderStatus(mSubmitMotoInfoResultBean.getMotoOrderId(), 0, new CommNetWorkResultListener() {
			@Override
			public void onSuccess() {
				isQueryPayed = true;
				paySucceed();
			}

			@Override
			public void onError(String failMsg) {
				isQueryPayed = false;
			}
		});
	}

	//初始化webView
	private void initWebView() {
		AppChromeWebClient webChromeClient = new AppChromeWebClient(mTvTitle, myProgressBar, "");
		webView.setWebChromeClient(webChromeClient);
		webView.setWebViewClient(mWebViewClient);

		webView.clearCache(true);//清除缓存
		webView.clearFormData();//清除表单数据
		webView.clearHistory();//清除历史记录
		//webSetting设置
		webView.getSettings().setAllowContentAccess(true);
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setGeolocationEnabled(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setGeolocationEnabled(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		}
		//供js调用的接口
		webView.requestFocus();
		// The page can call onShare and onToChat through a JavaScript object named motobao.
		webView.addJavascriptInterface(this, "motobao");
		webView.loadUrl(mSubmitMotoInfoResultBean.getPayUrl());
		//返回按钮监听
		webView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Back is handled on key down only, stepping back in page history while there is
				// one; otherwise the key falls through to onBackPressed.
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {//表示按返回键 时的操作
						webView.goBack(); //后退
						return true; // 已处理
					}
				}
				return false;
			}
		});
	}

	//页面内容监听
	private WebViewClient mWebViewClient = new WebViewClient() {
		//页面错误监听
		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			super.onReceivedError(view, request, error);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			LogUtils.e("shouldOverrideUrl", url);
			// A link with any scheme other than HTTP(S) is handed to the system to open; if that
			// throws, the exception is only printed and the WebView still does not load it.
			if (!url.startsWith("http:") && !url.startsWith("https:")) {
				try {
					Intent intent;
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);
				} catch (Exception e) { // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
					e.printStackTrace();
				}
				return true;
			}
			//微信支付成功
			if (url.contains("wx_succeed.aspx")) {
				// The success page alone is not taken as proof; the server must confirm before
				// paySucceed runs.
				queryPayStatus();//向服务端确认支付状态
				return true;
			} else if (url.contains("wx_error.aspx")) {
				LogUtils.e("微信支付", "失败");
				// After a 3-second pause off the UI thread, a simulated refresh tap reloads the
				// pay URL so the user can try again.
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							Thread.sleep(3000);
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									mLayoutRefresh.performClick();//页面刷新
								}
							});
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}).start();
				return true;//return true 不启动其它页面

			}
			return false;
		}
	};


	//分享支付页面
	@JavascriptInterface
	public void onShare() {
		ShareDialogActivity.startActivity(mActivity, mMapOrderInfo.get("ownerName").toString() + "请您代付", "摩托宝费用支付"
				, mSubmitMotoInfoResultBean.getPayUrl() + "&payFrom=sharePage");
	}

	@JavascriptInterface
	public void onToChat() {
		startChatActivity();
	}

	//支付结果
	private void paySucceed() {
		if (!isAlreadyShowDialog) {//避免多次调用时重复跳转
			ActivityUtil.next(mActivity, BusinessOnLinePay2Activity.class, getIntent().getExtras(), -1, true);
		}
		isAlreadyShowDialog = true;
		if (mCountTimer != null) {
			mCountTimer.cancel();//成功查询到支付结果时停止定时器
		}
		// Nulling the timer also stops the delayed start in onCreate from starting it.
		mCountTimer = null;//此变量作为判断用
	}

	@Override
	public void onBackPressed() {
		// The back key first walks back through page history, and only leaves from its first page.
		if (webView.canGoBack()){
			webView.goBack();
		}else {
			// Leaving reports RESULT_OK (-1), posts a finish event on EventBus for listening
			// screens, and opens the order list showing all orders.
			setResult(-1);
			EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
			Bundle bundle = new Bundle();
			bundle.putInt("type", MyOrderListActivity.TYPE_ORDER_ALL);
			ActivityUtil.next(mActivity, MyOrderListActivity.class, bundle, -1, true);
		}
	}

	@Override
	protected void onDestroy() {
		if (mCountTimer != null) {
			// Stops polling once the screen is gone.
			mCountTimer.cancel();//退出时停止计时
			mCountTimer = null;
		}
		super.onDestroy();
	}

	//加载进度对象
	private static final class AppChromeWebClient extends WebChromeClient {
		private ProgressBar bar;
		private TextView mTvTitle;
		private String mTitle;

		public AppChromeWebClient(TextView tvTitle, ProgressBar pb, String title) {
			this.bar = pb;
			this.mTvTitle = tvTitle;
			this.mTitle = title;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// At 100 the bar is hidden; any lower value shows it again, so a reload restarts the
			// visible progress.
			if (newProgress == 100) {
				bar.setVisibility(View.INVISIBLE);
			} else {
				if (View.INVISIBLE == bar.getVisibility()) {
					bar.setVisibility(View.VISIBLE);
				}
				bar.setProgress(newProgress);//设置进度值
			}
			super.onProgressChanged(view, newProgress);

		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			//如果没有标题就用webview的标题，有标题就用传输进来的标题
			if (TextUtils.isEmpty(mTitle)) {
				mTvTitle.setText(title);
			}

		}
	}
}
