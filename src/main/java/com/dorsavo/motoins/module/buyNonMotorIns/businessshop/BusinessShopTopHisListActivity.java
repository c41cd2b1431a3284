/*
 * Shows a paged list of the merchant's top-up history. onCreate binds the views and sends a first
 * pull-refresh request. Pulling down, tapping reload or reaching the end of the list all call
 * httpRequestGetDataList, which requests page mPageIndex of 10 items; its callback then either
 * replaces the adapter's list or appends to it. mPageIndex and mLoadMore hold the shared paging
 * state: a page with fewer than 10 items ends paging, and a failed load-more rolls the page number
 * back. Tapping an item's pay button opens BusinessShopTopActivity with that item.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.BusinessShopTopHisAdapter;
import com.dorsavo.motoins.bean.BusinessShopTopHis;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessShopTopHisListTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessShopTopHisListActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;

    private FootLoadingView footLoadingView;
    /**
     * True only after the last page returned at least 10 items, meaning another page may exist; it
     * is checked at the end of the list before more is requested.
     */
    private boolean mLoadMore = false;
    private BusinessShopTopHisAdapter mAdapter;
    /**
     * One-based page number sent as pageNum; every refresh resets it to 1.
     */
    private int mPageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_shop_top_his);
        ButterKnife.bind(this);
        getIntentExtras();
        initActionBar();
        initViews();

        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    private void getIntentExtras() {

    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("代金券", R.drawable.arrow_left, -1, "", "");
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
        mAdapter = new BusinessShopTopHisAdapter(this);
        // The footer stays attached and shows either a loading state or a no-more state, depending
        // on the paging state.
        mAdapter.addFooterView(footLoadingView);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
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
                // Skips load-more while a pull refresh is running, so a refresh and a page request
                // are never started together against the same mPageIndex.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (mLoadMore) {
                    footLoadingView.setLoading();
                    // The page number goes up before the request is sent. onFailure lowers it
                    // again, so if page 3 fails the index returns to 2 and the next scroll to the
                    // end retries page 3.
                    mPageIndex++;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });

        // Registers tv_pay so that clicks on it reach the child click listener below instead of
        // the item click listener.
        mAdapter.addChildClickViewIds(R.id.tv_pay);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch(view.getId()){
                    case R.id.tv_pay:
                        Bundle bundle = new Bundle();
                        // The item at the clicked position is cast to Parcelable and passed to the
                        // next screen under the key "object".
                        bundle.putParcelable("object", (Parcelable) mAdapter.getList().get(position));
                        ActivityUtil.next(mActivity, BusinessShopTopActivity.class, bundle, -1);
                        break;
                }
            }
        });
    }

    private void onRefrenshData() {
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        // The full-page loading view appears only when refreshing an empty list; otherwise the
        // swipe indicator or the footer shows progress.
        if (mAdapter.getList().size() == 0 && XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
            mActionBar.getDataLoadingLayout().showDataLoading();
        }

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("coopId", CommonUtils.getUserInfo().getCoopId());
        map.put("pageSize", 10);
        map.put("pageNum", mPageIndex);
        BusinessShopTopHisListTask task = new BusinessShopTopHisListTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShopTopHis>>() {
            @Override
            public void onSuccess(List<BusinessShopTopHis> object) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // A refresh replaces the whole list, and a null or empty result then switches to
                // the empty view; a load-more appends to the list instead.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(object);
                    if (object == null || object.size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataEmptyView();
                    }
                } else {
                    mAdapter.addList(object);
                }
                // Fewer items than the page size of 10 ends paging, while exactly 10 assumes more
                // exist. With 20 items in total, pages 1 and 2 come back full, page 3 returns
                // none, and paging stops there.
                if (object != null && object.size() >= 10) {
                    mLoadMore = true;
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int statusCode, String content) {
                // A failed refresh shows the error in place of the list. A failed load-more shows
                // a toast when rows are already visible, or shows the error view when the list is
                // empty.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mActionBar.getDataLoadingLayout().showDataLoadFailed(content);
                } else {
                    mPageIndex--;
                    if (mAdapter.getList().size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataLoadFailed(content);
                    } else {
                        ToastUtil.showToastShort(getApplicationContext(), content);
                    }
                }
                // Both callbacks stop the swipe indicator, whatever kind of request started it.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
