/*
 * Shows one tab of the reports screen, as a list. The position argument chooses between reportable
 * orders (position 0) and report history (any other position). The choice fixes both the adapter's
 * list type and which MyReportModel request getDataFromServer makes. The data is reloaded on every
 * onResume, on pull-to-refresh and on the LoadView retry button, and each load replaces the whole
 * contents of mList.
 */
package com.dorsavo.motoins.module.me.myReport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.adapter.MyReportAdapter;
import com.dorsavo.motoins.bean.MotoInsOrderSummary;
import com.dorsavo.motoins.bean.ReportHistorySummary;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.model.MyReportModel;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.SearchBar;

import java.util.ArrayList;
import java.util.List;

public class MyReportFragment extends BaseFragment {
	/**
	 * Read from the "fragmentPosition" argument. 0 selects reportable orders; any other value
	 * selects report history.
	 */
	private int mFragmentPosition;
	/**
	 * Typed as Object because, depending on the tab, it holds either MotoInsOrderSummary or
	 * ReportHistorySummary items.
	 */
	private List<Object> mList = new ArrayList<>();
	private MyReportModel mMyReportModel;
	private MyReportAdapter mMyReportAdapter;
	private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;

	private View rootView;
	private RecyclerView mRecyclerView;
	private LoadView mLoadView;
	private SwipeRefreshLayout mSwipeRefreshLayout;
	private SearchBar search_bar;

	private int userId;
	private int isMerchantAdmin;
	private int merchantId;
	/**
	 * With a page size of 1000 and the page fixed at 1, each load fetches up to 1000 items in one
	 * request; nothing here asks for later pages.
	 */
	private int pageSize = 1000;
	private int pageNum = 1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Reuses the order-list layout, which is why setViews hides its search bar.
		rootView = inflater.inflate(R.layout.fragment_my_order, container, false);
		init();
		findViews();
		setViews();
		setListener();
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads each time the fragment resumes, so the list is refreshed when the user comes
		// back from another screen.
		getDataFromServer();
	}

	private void init() {
		userId = CommonUtils.getUserId(mContext);
		merchantId = CommonUtils.getMerchantId(mContext);
		isMerchantAdmin = CommonUtils.isMerchantAdmin(mContext);
		mMyReportModel = new MyReportModel(mContext);
		// getArguments() is dereferenced directly, so the fragment must be created with an
		// arguments bundle that contains "fragmentPosition".
		mFragmentPosition = getArguments().getInt("fragmentPosition");
		mMyReportAdapter = new MyReportAdapter(mContext, mList, mFragmentPosition == 0 ? ConstantKey.REPORT_LIST_TYPE.REPORT : ConstantKey.REPORT_LIST_TYPE.REPORT_HISTORY);
		mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mMyReportAdapter);
	}

	private void findViews() {
		mRecyclerView = (RecyclerView)rootView.findViewById(R.id.mRecyclerView);
		mLoadView = (LoadView)rootView.findViewById(R.id.mLoadView);
		mSwipeRefreshLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.mSwipeRefreshLayout);
		search_bar = (SearchBar) rootView.findViewById(R.id.search_bar);
	}

	private void setViews() {
		// The swipe layout is LoadView's content, so showContent and showFail switch the whole
		// list area.
		mLoadView.setContentView(mSwipeRefreshLayout);
		UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
		search_bar.setVisibility(View.GONE);
	}

	private void setListener() {
		mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The loading state is shown only for a retry; pull-to-refresh relies on its own
				// spinner instead.
				mLoadView.showLoading();
				getDataFromServer();
			}
		});

		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Resets to the first page before reloading. With the fixed page size, this keeps
				// every refresh asking for the same single page.
				pageNum = 1;
				getDataFromServer();
			}
		});
	}

	private void getDataFromServer() {
		if (mFragmentPosition == 0) {
			mMyReportModel.getReportableMotoOrders(userId, merchantId, isMerchantAdmin, pageSize, pageNum, new MyReportModel.GetReportableMotoOrderListener() {
				@Override
				public void onError(String message) {
					mLoadView.showFail(message);
					mSwipeRefreshLayout.setRefreshing(false);
				}

				@Override
				public void onSuccess(List<MotoInsOrderSummary> list) {
					// The list is cleared before adding, so a refresh replaces the items rather
					// than appending duplicates.
					mList.clear();
					mList.addAll(list);
					mMyReportAdapter.notifyDataSetChanged();
					mLoadView.showContent();
					mSwipeRefreshLayout.setRefreshing(false);
				}
			});
		} else {
			mMyReportModel.getMotoReportHisByPage(userId, merchantId, isMerchantAdmin, pageSize, pageNum, new MyReportModel.GetReportHistoryListener() {
				@Override
				public void onError(String message) {
					mLoadView.showFail(message);
					mSwipeRefreshLayout.setRefreshing(false);
				}

				@Override
				public void onSuccess(List<ReportHistorySummary> list) {
					mList.clear();
					mList.addAll(list);
					mMyReportAdapter.notifyDataSetChanged();
					mLoadView.showContent();
					mSwipeRefreshLayout.setRefreshing(false);
				}
			});
		}
	}
}
