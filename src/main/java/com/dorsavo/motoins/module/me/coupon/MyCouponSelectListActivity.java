/*
 * Shows the user's coupons as a paged list, lets one be chosen, and hands the choice back to the
 * caller on back. onCreate reads any preselected coupon from the "object" extra, sets up the title
 * bar and list, and requests page 1. Pull-to-refresh and the reload button restart at page 1, and
 * reaching the list end asks for the next page while mLoadMore is set. Every request records
 * mRefreshSeq, so replies that arrive after a newer refresh are ignored. mPageIndex, mLoadMore and
 * the adapter's list are shared by all these paths.
 */
package com.dorsavo.motoins.module.me.coupon;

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
import com.dorsavo.motoins.adapter.MyCouponAdapter;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.MyCouponListTask;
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

public class MyCouponSelectListActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;

    private MyCouponAdapter mAdapter;//适配器
    /**
     * Set true only when the last reply held a full page of 10; onLast reads it to decide between
     * fetching and showing "no more".
     */
    private boolean mLoadMore = false;//是否加载更多;
    /**
     * Starts at 1 and is sent as pageNum. It is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int mPageIndex = 1;//页码
    private int mRefreshSeq = 0;//刷新序号，丢弃刷新前发出的请求结果

    /**
     * The coupon passed in by the caller, or null when the extra is absent; it becomes the
     * adapter's initial selection.
     */
    private MyCouponInfo mCouponInfo;//选中的优惠券
    private FootLoadingView footLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        // Binding must happen before initActionBar and initViews, since both use the bound views.
        ButterKnife.bind(this);

        getIntentExtras();
        initActionBar();

        initViews();

        mPageIndex = 1;
        // The first load uses refresh mode, so the reply replaces the list and the loading layout
        // appears while the list is empty.
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    /***
     * 接收extra
     */
    private void getIntentExtras() {
        this.mCouponInfo = getIntent().getParcelableExtra("object");
    }

    /**
     * ActionBar InitInfo
     */
    private void initActionBar() {
        mActionBar.initTitleBarInfo("代金券", R.drawable.arrow_left,
                -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // Routing the arrow through onBackPressed means the current selection is returned
                // here too.
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    /**
     * 初始化Views
     */
    private void initViews() {
        footLoadingView = new FootLoadingView(this);

        mAdapter = new MyCouponAdapter(this);
        // The footer is added before any data, so it stays after the rows and shows the loading or
        // no-more state.
        mAdapter.addFooterView(footLoadingView);
        mAdapter.setCanSelect(true);
        mAdapter.setSelectCouponInfo(mCouponInfo);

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
                // While a refresh is running, page 1 is about to replace the list, so a next-page
                // request now would append to stale data.
                if (mSwipeRefreshLayout.isRefreshing()) return;
                if (mLoadMore) {
                    footLoadingView.setLoading();
                    // Example: page 1 returned 10 items, so mLoadMore is true and this asks for
                    // page 2.
                    mPageIndex++;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });

        // Only ids registered here reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.lin_coupon_role_title_container);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row makes it the selection that onBackPressed returns.
                mAdapter.setSelectCouponInfo(mAdapter.getList().get(position));
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MyCouponInfo couponInfo = mAdapter.getList().get(position);
                switch (view.getId()) {
                    case R.id.lin_coupon_role_title_container:
                        mAdapter.setDetailClick(position);
                        break;
                }
            }
        });
    }

    /**
     * 刷新列表
     */
    private void onRefrenshData() {
        // Raising the sequence first makes replies from requests already in flight fail their
        // sequence check.
        mRefreshSeq++;
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    /**
     * 获取列表
     *
     * @param xListRefreshType
     */
    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        //若List为空时显示
        if (mAdapter.getList().size() == 0 && XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
            // The full-screen loading view is used only for an empty list; otherwise the swipe
            // spinner is the indicator.
            mActionBar.getDataLoadingLayout().showDataLoading();
        }

        Map<String, Object> parameters = new HashMap<>();//入参
        parameters.put("userId", CommonUtils.getUserId(mActivity));
        parameters.put("foursId", CommonUtils.getMerchantId(mActivity));
        // The size 10 here must match the less-than-10 check in onSuccess, or paging stops early
        // or never stops.
        parameters.put("pageSize", 10);
        parameters.put("pageNum", mPageIndex);

        // Snapshot compared in both callbacks; a refresh after this point makes the reply stale.
        final int refreshSeq = mRefreshSeq;
        MyCouponListTask task = new MyCouponListTask(this, parameters);
        task.setCallBack(new AbstractHttpResponseHandler<List<MyCouponInfo>>() {
            @Override
            public void onSuccess(List<MyCouponInfo> data) {
                if (refreshSeq != mRefreshSeq) return;
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    // A refresh reply replaces the list, while a load-more reply is appended.
                    mAdapter.setList(data);
                    if (data == null || data.size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataEmptyView();
                    }
                } else {
                    mAdapter.addList(data);
                }
                // Example: 7 items means no further page. Exactly 10 enables another request, and
                // if that next page is empty, this branch then stops paging.
                if (data == null || data.size() < 10) {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                } else {
                    mLoadMore = true;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {
                if (refreshSeq != mRefreshSeq) return;
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mActionBar.getDataLoadingLayout().showDataLoadFailed(errMsg);
                } else {
                    // Undoing the increment lets the next onLast retry the same page instead of
                    // skipping it.
                    mPageIndex--;
                    // With no rows to keep on screen, the error goes to the full-screen failure
                    // view; otherwise a toast leaves the list visible.
                    if (mAdapter.getList().size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataLoadFailed(errMsg);
                    } else {
                        ToastUtil.showToastShort(getApplicationContext(), errMsg);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    @Override
    public void onBackPressed() {
        Bundle extras = new Bundle();
        // Puts the adapter's current selection under the same "object" key that was read in
        // getIntentExtras, so the caller uses one key both ways.
        extras.putParcelable("object", mAdapter.getSelectCoupon());
        ActivityUtil.backWithResult(this, RESULT_OK, extras);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
