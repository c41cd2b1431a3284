/*
 * Shows the signed-in user's doctor appointment orders as a list fetched page by page, ten at a
 * time, with pull-to-refresh, loading on scroll to the bottom, and per-row actions. onCreate binds
 * the views, builds the adapter and listeners, then starts a first refresh. Every list load goes
 * through httpRequestGetDataList. It tags each request with a sequence number so that only the
 * newest response changes the shared paging state (mPageIndex, mLoadMore, mLoading) and the
 * adapter. Tapping a row opens the order detail screen. The row buttons either start a video
 * meeting or fetch the full order and hand it to DoctorListActivity, and an
 * "event_bus_refresh_order" message reloads the list from page one.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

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
import com.dorsavo.motoins.adapter.DoctorOrderAdapter;
import com.dorsavo.motoins.bean.DoctorAppointmentOrderInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.DoctorAppointmentOrderDetailTask;
import com.dorsavo.motoins.http.task.DoctorAppointmentOrderListTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;
import com.vellalia.yunvideosdk.vcs.MeetingActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorAppointmentOrderListActivity extends SwipeBackActivity {

    /**
     * One-based page number sent as pageNum. onRefrenshData resets it to 1, a load-more request
     * increments it first, and a failed load-more decrements it again.
     */
    private int mPageIndex = 1;
    /**
     * Set after each successful response: true only when the last page came back full (10 items),
     * so another page may exist.
     */
    private boolean mLoadMore = false;
    /**
     * True while a list request is pending. Only the latest request (mRequestSeq) updates the list.
     */
    private boolean mLoading = false;
    /**
     * Incremented by every list request. Each callback keeps its own value as seq and does nothing
     * if a newer request has been sent since. For example, after refreshes with seq 3 and then seq
     * 4, the late reply to 3 sees 3 != 4 and is dropped.
     */
    private int mRequestSeq = 0;
    private FootLoadingView footLoadingView;
    private DoctorOrderAdapter mAdapter;
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;


    /**
     * Order matters here: ButterKnife must bind the views before initActionBar and intViews use
     * them, and the adapter must exist before intListener attaches to it and the first refresh
     * reads its list size.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_order_list);
        ButterKnife.bind(this);
        initActionBar();
        getIntentDatas();
        intViews();
        intListener();
        onRefrenshData();
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo(
                "预约记录",
                R.drawable.arrow_left, -1,
                "",
                "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        // The retry button on the loading layout restarts the list from page one.
        mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefrenshData();
            }
        });
    }

    private void intViews() {
        footLoadingView = new FootLoadingView(this);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mAdapter = new DoctorOrderAdapter(this);
        // The footer is added once, after the data rows; onLast and the list callbacks switch it
        // between loading and no-more.
        mAdapter.addFooterView(footLoadingView);
        // A staggered grid with one column lays the rows out as a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        // Registering these ids makes taps on the three buttons go to onItemChildClick rather than
        // onItemClick.
        mAdapter.addChildClickViewIds(R.id.m_btn_cancel);
        mAdapter.addChildClickViewIds(R.id.m_btn_video);
        mAdapter.addChildClickViewIds(R.id.m_btn_appointment_again);
    }

    private void intListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                onRefrenshData();
            }
        });
        mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefrenshData();
            }
        });
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Skips the bottom-reached event while the refresh spinner or any list request is
                // running, so one page is not requested twice and mPageIndex does not move past a
                // page that has not loaded.
                if (mSwipeRefreshLayout.isRefreshing() || mLoading) return;
                if (mLoadMore) {
                    footLoadingView.setLoading();
                    // The page advances before the request is sent; onFailure decrements it so the
                    // next attempt asks for the same page again.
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
                DoctorAppointmentOrderInfo info = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", info.getOrderId());
                ActivityUtil.next(DoctorAppointmentOrderListActivity.this, DoctorAppointmentOrderDetailActivity.class, bundle, -1);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.m_btn_cancel:
                        break;
                    case R.id.m_btn_video:
                        // The meeting screen gets the order number under the key "orderId", while
                        // the detail screen gets the order id under "order_id".
                        bundle.putString("orderId", mAdapter.getList().get(position).getOrderNo());
                        ActivityUtil.next(mActivity, MeetingActivity.class, bundle, -1);
                        break;
                    case R.id.m_btn_appointment_again:
                        // Loads the full order first, because DoctorListActivity is started with
                        // the detailed object and not the list row.
                        httpRequestGetOrderDetil(mAdapter.getList().get(position).getOrderId());
                        break;
                }
            }
        });
    }

    /**
     * Shows a blocking dialog until the detail request ends and dismisses it on both outcomes. On
     * success the order goes to DoctorListActivity as the Parcelable "order"; on failure the
     * server message is shown as a toast.
     */
    private void httpRequestGetOrderDetil(String orderId) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("orderId", orderId);
        DoctorAppointmentOrderDetailTask task = new DoctorAppointmentOrderDetailTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<DoctorAppointmentOrderInfo>() {
            @Override
            public void onSuccess(DoctorAppointmentOrderInfo info) {
                dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("order", info);
                ActivityUtil.next(mActivity, DoctorListActivity.class,bundle, -1);
            }

            @Override
            public void onFailure(int statusCode, String errMsg) {
                dismissDialog();
                showToast(errMsg);
            }
        });
        task.send();
    }

    /**
     * onCreate, pull-to-refresh, the reload button and the refresh event all come here, so each of
     * them restarts from page one.
     */
    private void onRefrenshData() {
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }


    /**
     * Sends the user id, merchant id, pageSize 10 and the current mPageIndex. On success a pull
     * refresh replaces the adapter's list and a load-more appends to it.
     */
    private void httpRequestGetDataList(XListRefreshType refreshType) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);
        DoctorAppointmentOrderListTask task = new DoctorAppointmentOrderListTask(this, params);
        final int seq = ++mRequestSeq;
        mLoading = true;
        // The full-screen loading state appears only when no rows are shown; otherwise the rows
        // that are already loaded stay visible during the request.
        if (mAdapter.getList().size() == 0) {
            mDataLoadLayout.showDataLoading();
        }
        task.setCallBack(new AbstractHttpResponseHandler<List<DoctorAppointmentOrderInfo>>() {
            @Override
            public void onSuccess(List<DoctorAppointmentOrderInfo> object) {
                // Stops if the view bindings have been cleared (mDataLoadLayout becomes null on
                // unbind) or if a newer request has superseded this one.
                if (mDataLoadLayout == null || seq != mRequestSeq) return;
                mLoading = false;
                mDataLoadLayout.showDataLoadSuccess();
                if (XListRefreshType.ON_PULL_REFRESH == refreshType) {
                    mAdapter.setList(object);
                    // An empty first page switches the layout to its empty view.
                    if (object.size() == 0) {
                        mDataLoadLayout.showDataEmptyView();
                    }
                } else {
                    mAdapter.addList(object);
                }
                // A short page marks the end: 10 items keep mLoadMore true, while 7 items set the
                // footer to no-more and stop paging until the next refresh.
                if (object.size() < 10) {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                } else {
                    mLoadMore = true;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int statusCode, String errMsg) {
                if (mDataLoadLayout == null || seq != mRequestSeq) return;
                mLoading = false;
                // A failed refresh shows the failure view with the message. A failed load-more
                // rolls the page back and shows the failure view only if the list is empty;
                // otherwise it keeps the rows and shows a short toast.
                if (XListRefreshType.ON_PULL_REFRESH == refreshType) {
                    mDataLoadLayout.showDataLoadFailed(errMsg);
                } else {
                    mPageIndex--;
                    if (mAdapter.getList().size() == 0) {
                        mDataLoadLayout.showDataLoadFailed(errMsg);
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
        super.onBackPressed();
    }


    @Override
    public void onEventMainThread(MessageEvent event) {
        // Only this exact message triggers a reload; any other event is ignored.
        if (event.getMessage().equals("event_bus_refresh_order")) {
            onRefrenshData();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void getIntentDatas() {
    }
}
