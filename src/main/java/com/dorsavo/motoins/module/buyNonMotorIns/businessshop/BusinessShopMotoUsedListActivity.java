/*
 * Shows a paged, single-column list of a shop's goods for the product type passed in "type_id",
 * titled as used motorcycles. Every load goes through httpRequestGetDataList: a pull refresh or
 * reload restarts at page 1 and replaces the list, while reaching the end of the list appends the
 * next page of 10. mPageIndex and mLoadMore carry paging state between scroll callbacks and
 * responses. The title bar's loading layout shows the loading, empty and failed states. Tapping an
 * item opens its detail screen.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.BusinessGoodsAdapter;
import com.dorsavo.motoins.bean.BusinessShopGoodsInfo;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessShopGoodsListTask;
import com.dorsavo.motoins.http.task.RideDiaryDetailTask;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryDetailActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二手摩托列表
 */
public class BusinessShopMotoUsedListActivity extends SwipeBackActivity {

    private FootLoadingView footLoadingView;
    private BusinessGoodsAdapter mAdapter;
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    /**
     * Set true only when the last response held a full page of 10 or more. It gates whether
     * reaching the end requests another page.
     */
    private boolean mLoadMore = false;
    /**
     * One-based page number sent as pageNum. It is incremented before a load-more request and
     * decremented again if that request fails.
     */
    private int mPageIndex = 1;
    private String mTypeId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_shop_moto_used_list);
        ButterKnife.bind(this);
        // The type id must be read before onRefreshData sends it as prodType. intViews must create
        // mAdapter before intListener attaches to it.
        getIntentDatas();
        initActionBar();
        intViews();
        intListener();
        onRefreshData();
    }

    private void getIntentDatas() {
        mTypeId = getIntent().getStringExtra("type_id");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("二手摩托", R.drawable.arrow_left, -1, "", "");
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

    private void intViews() {
        footLoadingView = new FootLoadingView(mActivity);
        mAdapter = new BusinessGoodsAdapter(this);
        // A one-span StaggeredGridLayoutManager lays the goods out as a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The footer view shows either the loading state or the no-more state at the end of the
        // list.
        mAdapter.setFooterView(footLoadingView);
        mRecyclerView.setAdapter(mAdapter);
    }


    private void intListener() {
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefreshData();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshData();
            }
        });
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Paging is skipped while a pull refresh is running, so the refresh's page 1
                // result is not mixed with a later page.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                // For example, if page 1 returned 10 items, mLoadMore is true, so reaching the end
                // moves mPageIndex to 2 and requests it. After a short page, only the no-more
                // footer is shown.
                if (mLoadMore) {
                    footLoadingView.setLoading();
                    mPageIndex++;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    footLoadingView.setNoMore();
                }
            }

        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The cast needs BusinessShopGoodsInfo to implement Parcelable. Otherwise tapping
                // an item throws ClassCastException.
                bundle.putParcelable("object", (Parcelable) mAdapter.getList().get(position));
                ActivityUtil.next(mActivity, BusinessShopGoodsDetailCustomerActivity.class, bundle, -1);
            }
        });
    }

    private void onRefreshData() {
        // Only the page number resets here. mLoadMore keeps its old value until this request's
        // response updates it.
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    private void httpRequestGetDataList(final XListRefreshType refreshType) {
        // The full-screen loading view appears only for a refresh of an empty list. Otherwise the
        // existing rows stay visible during the request.
        if (mAdapter.getList().size() == 0 && XListRefreshType.ON_PULL_REFRESH == refreshType) {
            mActionBar.getDataLoadingLayout().showDataLoading();
        }
        Map<String, Object> parmMap = new HashMap<>();
        parmMap.put("userId", CommonUtils.getUserId(mActivity));
        parmMap.put("foursId",CommonUtils.getMerchantId(mActivity));
        parmMap.put("coopId", "-1");
        parmMap.put("onOrUnderline", BusinessShopGoodsListTask.TYPE_SALE);
        parmMap.put("prodType",mTypeId);
        // The page size of 10 must match the threshold of 10 in onSuccess, or paging stops early
        // or requests pages that do not exist.
        parmMap.put("pageSize", 10);
        parmMap.put("pageNum", mPageIndex);
        BusinessShopGoodsListTask task = new BusinessShopGoodsListTask(mActivity, parmMap);
        task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShopGoodsInfo>>() {
            @Override
            public void onSuccess(List<BusinessShopGoodsInfo> object) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // A refresh replaces the list and shows the empty view when nothing came back. A
                // load-more response is appended to the rows already shown.
                if (XListRefreshType.ON_PULL_REFRESH == refreshType) {
                    mAdapter.setList(object);
                    if (object == null || object.size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataEmptyView();
                    }
                } else {
                    mAdapter.addList(object);
                }
                // For example, 10 items means another page may exist. 7 items means this was the
                // last page, so the footer turns to no-more. A last page of exactly 10 costs one
                // more request that comes back short.
                if (object != null && object.size() >= 10) {
                    mLoadMore = true;
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int status, String message) {
                // A failed refresh shows the failure view with the server message. A failed
                // load-more rolls mPageIndex back, so with mLoadMore still true, the next scroll
                // to the end retries the same page: page 3 fails, mPageIndex returns to 2, and the
                // retry asks for 3 again.
                if (XListRefreshType.ON_PULL_REFRESH == refreshType) {
                    mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
                } else {
                    mPageIndex--;
                    if (mAdapter.getList().size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
                    } else {
                        ToastUtil.showToastShort(getApplicationContext(), message);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
                // Every failure ends with the refresh indicator stopped and the footer showing
                // no-more.
                footLoadingView.setNoMore();
            }
        });
        task.send();
    }

    /**
     * 请求日记详情
     */
    private void httpRequestDiaryDetail(String articleId) {
        // Fetches one ride diary by article id and opens the first result in
        // RideDiaryDetailActivity. An empty result opens nothing. A blank fuserId is sent as "-1".
        // A progress dialog is shown until either callback dismisses it.
        showDialog();
        Map<String, Object> parmMap = new HashMap<>();
        parmMap.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        parmMap.put("articleId", articleId);
        RideDiaryDetailTask task = new RideDiaryDetailTask(mActivity, parmMap);
        task.setCallBack(new AbstractHttpResponseHandler<List<RideDiaryInfo>>() {
            @Override
            public void onSuccess(List<RideDiaryInfo> object) {
                dismissDialog();
                if (object.size()>0){
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("object", object.get(0));
                    ActivityUtil.next(mActivity, RideDiaryDetailActivity.class,bundle, -1);
                }
            }

            @Override
            public void onFailure(int status, String message) {
                dismissDialog();
                showToast(message);
            }
        });
        task.send();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
