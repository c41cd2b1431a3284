/*
 * Shows the merchant's sales records as a paged list with pull-to-refresh and load-more. The page
 * number, the "more may exist" flag and the "request in flight" flag are shared between the scroll
 * listener and the callbacks of httpRequestGetDataList. A refresh or reload restarts at page 1 and
 * replaces the list. Reaching the end asks for the next page and appends it. Tapping a row opens a
 * coupon order or a second-hand car order detail, depending on the item type. The contact button
 * dials the phone number that matches that type.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.BusinessShopPerformanceAdapter;
import com.dorsavo.motoins.bean.BusinessShopPerformance;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessShopPerformanceListTask;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarOrderDetailActivity;
import com.dorsavo.motoins.module.me.coupon.OrderDetailCouponActivity;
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

public class BusinessShopPerformanceListActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;

    /**
     * 1-based page sent as pageNum; it goes up before each load-more, goes back down if that
     * request fails, and returns to 1 on refresh or reload.
     */
    private int mPageIndex = 1;
    private FootLoadingView footLoadingView;
    /**
     * True only when the last page held at least 10 items; it starts false, so no load-more runs
     * before the first page arrives.
     */
    private boolean mLoadMore = false;
    /**
     * True while a load-more request is in flight.
     */
    private boolean mLoadingMore = false;

    private BusinessShopPerformanceAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide m_action_bar, m_swipe_refresh_layout and m_recycler_view, or
        // binding fails.
        setContentView(R.layout.activity_ride_diary_msg_list);
        ButterKnife.bind(this);
        getIntentDatas();
        initActionBar();
        intViews();
        intListener();
        // The first load uses the refresh type, so the full loading view shows while the list is
        // still empty.
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("销售业绩", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void intViews() {
        footLoadingView = new FootLoadingView(mActivity);
        mAdapter = new BusinessShopPerformanceAdapter(this);
        // A staggered grid with one column lays the items out as a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The footer shows the loading or "no more" state at the bottom of the list.
        mAdapter.setFooterView(footLoadingView);
        mRecyclerView.setAdapter(mAdapter);

    }

    private void intListener() {
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry after a full-screen failure starts again from the first page.
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                // 刷新请求
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // 下拉刷新时不进行加载更多
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                // Blocks a second request when onLast fires again while a page is still loading.
                if (mLoadingMore) {
                    return;
                }
                if (mLoadMore) {
                    footLoadingView.setLoading();
                    // The page goes up before the request, so after a full first page the next
                    // call sends pageNum 2.
                    mPageIndex++;
                    mLoadingMore = true;
                    // 按分页加载，已经没有更多数据就不再请求
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as the index into the adapter's data list.
                BusinessShopPerformance item = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                // TYPE_GOODS rows open the coupon order detail keyed by coupon id in business
                // mode; all other rows open the second-hand car order detail keyed by order id.
                if (item.getItemType() == BusinessShopPerformance.TYPE_GOODS){
                    //现金券
                    bundle.putString("order_id", item.getCouponId());
                    bundle.putInt("type", OrderDetailCouponActivity.TYPE_BUSINESS_VERSION);
                    ActivityUtil.next(mActivity, OrderDetailCouponActivity.class,bundle,-1);
                }else {
                    bundle.putString("order_id", item.getOrderId());
                    ActivityUtil.next(mActivity, SecondHandCarOrderDetailActivity.class, bundle, -1);
                }
            }
        });

        // Registering the child id makes taps on it reach the child-click listener below rather
        // than the row listener.
        mAdapter.addChildClickViewIds(R.id.tv_contact_kf);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tv_contact_kf) {
                    BusinessShopPerformance item = mAdapter.getList().get(position);
                    // Goods rows dial their own phone field; other rows dial the buyer's phone.
                    if (item.getItemType() == BusinessShopPerformance.TYPE_GOODS) {
                        onCallPhone(item.getPhone());
                    }else {
                        onCallPhone(item.getBuyerPhone());
                    }
                }
            }
        });
    }


    /**
     * 销售业绩列表
     */
    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        // The full-screen loading view appears only for a refresh while nothing is listed yet;
        // otherwise the swipe spinner or the footer shows progress.
        if (mAdapter.getList().size() == 0
                && XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
            mActionBar.getDataLoadingLayout().showDataLoading();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("coopId", CommonUtils.getUserInfo().getCoopId());
        // Page size 10 matches the threshold used in onSuccess to decide whether more pages exist.
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);

        BusinessShopPerformanceListTask mTask = new BusinessShopPerformanceListTask(mActivity, params);
        mTask.setCallBack(new AbstractHttpResponseHandler<List<BusinessShopPerformance>>() {
            @Override
            public void onSuccess(List<BusinessShopPerformance> data) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    // A refresh replaces the whole list; a null or empty result also shows the
                    // empty view.
                    mAdapter.setList(data);
                    if (data == null || data.size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataEmptyView();
                    }
                } else {
                    mAdapter.addList(data);
                    // The in-flight flag is cleared only here because only load-more sets it.
                    mLoadingMore = false;
                }
                //不足一页时没有更多数据
                if (data != null && data.size() >= 10) {
                    mLoadMore = true;
                } else {
                    //无更多数据
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int statusCode, String content) {
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mActionBar.getDataLoadingLayout().showDataLoadFailed(content);
                } else {
                    // Rolls the page back so the next onLast asks for the same page again; a
                    // failed page 3 returns mPageIndex to 2, and the next scroll sends 3 once
                    // more.
                    mPageIndex--;
                    mLoadingMore = false;
                    // With nothing listed, the failure is shown full-screen; with rows already
                    // shown, only a toast appears, so the user keeps them.
                    if (mAdapter.getList().size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataLoadFailed(content);
                    } else {
                        ToastUtil.showToastShort(getApplicationContext(), content);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
                // Every failure, refresh or load-more, leaves the footer in the "no more" state.
                footLoadingView.setNoMore();
            }
        });
        mTask.send();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void getIntentDatas() {
    }
}
