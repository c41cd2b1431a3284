/*
 * Shows share options for a title and content passed in through intent extras, and builds a share
 * link from the logged-in user id and merchant id. onCreate reads those ids, then setUp validates
 * the extras and configures the title bar and its popup menu. Each public handler that takes a
 * View then passes the same title, content and link to ShareUtil, a QR dialog, or another screen.
 */
package com.dorsavo.motoins.module.share.myShare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.PopWindowUtil;
import com.dorsavo.motoins.util.ShareUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 分享页
 */
public class ShareActivity extends SwipeBackActivity {

	/**
	 * Set to this in onCreate before setUp runs, and used there as the toast context.
	 */
	private Activity activity;
	private int userId;
	/**
	 * A value of -1 means no merchant. The title bar then gets an empty right label, and
	 * right-button taps do nothing.
	 */
	private int foursid;
	private String title;
	private String content;

	private TitleBar titleBar;
	@BindView(R.id.m_lin_two_container)
	LinearLayout mLinTwoContainer;
	private PopWindowUtil popWindowUtil;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		// Binding must come before the visibility switch below, or mLinTwoContainer would still be
		// null.
		ButterKnife.bind(this);
		activity = this;
		// the title bar built in setUp() depends on foursid
		userId = CommonUtils.getUserId(this);
		foursid = CommonUtils.getMerchantId(this);
		setUp();

		// The second container is shown or hidden from an application-wide flag, once per
		// creation.
		if (MyApplication.getInstance().isShowInsurance()) {
			mLinTwoContainer.setVisibility(View.VISIBLE);
		} else {
			mLinTwoContainer.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Requires non-empty "title" and "content" extras; if either is missing or empty it shows a
	 * toast and calls finish().
	 */
	private void setUp() {
		popWindowUtil = new PopWindowUtil(mActivity);
		title = getIntent().getStringExtra("title");
		content = getIntent().getStringExtra("content");
		if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
			ToastUtil.showToast(activity, "数据异常，请重试", Toast.LENGTH_SHORT);
			finish();
		}
		titleBar = findViewById(R.id.title_bar);
		titleBar.initTitleBarInfo("分享给朋友", R.drawable.arrow_left,
				-1, "", foursid == -1 ? "" : "更多");
		titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
			@Override
			public void onLeftButtonClick(View view) {
				finish();
			}

			@Override
			public void onRightButtonClick(View view) {
				if (foursid != -1) {
					// The right button toggles the popup: a tap while it is open only dismisses
					// it.
					if (popWindowUtil.isShowing()) {
						popWindowUtil.dismiss();
					} else {
						List<String> strings = new ArrayList<>();
						strings.add("我的分享记录");
						// The item listener dismisses the popup first, then dispatches on the
						// tapped label's text, so each menu string must match a case label
						// exactly.
						popWindowUtil.initPopWindow(view, strings, (parent, view1, position, id) -> {
							if (popWindowUtil.isShowing()) {
								popWindowUtil.dismiss();
							}
							switch (strings.get(position)) {
							case "分享成功的客户":
								// isFastClick drops rapid repeat taps so the next screen is not
								// opened twice.
								if (UIUtils.isFastClick()) {
									return;
								}
								ShareSuccessListActivity.startActivity(mActivity);
								break;
							case "我的分享记录":
								if (UIUtils.isFastClick()) {
									return;
								}
								ShareRecordActivity.startActivity(mActivity);
								break;
							}
						});
					}
				}
			}
		});
	}

	/**
	 * Extra keys here must match the ones read in setUp; a null title or content makes the new
	 * screen close itself.
	 */
	public static void startActivity(Context context, String title,
			String content, String imgUrl) {
		Intent starter = new Intent(context, ShareActivity.class);
		starter.putExtra("title", title);
		starter.putExtra("content", content);
		starter.putExtra("imgUrl", imgUrl);
		context.startActivity(starter);
	}

	/**
	 * Each share handler sends the same title, content and link from getShareUrl(userId, foursid).
	 * Only the trailing channel code differs: 1 here, then 3, 2, 4, 5, 6 and 7 in the handlers
	 * below, interpreted by ShareUtil.
	 */
	public void shareWeiXin(View view) {
		ShareUtil.shareUrl(ShareActivity.this, title, content,
				ConstantKey.getShareUrl(userId, foursid), 1);

	}

	public void shareQQ(View view) {
		ShareUtil.shareUrl(ShareActivity.this, title, content,
				ConstantKey.getShareUrl(userId, foursid), 3);

	}

	public void shareWeiXinCirile(View view) {
		ShareUtil.shareUrl(ShareActivity.this, title, content,
				ConstantKey.getShareUrl(userId, foursid), 2);

	}

	public void shareSMS(View view) {
		ShareUtil.shareUrl(ShareActivity.this, title, content,
				ConstantKey.getShareUrl(userId, foursid), 4);

	}

	public void shareQZone(View view) {
		ShareUtil.shareUrl(ShareActivity.this, title, content,
				ConstantKey.getShareUrl(userId, foursid), 5);

	}

	public void shareDouyin(View view) {
		ShareUtil.shareUrl(ShareActivity.this, title, content,
				ConstantKey.getShareUrl(userId, foursid), 6);

	}

	public void shareWxWork(View view) {
		ShareUtil.shareUrl(ShareActivity.this, title, content,
				ConstantKey.getShareUrl(userId, foursid), 7);

	}

	public void showQrCode(View view) {
		// Ignores a second tap that arrives too quickly after the first.
		if (Util.isFastDoubleClick()) {
			return;
		}
		ActivityUtil.next(ShareActivity.this, ShareTypeActivity.class);

	}

	public void scanQrCode(View view) {
		// The dialog is given the same link the share handlers send.
		DialogUtil.showQrCodeDialog(ShareActivity.this,  ConstantKey.getShareUrl(userId, foursid));
	}
	
	/**
	 * 分享成功的客户
	 */
	public void shareCustom(View view) {
		ShareSuccessListActivity.startActivity(mActivity);
	}

}
