/*
 * Shows a city's numbered test tips above an agreement checkbox in a full-width window. It reports
 * RESULT_OK, with no data, only after the box is checked. The city detail arrives as a
 * Serializable extra from startActivityForResult. Every close goes through the overridden finish
 * so the slide animation plays.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.DriverLicenseCitesInfoBean;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.module.base.BaseActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.SimpleCheckBox;

public class DriverLicenseEnrollAgreementActivity extends BaseActivity {
	private static final String TAG = "DriverLicenseEnrollAgreementActivity";
	
	public static final int REQUEST_CODE_DRIVER_LICENSE_AGREEMENT = 336;
	
	private TextView tv_content,tv_agreement,tv_confirm;
	private SimpleCheckBox cb_agree;
	
	private DriverLicenseCitesInfoBean.CityDetail cityDetail;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Touching outside the window does not dismiss it.
		setFinishOnTouchOutside(false);
		setContentView(R.layout.activity_driver_license_agreement);
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		init();
		findViews();
		setViews();
		setListener();
	}
	
	private void init() {
		cityDetail = (DriverLicenseCitesInfoBean.CityDetail) getIntent().getSerializableExtra("detail");
	}
	
	private void findViews() {
		tv_content = (TextView) findViewById(R.id.tv_content);
		cb_agree = (SimpleCheckBox) findViewById(R.id.cb_agree);
		tv_agreement = (TextView) findViewById(R.id.tv_agreement);
		tv_confirm = (TextView) findViewById(R.id.tv_confirm);
	}
	
	private void setViews() {
		cb_agree.init(R.drawable.icon_selected_blue, R.drawable.icon_un_selected_blue);
		tv_agreement.setText(getAgreementClickableSpan());
		tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
		
		StringBuilder stringBuilder = new StringBuilder();
		// Tips are numbered from 1 and separated by a blank line, with none after the last. For
		// tips A and B the text is 1、A, a blank line, then 2、B. An empty list leaves the text
		// empty.
		for (int i = 0; i < cityDetail.getTestTips().size(); i++) {
			stringBuilder.append(i + 1);
			stringBuilder.append("、");
			stringBuilder.append(cityDetail.getTestTips().get(i));
			if (i != cityDetail.getTestTips().size() - 1) {
				stringBuilder.append("\n\n");
			}
		}
		tv_content.setText(stringBuilder.toString());
		
	}
	
	private void setListener() {
		tv_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Confirm is refused with a toast while the checkbox is unchecked.
				if (!cb_agree.isChecked()) {
					showToast("请先阅读并同意《驾考服务协议》");
					return;
				}
				setResult(RESULT_OK);
				finish();
			}
		});
	}
	
	/**
	 * Takes a View to fit a click-handler signature and closes through the overridden finish.
	 */
	public void finish(View view) {
		finish();
	}
	
	/**
	 * 获取可点击的协议的SpannableString
	 */
	public SpannableString getAgreementClickableSpan() {
		final String text = "我已阅读并同意《驾考服务协议》";
		SpannableString spannableString = new SpannableString(text);
		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				// Taps that UIUtils.isFastClick reports as too quick are ignored.
				if (UIUtils.isFastClick())
					return;
				BrowserWebViewActivity.startActivity(mActivity, ConstantKey.DRIVER_LICENSE_SERVICE_AGREMMENT_URL, "驾考服务协议", true, "驾考服务协议", "驾考服务协议");
			}
		};
		// Offset 7 skips the seven leading characters, so both spans cover only the bracketed
		// agreement title. The LinkMovementMethod set in setViews is what makes the span respond
		// to taps.
		spannableString.setSpan(clickableSpan, 7, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.bg_blue));
		spannableString.setSpan(foregroundColorSpan, 7, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}
	
	public static void startActivityForResult(Activity activity, DriverLicenseCitesInfoBean.CityDetail cityDetail) {
		Intent intent = new Intent(activity, DriverLicenseEnrollAgreementActivity.class);
		intent.putExtra("detail", cityDetail);
		activity.startActivityForResult(intent, REQUEST_CODE_DRIVER_LICENSE_AGREEMENT);
		// Applied right after the launch so the screen slides in from the bottom.
		activity.overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
	}
	
	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so the closing transition replaces the default on every exit.
		overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
	}
	
}
