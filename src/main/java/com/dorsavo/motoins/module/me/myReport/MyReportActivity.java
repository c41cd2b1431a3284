/*
 * Hosts the "my reports" screen: a title bar with a back button, plus a tab strip and ViewPager
 * whose pages and tabs MyReportModel sets up. The back button closes the activity.
 */
package com.dorsavo.motoins.module.me.myReport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.model.MyReportModel;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class MyReportActivity extends SwipeBackActivity {

	private MyReportModel mMyReportModel;

	private TitleBar mTitleBar;
	private PagerSlidingTabStrip tabs;
	private ViewPager mViewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_report);
		init();
		findViews();
		setViews();
		setListener();
	}

	private void init() {
		mMyReportModel = new MyReportModel(mActivity);
	}

	private void findViews() {
		mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
		tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);
	}

	private void setViews() {
		mTitleBar.initTitleBarInfo("我的报案", R.drawable.arrow_left, -1, "", "");
		// Building the pages and binding the tabs is left entirely to MyReportModel, which gets
		// both views after findViews has resolved them.
		mMyReportModel.initViewPager(mViewPager, tabs);
	}

	private void setListener() {
		mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
			@Override
			public void onLeftButtonClick(View view) {
				MyReportActivity.this.finish();
			}

			@Override
			public void onRightButtonClick(View view) {

			}
		});
	}

	/**
	 * Starts the screen with no extras; the activity reads nothing from its intent.
	 */
	public static void startActivity(Context context) {
		context.startActivity(new Intent(context, MyReportActivity.class));
	}
}
