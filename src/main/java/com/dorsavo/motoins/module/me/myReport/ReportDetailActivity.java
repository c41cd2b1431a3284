/*
 * Shows the uploaded materials for one past report as a three-column photo grid. Both the report
 * summary and the report detail arrive as serializable intent extras, and UpLoadReportModel turns
 * the detail into the mixed list of header strings and UpLoadPhoto items in mPhotoList. Tapping a
 * photo that has a URL opens PictureBrowserActivity on every photo that has a URL, starting at the
 * tapped one. The title bar's right button opens a call dialog with the report's hotline.
 */
package com.dorsavo.motoins.module.me.myReport;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.ReportDetailAdapter;
import com.dorsavo.motoins.bean.ReportDetail;
import com.dorsavo.motoins.bean.ReportHistorySummary;
import com.dorsavo.motoins.bean.UpLoadPhoto;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.model.UpLoadReportModel;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailActivity extends SwipeBackActivity {
	private Dialog mDialog;
	private List<Object> mPhotoList = new ArrayList<>();
	/**
	 * Used only for its hotline, which the title bar's right button dials.
	 */
	private ReportHistorySummary mOrderSummary;
	private ReportDetail mLastReportDetail;
	private UpLoadReportModel mUpLoadReportModel;
	private int userId;

	private TitleBar mTitleBar;
	private RecyclerView mRecyclerView;

	private ReportDetailAdapter mReportDetailAdapter;
	/**
	 * The number of grid columns. It also sets the full-row width that getSpanSize returns for
	 * header rows.
	 */
	private final int SPAN_COUNT = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report_detail);
		init();
		findViews();
		setViews();
		setListener();
	}

	private void init() {
		userId = CommonUtils.getUserId(mActivity);
		mDialog = DialogUtil.getDialog(mActivity);
		mOrderSummary = (ReportHistorySummary) getIntent().getSerializableExtra("orderSummary");
		// Both extras are required: mLastReportDetail is dereferenced in the next statement, and
		// mOrderSummary is dereferenced when the call button is pressed.
		mLastReportDetail = (ReportDetail) getIntent().getSerializableExtra("reportDetail");
		mUpLoadReportModel = new UpLoadReportModel(mActivity);

		// 添加数据
		List<Object> list = mUpLoadReportModel.getInitPhotoList(mLastReportDetail.getIsCompanyMoto(), true, mLastReportDetail);
		mPhotoList.addAll(list);

		// The adapter shares mPhotoList, the same list the span lookup and the click listener read
		// by position.
		mReportDetailAdapter = new ReportDetailAdapter(mActivity, mPhotoList, mOnImgClickListener);
	}

	private void findViews() {
		mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
		mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
	}

	private void setViews() {
		mTitleBar.initTitleBarInfo("上传报案资料", R.drawable.arrow_left, R.drawable.icon_call_service, "", "");
		GridLayoutManager gridLayoutManager = new GridLayoutManager(null, SPAN_COUNT);
		gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int i) {
				// Position 0 and every String entry take the full row of 3 spans; every other
				// entry takes one span, so photos sit three to a row.
				return i == 0 || (mPhotoList.get(i) instanceof String) ? SPAN_COUNT : 1;
			}
		});

		mRecyclerView.setLayoutManager(gridLayoutManager);
		mRecyclerView.setAdapter(mReportDetailAdapter);
	}

	private void setListener() {
		mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
			@Override
			public void onLeftButtonClick(View view) {
				ReportDetailActivity.this.finish();
			}

			@Override
			public void onRightButtonClick(View view) {
				// Falls back to a fixed number when the summary has no hotline.
				DialogUtil.showCallDialog(mActivity, TextUtils.isEmpty(mOrderSummary.getHotline()) ? "4000000000" : mOrderSummary.getHotline());
			}
		});
	}

	public static void startActivity(FragmentActivity fragmentActivity, ReportHistorySummary orderSummary, ReportDetail reportDetail) {
		Intent intent = new Intent(fragmentActivity, ReportDetailActivity.class);
		intent.putExtra("orderSummary", orderSummary);
		intent.putExtra("reportDetail", reportDetail);
		fragmentActivity.startActivity(intent);
	}

	private ReportDetailAdapter.OnImgClickListener mOnImgClickListener = new ReportDetailAdapter.OnImgClickListener() {
		@Override
		public void onClick(int position, UpLoadPhoto upLoadPhoto) {
			// Taps on a photo with no URL do nothing.
			if (TextUtils.isEmpty(upLoadPhoto.getPicUrl())) {
				return;
			}

			List<String> imageSourceList = new ArrayList<>();
			// mCurIndex ends up counting the URL-bearing photos that come before the tapped one.
			// For example, with [String, P1 url a, P2 no url, P3 url b] and P3 tapped: a is added
			// and the index becomes 1, P2 is skipped, then P3 matches and is added without an
			// increment. The browser opens [a, b] at index 1, which is b.
			int mCurIndex = 0;
			boolean isCurIndex = false;
			for (int i = 0; i < mPhotoList.size(); i++) {
				if ((mPhotoList.get(i) instanceof UpLoadPhoto) && !TextUtils.isEmpty(((UpLoadPhoto) mPhotoList.get(i)).getPicUrl())) {
					if (upLoadPhoto.getPicUrl() == ((UpLoadPhoto) mPhotoList.get(i)).getPicUrl()) {
						isCurIndex = true;
					}
					// Each URL is prefixed with the server address from NetWorkConstant to form
					// the full image address passed to the browser.
					imageSourceList.add(NetWorkConstant.getServerIP() + ((UpLoadPhoto) mPhotoList.get(i)).getPicUrl());
					if (!isCurIndex) {
						mCurIndex ++;
					}
				}
			}
			PictureBrowserActivity.startActivity(mActivity, imageSourceList, mCurIndex);
		}
	};
}
