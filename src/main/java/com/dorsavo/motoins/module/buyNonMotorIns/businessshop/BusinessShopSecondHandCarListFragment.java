/*
 * Shows one shop's second-hand cars as a paged list and lets the user toggle whether a car is
 * collected. onCreateView binds the views, reads the shop id from the arguments, builds the
 * adapter with a loading footer, attaches the listeners and loads page 1. Pull-to-refresh, the
 * reload button and the "event_bus_refresh_order" message all restart from page 1, while scrolling
 * to the end fetches the next page only when mLoadMore allows it. The listeners and the response
 * callbacks share mPageIndex and mLoadMore, and the callbacks check mDataLoadLayout for null so
 * that responses arriving after onDestroyView are ignored.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.BusinessShopSecondHandCarAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.SecondHandCarInfo;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.SecondHandCarCollectTask;
import com.dorsavo.motoins.http.task.SecondHandCarMyCarListTask;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarDetailActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessShopSecondHandCarListFragment extends BaseFragment {
    /**
     * Holds the bindings made in onCreateView; they are released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_iv_back_to_top)
    ImageView mIvBackToTop;

    /**
     * Sent as "coopId" in every list request.
     */
    private String mShopId;
    private BusinessShopSecondHandCarAdapter mAdapter;
    /**
     * One-based page number; it is raised before each load-more request and lowered again if that
     * request fails.
     */
    private int mPageIndex = 1;
    /**
     * True only when the last response filled a whole page of 10, and it decides whether onLast
     * asks for another page.
     */
    private boolean mLoadMore = false;
    private FootLoadingView footLoadingView;
    /**
     * Progress dialog that stays open while a collect request is pending.
     */
    private Dialog mDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_shop_goods_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The order matters: the shop id must be read before onRefreshData sends it, and intViews
        // must create mAdapter before intListener attaches listeners to it.
        getIntentDatas();
        intViews();
        intListener();
        onRefreshData();
        return view;
    }

    private void getIntentDatas() {
        // Requires the fragment to have arguments, because getArguments is used without a null
        // check.
        mShopId = getArguments().getString("id");
    }

    private void intViews() {
        mDialog = DialogUtil.getDialog(mContext);

        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mRecyclerView.setBackToTopBtn(mIvBackToTop);
        mAdapter = new BusinessShopSecondHandCarAdapter(mContext, BusinessShopSecondHandCarAdapter.TYPE_SALE);
        mAdapter.setIsShowBusinessInfo(false);
        footLoadingView = new FootLoadingView(mContext);
        // The footer switches between its loading and no-more states, driven by onLast and the
        // list callback.
        mAdapter.addFooterView(footLoadingView);
        // A staggered grid with one column lays the cars out as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mDataLoadLayout.setBackColor(getResources().getColor(R.color.white));
    }

    private void intListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshData();
            }
        });
        mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefreshData();
            }
        });
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Skipped while a pull-to-refresh is running, so that a load-more cannot raise
                // mPageIndex while page 1 is reloading.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (mLoadMore) {
                    footLoadingView.setLoading();
                    mPageIndex += 1;
                    // Cleared before the request is sent, so further onLast calls while it is
                    // pending only show no-more and do not request the same page twice.
                    mLoadMore = false;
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
                // The position indexes the adapter's list, and the car's motoId is passed to the
                // detail screen under "id".
                bundle.putString("id", mAdapter.getList().get(position).getMotoId());
                ActivityUtil.next(mContext, SecondHandCarDetailActivity.class, bundle, -1);
            }
        });
        // The collect icon must be registered here, or taps on it never reach the child click
        // listener.
        mAdapter.addChildClickViewIds(R.id.iv_collect);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Rapid repeat taps are dropped, so each tap sends at most one toggle request.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_collect:
                        httpRequestCollect(position);
                        break;
                }
            }
        });
    }

    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        // The full-screen loading view appears only when the list is empty; otherwise the swipe
        // spinner or the footer shows progress.
        if (mAdapter.getData().size() == 0) {
            mDataLoadLayout.showDataLoading();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mContext));
        params.put("foursId", CommonUtils.getMerchantId(mContext));
        params.put("coopId", mShopId);
        params.put("type", 2);
        params.put("pageSize", 10);
        // The pageSize of 10 must match the threshold of 10 used in onSuccess to decide whether
        // more pages exist.
        params.put("pageNum", mPageIndex);

        SecondHandCarMyCarListTask task = new SecondHandCarMyCarListTask(mContext, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<SecondHandCarInfo>>() {
            @Override
            public void onSuccess(List<SecondHandCarInfo> list) {
                // The layout is null once the views have been unbound, so a late response is
                // dropped.
                if (mDataLoadLayout == null)
                    return;
                mDataLoadLayout.showDataLoadSuccess();
                // A refresh replaces the list, and only a refresh can show the empty view; a
                // load-more appends to the list.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(list);
                    if (list == null || list.size() == 0) {
                        mDataLoadLayout.showDataEmptyView();
                    }
                } else {
                    mAdapter.addList(list);
                }
                // A full page suggests more may follow: 10 items sets mLoadMore, 7 items ends
                // paging. A last page of exactly 10 allows one more request, which comes back
                // empty and then shows no-more.
                if (list != null && list.size() >= 10) {
                    mLoadMore = true;
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (mDataLoadLayout == null)
                    return;
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mDataLoadLayout.showDataLoadFailed(msg);
                } else {
                    // The page is rolled back so that the next onLast retries it: if page 3 fails,
                    // mPageIndex returns to 2 and the next scroll asks for 3 again.
                    mPageIndex = mPageIndex - 1;
                    mLoadMore = true;
                    // The error goes full screen only when there is nothing to show; otherwise it
                    // appears as a toast above the existing list.
                    if (mAdapter.getData().size() == 0) {
                        mDataLoadLayout.showDataLoadFailed(msg);
                    } else {
                        ToastUtil.showToastShort(mContext, msg);
                    }
                }
                // The spinner is stopped on both success and failure.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    private void onRefreshData() {
        // Only the page number is reset here; mLoadMore keeps its old value until the response
        // sets it.
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    private void httpRequestCollect(final int position) {
        mDialog.show();

        final SecondHandCarInfo info = mAdapter.getList().get(position);

        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mContext));
        params.put("foursId", CommonUtils.getMerchantId(mContext));
        params.put("coopId", CommonUtils.getUserInfo().getCoopId());
        params.put("motoId", info.getMotoId());
        // The request asks for the opposite of the car's current state: 0 if it is already
        // collected, otherwise 1.
        int type = 1;
        if (info.isCollection()) {
            type = 0;
        }
        params.put("type", type);

        SecondHandCarCollectTask task = new SecondHandCarCollectTask(mContext, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog(mDialog);
                // The flag is flipped on the item at the same position, and only that row is
                // redrawn instead of reloading the list.
                mAdapter.getList().get(position)
                        .setCollection(!mAdapter.getList().get(position).isCollection());
                mAdapter.notifyItemChanged(position);

                // This fragment also handles that message in onEventMainThread, so a successful
                // toggle reloads this list from page 1 as well.
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));//通知列表界面刷新数据
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissDialog(mDialog);
                // The server's message is shown in a dialog that is not cancelable and has no
                // callback.
                DialogUtil.showSimpleDialog(mContext, "提示", msg, "我知道了", false, null);
            }
        });
        task.send();
    }

    @Override
    public void onEventMainThread(final MessageEvent event) {
        // Only this message triggers a reload; any other message is ignored.
        if (event.getMessage().equals("event_bus_refresh_order")) {
            onRefreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this point mDataLoadLayout is null, which the pending request callbacks check
        // before touching any view.
        unbinder.unbind();
    }
}
