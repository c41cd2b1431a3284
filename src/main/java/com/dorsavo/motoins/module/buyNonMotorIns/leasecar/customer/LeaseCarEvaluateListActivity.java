/*
 * Shows a paged list of evaluations for one car, whose id arrives in the launching intent under
 * "id". onCreate binds the views, reads the id, sets up the title bar and list, then requests page
 * 1. Pull-to-refresh and the reload button restart from page 1. Scrolling to the end asks for the
 * next page, but only if the previous response filled a whole page of 10. Each refresh bumps a
 * sequence number that every request captures, so a reply that arrives after a newer refresh has
 * started is dropped instead of overwriting the fresh list.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.LeaseCarEvaluateAdapter;
import com.dorsavo.motoins.bean.LeaseCarEvaluate;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.LeaseCarOrderEvaluateListTask;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaseCarEvaluateListActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    private LeaseCarEvaluateAdapter mAdapter;
    /**
     * True only while the last reply filled a whole page. The end-of-list listener checks it
     * before asking for another page.
     */
    private boolean mLoadMore = false;
    /**
     * 1-based page number sent as pageNum. It is reset to 1 by a refresh, raised by load-more, and
     * lowered again when a load-more fails.
     */
    private int mPageIndex = 1;
    /**
     * Raised by each refresh and captured by each request, so callbacks can tell whether a newer
     * refresh has started since they were sent.
     */
    private int mRequestSeq = 0;
    private FootLoadingView footLoadingView;

    private String mCarId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_car_evaluate);
        ButterKnife.bind(this);
        getIntentExtras();
        initActionBar();
        initViews();
        onRefrenshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getIntentExtras() {
        Intent intent = getIntent();
        // The id is sent as recentMotoid with every request.
        mCarId = intent.getStringExtra("id");
    }

    private void initActionBar() {
        // The left button goes back, and the right-button handler below does nothing.
        mActionBar.initTitleBarInfo("全部评价", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
    }

    private void initViews() {
        footLoadingView = new FootLoadingView(this);

        mAdapter = new LeaseCarEvaluateAdapter(this);
        // The footer sits after the items and switches between its loading and no-more states as
        // pages arrive.
        mAdapter.addFooterView(footLoadingView);
        // A staggered grid with one vertical span lays the items out as a single-column list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefrenshData();
            }
        });
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefrenshData();
            }
        });
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Paging is skipped while the refresh spinner shows, so a next page cannot be
                // appended while page 1 is being reloaded.
                if (LeaseCarEvaluateListActivity.this.mSwipeRefreshLayout.isRefreshing()) return;

                if (LeaseCarEvaluateListActivity.this.mLoadMore) {
                    footLoadingView.setLoading();
                    mPageIndex++;
                    // Clearing the flag before sending means repeated end-of-list events cannot
                    // request the same page twice. The reply then decides whether it turns back
                    // on.
                    mLoadMore = false;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });
    }

    private void onRefrenshData() {


        mPageIndex = 1;
        // Bumping the sequence makes any reply still pending from an earlier request stale. This
        // includes a load-more page, which would otherwise be appended to the new list.
        mRequestSeq++;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        /**
         * 此页只有在下拉刷新时，才显示大块等待效果，其他时候只显示小块加载提示
         */
        if (mAdapter.getList().size() == 0 && XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
            mActionBar.getDataLoadingLayout().showDataLoading();
        }
        Map<String, Object> param = new HashMap<>();
        param.put("loginUserid", CommonUtils.getUserId(mActivity));
        param.put("recentMotoid", mCarId);
        param.put("pageSize", 10);
        param.put("pageNum", mPageIndex);

        // The callback compares this captured value with the field. For example, a refresh sent
        // with 1 that replies after a second refresh set the field to 2 is ignored.
        final int requestSeq = mRequestSeq;
        LeaseCarOrderEvaluateListTask task = new LeaseCarOrderEvaluateListTask(this, param);
        task.setCallBack(new AbstractHttpResponseHandler<List<LeaseCarEvaluate>>() {
            @Override
            public void onSuccess(List<LeaseCarEvaluate> response) {
                if (requestSeq != mRequestSeq) return;
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    // A refresh replaces the whole list, and a null or empty reply also switches
                    // the layout to its empty view.
                    mAdapter.setList(response);
                    if (response == null || response.size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataEmptyView();
                    }
                } else {
                    mAdapter.addList(response);
                }

                // The 10 matches pageSize. A reply of 10 keeps paging on, while a reply of 4, say,
                // marks the end and shows no-more in the footer.
                if (response != null && response.size() >= 10) {
                    mLoadMore = true;
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (requestSeq != mRequestSeq) return;
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mActionBar.getDataLoadingLayout().showDataLoadFailed(msg);
                } else {
                    // The page number is undone and paging re-enabled, so the next scroll to the
                    // end retries the same page.
                    --mPageIndex;
                    mLoadMore = true;
                    // With nothing on screen, the full failure layout is shown. Otherwise a toast
                    // keeps the loaded items visible.
                    if (mAdapter.getList().size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataLoadFailed(msg);
                    } else {
                        ToastUtil.showToastShort(getApplicationContext(), msg);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();


    }

}
