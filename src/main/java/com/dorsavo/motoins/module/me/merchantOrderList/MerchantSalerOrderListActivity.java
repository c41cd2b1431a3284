/*
 * Pages through one operator's orders for a chosen month using AchievementModel and shows them in
 * a single-column list with a loading footer. getDataFromServer is the only loader: a refresh
 * resets to page 1, while reaching the end of the list asks for the next page. Each reply updates
 * mList, which the adapter shares, marks the end when a page comes back short, and drives the
 * footer, the refresh spinner and the LoadView. Picking a month replaces mDate and reloads from
 * page 1.
 */
package com.dorsavo.motoins.module.me.merchantOrderList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.adapter.MerchantSalerOrderListAdapter;
import com.dorsavo.motoins.bean.MerchantSalerOrderItem;
import com.dorsavo.motoins.model.AchievementModel;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 一名业务员某月的出单列表：extra "operator_id" 为业务员，"date" 为所选月份内的时间戳，15 条一页。
 */
public class MerchantSalerOrderListActivity extends SwipeBackActivity {
    private LoadView mLoadView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView mTvDate;
    private FootLoadingView mFootLoadingView;
    private MerchantSalerOrderListAdapter mAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private AchievementModel mAchievementModel;
    /**
     * The same list object is given to the adapter, so rows change by editing it and calling
     * notifyDataSetChanged.
     */
    private List<MerchantSalerOrderItem> mList = new ArrayList<>();
    private int mOperatorId;
    private long mDate;
    /**
     * 1-based. It is raised before a load-more request and lowered again if that request fails.
     */
    private int pageNum = 1;
    private final int pageSize = 15;
    /**
     * Set when a page returns null or fewer than pageSize items; cleared by each refresh.
     */
    private boolean isAllLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_order_list);
        // -1 when no operator is given; the value is sent to the server unchanged.
        mOperatorId = getIntent().getIntExtra("operator_id", -1);
        // Defaults to now, so the current month is shown when no date is passed.
        mDate = getIntent().getLongExtra("date", System.currentTimeMillis());
        mAchievementModel = new AchievementModel(mActivity);

        TitleBar titleBar = findViewById(R.id.mTitleBar);
        mLoadView = findViewById(R.id.mLoadView);
        MyRecyclerView recyclerView = findViewById(R.id.mMyRecyclerView);
        mSwipeRefreshLayout = findViewById(R.id.mSwipeRefreshLayout);
        mTvDate = findViewById(R.id.tv_date);

        titleBar.initTitleBarInfo("出单明细", R.drawable.arrow_left, -1, "", "");
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        mLoadView.setContentView(findViewById(R.id.mContentView));
        mAdapter = new MerchantSalerOrderListAdapter(mActivity, mList);
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mFootLoadingView = new FootLoadingView(mActivity);
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootLoadingView);
        // A staggered layout with one span gives a single vertical column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        recyclerView.setBackToTopBtn((ImageView) findViewById(R.id.mIvBackToTop));
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);

        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadView.showLoading();
                getDataFromServer(true);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDataFromServer(true);
            }
        });
        recyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Load-more runs only while more pages may exist; otherwise the footer just shows
                // that there are no more.
                if (!isAllLoaded) {
                    mFootLoadingView.setLoading();
                    pageNum++;
                    getDataFromServer(false);
                } else {
                    mFootLoadingView.setNoMore();
                }
            }
        });
        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showYearAndMonthPickDialog(mActivity, "选择年月", mDate, 2016, new OnPickDateListener() {
                    @Override
                    public void onPick(long date) {
                        mDate = date;
                        // A new month always reloads from page 1.
                        getDataFromServer(true);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
        getDataFromServer(true);
    }

    private void getDataFromServer(final boolean isRefreshAll) {
        // A refresh starts again from page 1 and allows loading more, even if the previous month
        // was fully loaded.
        if (isRefreshAll) {
            isAllLoaded = false;
            pageNum = 1;
        }
        // The label shows the year and a two-digit month of mDate, and is updated before the
        // request is sent.
        mTvDate.setText(new SimpleDateFormat("yyyy年MM月").format(mDate));
        mAchievementModel.getUserOrderListByYearAndMonth(CommonUtils.getMerchantId(mActivity), mOperatorId, mDate, pageNum, pageSize,
                new AchievementModel.OnGetMerchantSalerOrderListListener() {
                    @Override
                    public void onSuccess(List<MerchantSalerOrderItem> list) {
                        // Old rows are cleared only when the refresh reply arrives, so they stay
                        // visible while it loads.
                        if (isRefreshAll) {
                            mList.clear();
                        }
                        // With pageSize 15, a page of 7 items ends the list. A full page of 15
                        // does not, so the next load-more may return an empty page, which then
                        // ends it.
                        if (list == null || list.size() < pageSize) {
                            isAllLoaded = true;
                        }
                        if (list != null) {
                            mList.addAll(list);
                        }
                        if (isAllLoaded) {
                            mFootLoadingView.setNoMore();
                        } else {
                            mFootLoadingView.sethint();
                        }
                        mHeaderAndFooterRecyclerViewAdapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.setRefreshing(false);
                        mLoadView.showContent();
                        // showContent runs first, then an empty list switches the LoadView to the
                        // "no data" message.
                        if (mList.size() == 0) {
                            mLoadView.showFail("还没有相关信息");
                        }
                    }

                    @Override
                    public void onError(String err) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        // A failed refresh shows the error view with its retry button. A failed
                        // load-more undoes pageNum++, so the next try asks for the same page
                        // again.
                        if (isRefreshAll) {
                            mLoadView.showFail(err);
                        } else {
                            pageNum--;
                            mFootLoadingView.sethint();
                        }
                    }
                });
    }

    public static void startActivity(Activity activity, int operatorId, long date) {
        Intent intent = new Intent(activity, MerchantSalerOrderListActivity.class);
        intent.putExtra("operator_id", operatorId);
        intent.putExtra("date", date);
        activity.startActivity(intent);
    }
}
