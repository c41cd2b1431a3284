/*
 * Shows the signed-in user's collected cars as a paged list, sending the user id, a location and
 * page numbers with each request. onCreate binds the views, sets up the title bar and list, then
 * loads page 1. Pull-to-refresh and the reload button start again from page 1. Scrolling to the
 * end loads the next page while the last reply filled 10 items. Tapping an item opens the car
 * detail screen. Replies are applied in the order they arrive, with no check against newer
 * requests.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.LeaseCarRecommendCarAdapter;
import com.dorsavo.motoins.bean.LeaseCarCustomerCarInfo;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.LeaseCarMyCollectionListTask;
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

public class LeaseCarMyCollectionActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    private LeaseCarRecommendCarAdapter mAdapter;
    /**
     * Set only by a reply of a full page. It gates the end-of-list listener.
     */
    private boolean mLoadMore = false;
    /**
     * 1-based page number sent as pageNum. A failed load-more lowers it again.
     */
    private int mPageIndex = 1;
    /**
     * Read once in initViews, so every request in this screen's life reuses the same position.
     */
    private LocationBean mLocation;
    private FootLoadingView footLoadingView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_car_my_collection);
        ButterKnife.bind(this);
        getIntentExtras();
        initActionBar();
        initViews();
        // Same effect as onRefrenshData: load page 1 as a refresh.
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getIntentExtras() {

    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("我的收藏", R.drawable.arrow_left,
                -1, "", "");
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

        // The location is read here, before any request is built, because httpRequestGetDataList
        // reads this field.
        mLocation = CommonUtils.getLocation(this);

        mAdapter = new LeaseCarRecommendCarAdapter(this);
        mAdapter.addFooterView(footLoadingView);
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
                // A next page is not requested while the refresh spinner shows, so paging does not
                // run alongside a page-1 reload.
                if (LeaseCarMyCollectionActivity.this.mSwipeRefreshLayout.isRefreshing()) return;

                if (LeaseCarMyCollectionActivity.this.mLoadMore) {
                    footLoadingView.setLoading();
                    // The flag is left set here. The reply rewrites it from the size of the page.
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
                // The position indexes the adapter's own list, so it must match the list currently
                // shown.
                LeaseCarCustomerCarInfo model = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                // The car's recent moto id is passed under key "id" to the detail screen.
                bundle.putString("id", model.getRecentMotoid());
                ActivityUtil.next(mActivity, LeaseCarCarDetailActivity.class, bundle, -1);
            }
        });
    }

    private void onRefrenshData() {

        mPageIndex = 1;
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
        // Coordinates are sent as numbers only when both are positive. With no location, or a
        // latitude of 0, the string "-1" is sent for both instead.
        if (mLocation != null && mLocation.getLat() > 0 && mLocation.getLng() > 0) {
            param.put("lat", mLocation.getLat());
            param.put("lng", mLocation.getLng());
        } else {
            param.put("lat", "-1");
            param.put("lng", "-1");
        }
        // The full-page test below also uses 10, so the two values must stay in step.
        param.put("pageSize", 10);
        param.put("pageNum", mPageIndex);

        LeaseCarMyCollectionListTask task = new LeaseCarMyCollectionListTask(this, param);
        task.setCallBack(new AbstractHttpResponseHandler<List<LeaseCarCustomerCarInfo>>() {
            @Override
            public void onSuccess(List<LeaseCarCustomerCarInfo> response) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    // A refresh replaces the list, and a null or empty reply turns on the empty
                    // view.
                    mAdapter.setList(response);
                    if (response == null || response.size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataEmptyView();
                    }
                } else {
                    mAdapter.addList(response);
                }

                // A reply of 10 items keeps paging on. A reply of 7, for example, shows no-more in
                // the footer and stops further requests.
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
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mActionBar.getDataLoadingLayout().showDataLoadFailed(msg);
                } else {
                    // The page number is undone so a retry asks for the same page. The flag is
                    // still set, since load-more only starts when it is, so the next scroll to the
                    // end retries.
                    --mPageIndex;
                    // An empty list gets the full failure layout. Otherwise a toast leaves the
                    // loaded items in place.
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
