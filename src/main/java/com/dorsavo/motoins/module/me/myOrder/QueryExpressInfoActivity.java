/*
 * Shows the delivery tracking details for one order. The order id comes from the intent extra
 * written by startActivity, and getData passes it to MyOrderModel.queryExpressInfo. On success,
 * the JSON track string is parsed into mExpressTrackInfos, which the inner adapter displays inside
 * the header/footer wrapper, and the status, company, waybill number and hotline labels are filled
 * in. Pull-to-refresh and the LoadView retry button both call getData again. The long-press and
 * call handlers read the last stored mExpressInfo.
 */
package com.dorsavo.motoins.module.me.myOrder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.ExpressInfoAdatper;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.bean.ExpressInfo;
import com.dorsavo.motoins.bean.ExpressTrackInfo;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QueryExpressInfoActivity extends SwipeBackActivity {
	/**
	 * The adapter is built on this same list instance, so getData must change it in place with
	 * clear and addAll rather than assign a new list.
	 */
	private List<ExpressTrackInfo> mExpressTrackInfos = new ArrayList<>();
	private ExpressInfoAdatper mExpressInfoAdatper;
	private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
	private MyOrderModel mMyOrderModel;
	private long orderId;
	/**
	 * Holds the last successful server result. It stays null until the first onSuccess, which is
	 * why the long-press and call handlers check it for null.
	 */
	private ExpressInfo mExpressInfo;

	private View mContentView;
	private LoadView mLoadView;
	private TitleBar mTitleBar;
	private RecyclerView mRecyclerView;
	private SwipeRefreshLayout mSwipeRefreshLayout;
	private TextView mTvStatus;
	private TextView mTvCompany;
	private TextView mTvExpressNo;
	private TextView mTvCall;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_query_express_info);
		// init must run before setViews, because setViews attaches
		// mHeaderAndFooterRecyclerViewAdapter, which init creates; findViews must run before
		// setViews and setListener, which use the views it looks up.
		init();
		findViews();
		setViews();
		setListener();
		getData();
	}

	private void init() {
		// The default of -1 means the extra is missing, for example when the screen is started
		// without startActivity.
		orderId = getIntent().getLongExtra("orderId", -1);
		if (orderId == -1) {
			ToastUtil.showToastShort(mActivity, "数据异常，请联系我们");
			return;
		}

		mMyOrderModel = new MyOrderModel(mActivity);
		mExpressInfoAdatper = new ExpressInfoAdatper(mActivity, mExpressTrackInfos);
		mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mExpressInfoAdatper);
	}

	private void findViews() {
		mContentView = findViewById(R.id.mContentView);
		mLoadView = (LoadView) findViewById(R.id.mLoadView);
		mTitleBar = (TitleBar) findViewById(R.id.title_bar);
		mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
		mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.mSwipeRefreshLayout);
		mTvStatus = (TextView) findViewById(R.id.tv_status);
		mTvCompany = (TextView) findViewById(R.id.tv_company);
		mTvExpressNo = (TextView) findViewById(R.id.tv_express_no);
		mTvCall = (TextView) findViewById(R.id.tv_call);
	}

	private void setViews() {
		// LoadView gets mContentView as its content, so the showContent and showFail calls in
		// getData switch between this view and the failure state.
		mLoadView.setContentView(mContentView);
		mTitleBar.initTitleBarInfo("保单配送详情", R.drawable.arrow_left, -1, "", "");
		// A staggered grid with one span lays the tracks out as a single vertical column.
		mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
		mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);

		Drawable drawable = getResources().getDrawable(R.drawable.icon_call_old_phone);
		// setCompoundDrawables draws nothing unless bounds are set, so the icon is sized here to
		// 17 by 14 dp before it is attached to the right side of the label.
		drawable.setBounds(0, 0, (int) UIUtils.dp2px(mActivity, 17), (int) UIUtils.dp2px(mActivity, 14));
		mTvCall.setCompoundDrawables(null, null, drawable, null);
		mTvCall.setCompoundDrawablePadding((int) UIUtils.dp2px(mActivity, 5));

		UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
	}

	private void setListener() {
		mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
			@Override
			public void onLeftButtonClick(View view) {
				QueryExpressInfoActivity.this.finish();
			}

			@Override
			public void onRightButtonClick(View view) {

			}
		});

		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getData();
			}
		});

		mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getData();
			}
		});

		mTvExpressNo.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				if (mExpressInfo != null && !TextUtils.isEmpty(mExpressInfo.getExpressNo())) {
					CommonUtils.copyToClipBoard(mActivity, mExpressInfo.getExpressNo());
					ToastUtil.showToastShort(mActivity, "运单号已复制到剪贴板");
				}
				// Returning false leaves the long click unconsumed, so the view's other click
				// handling can still run after the copy.
				return false;
			}
		});

		mTvCall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mExpressInfo != null && !TextUtils.isEmpty(mExpressInfo.getCompHotLine())) {
					DialogUtil.showCallDialog(mActivity, mExpressInfo.getCompHotLine());
				}
			}
		});
	}

	private void getData() {
		mMyOrderModel.queryExpressInfo(orderId, new MyOrderModel.OnQueryExpressInfoListener() {
			@Override
			public void onSuccess(ExpressInfo expressInfo) {
				mSwipeRefreshLayout.setRefreshing(false);
				mExpressInfo = expressInfo;
				try {
					if (!TextUtils.isEmpty(mExpressInfo.getTracks())) {
						// The regex "\\\\" matches one literal backslash, so every backslash in
						// the track string is stripped before parsing; for example [{\"a\":1}]
						// becomes [{"a":1}].
						List<ExpressTrackInfo> list = (List<ExpressTrackInfo>) JsonUtil.fromJson(mExpressInfo.getTracks().replaceAll("\\\\", ""), new TypeToken<List<ExpressTrackInfo>>() {
						}.getType());
						// A null or empty parse result leaves the tracks from the previous load on
						// screen.
						if (list != null && list.size() != 0) {
							// The parsed list is reversed before display; tracks A, B, C from the
							// server are shown as C, B, A.
							Collections.reverse(list);
							mExpressTrackInfos.clear();
							mExpressTrackInfos.addAll(list);
							mExpressInfoAdatper.notifyDataSetChanged();
						}
					}

					// Each label is built as HTML so that only the value part is drawn in the
					// colour #73b483.
					mTvStatus.setText(Html.fromHtml("<html>物流状态：<font color = \"#73b483\">" + mExpressInfo.getStatsStr() + "</font></html>"));
					mTvCompany.setText(Html.fromHtml("<html>承运公司：<font color = \"#73b483\">" + mExpressInfo.getCompName() + "</font></html>"));
					mTvExpressNo.setText(Html.fromHtml("<html>运单编号：<font color = \"#73b483\">" + mExpressInfo.getExpressNo() + "</font>  （长按复制）</html>"));
					mTvCall.setText(Html.fromHtml("<html>查询电话：<font color = \"#73b483\">" + mExpressInfo.getCompHotLine() + "</font></html>"));
					mLoadView.showContent();
				} catch (Exception e) {
					e.printStackTrace();
					mLoadView.showFail("数据异常，请联系我们");
				}
			}

			@Override
			public void onError(String message) {
				// The refresh spinner is stopped on both the success and error paths, so a
				// pull-to-refresh never stays spinning.
				mSwipeRefreshLayout.setRefreshing(false);
				mLoadView.showFail(message);
			}
		});
	}

	/**
	 * Launches the screen and writes the "orderId" extra that init reads.
	 */
	public static void startActivity(Context context, long orderId) {
		Intent intent = new Intent(context, QueryExpressInfoActivity.class);
		intent.putExtra("orderId", orderId);
		context.startActivity(intent);
	}
}
