/*
 * Shows a paged list of tyre insurance orders for the current user and merchant, requested with
 * the "getType" argument. onCreateView runs init, findViews, setView and setListener in that
 * order. Pull-to-refresh, the retry button and onResume all reload from page 1 through getData.
 * Scrolling to the end asks for the next page and appends it. pageNum and isAllLoaded are shared
 * by the scroll listener and the response callback, and tapping an order opens either the price
 * screen or the detail screen depending on its status.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.TyreOrderSummary;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.TyreInsCalcPriceActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;

import java.util.List;

public class TyreOrderFragment extends BaseFragment {
    private static final String TAG = "TyreOrderFragment";

    private View rootView;
    private MyRecyclerView mMyRecyclerView;
    private TyreOrderAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private FootLoadingView footLoadingView;
    /**
     * Doubles as the end-of-data threshold: a page returning fewer than 15 items marks the list as
     * fully loaded.
     */
    private int pageSize = 15;
    private int pageNum = 1;
    /**
     * Set when a short or empty page arrives and cleared only by a refresh; while true, scrolling
     * to the end shows "no more" instead of requesting.
     */
    private boolean isAllLoaded = false;
    private LoadView load_view;
    private int getType;
    private int userId;
    private int foursId;
    private int isMerchantAdmin;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.rescue_list_fragment, container, false);
        // init must come before setView, because setView attaches the footer to the adapter
        // created here; findViews must come before setView and setListener, which use the views.
        init();
        findViews();
        setView();
        setListener();
        return rootView;
    }

    private void init() {
        // getArguments() must not be null here, so the fragment has to be created with a Bundle;
        // the value is passed unchanged to every list request.
        getType = getArguments().getInt("getType");
        mAdapter = new TyreOrderAdapter(mContext);
        userId = CommonUtils.getUserId(mContext);
        foursId = CommonUtils.getMerchantId(mContext);
        isMerchantAdmin = CommonUtils.isMerchantAdmin(mContext);
    }

    private void findViews() {
        footLoadingView = new FootLoadingView(mContext);
        load_view = rootView.findViewById(R.id.load_view);
        mSwipeRefreshLayout = rootView.findViewById(R.id.mSwipeRefreshLayout);
        mMyRecyclerView = rootView.findViewById(R.id.mMyRecyclerView);
    }

    private void setView() {
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        load_view.setContentView(rootView.findViewById(R.id.content_view));
        mMyRecyclerView.setBackToTopBtn((ImageView) rootView.findViewById(R.id.mIvBackToTop));
        mAdapter.addFooterView(footLoadingView);
        mMyRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mMyRecyclerView.setAdapter(mAdapter);
    }

    private void setListener() {
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true, false);
            }
        });
        // 点击重新加载. 点击后默认刷新，显示进度条
        load_view.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load_view.showLoading();
                getData(true, false);
            }
        });
        //上拉加载
        mMyRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                //当前是正在刷新不能出现上拉加载
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (!isAllLoaded) {
                    footLoadingView.setLoading();
                    pageNum++;
                    getData(false, false);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                // position indexes the adapter's list directly.
                TyreOrderSummary summary = mAdapter.getList().get(position);
                LogUtils.e(TAG, "onItemClick: " + JsonUtil.toJson(summary));
                // 如果状态为 0或1，则跳转到填写页面
                if (summary.getStatus() == 0 || summary.getStatus() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", String.valueOf(summary.getOrderId()));
                    ActivityUtil.next(mContext, TyreInsCalcPriceActivity.class, bundle, -1);
                } else {
                    TyreOrderDetailActivity.startActivity(mContext, String.valueOf(summary.getOrderId()));
                }
            }
        });
    }


    private void getData(final boolean isRefersh, boolean showLoading) {
        if (isRefersh) {
            // Resetting here means the next load-more asks for page 2 again.
            pageNum = 1;
            isAllLoaded = false;
        }
        UserRetrofitUtil.getTyreInsuranceOrderLis(userId, foursId, isMerchantAdmin, getType, pageSize, pageNum, new CommonListener.OnGetObjectListener() {

            @Override
            public void onSuccess(Object object) {
                List list = (List) object;
                if (isRefersh) {
                    // A refresh replaces the whole list; later pages are appended.
                    mAdapter.setList(list);
                } else {
                    mAdapter.addList(list);
                }
                // A full page, for example 15 of 15, means more may exist, so the footer shows its
                // hint; 10 items, or a null result, ends paging.
                if (list != null && list.size() >= pageSize) {
                    if (!isAllLoaded) {
                        footLoadingView.sethint();
                    }
                } else {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                }
                mSwipeRefreshLayout.setRefreshing(false);
                load_view.showContent();
                // An empty first page hides the content behind the fail view with a no-data
                // message; its retry button refreshes again.
                if (mAdapter.getList().size() == 0 && pageNum == 1) {
                    load_view.showFail("还没有相关数据");
                }
                // Example: a refresh returning 8 items leaves 8 in the list, fewer than 15, so
                // paging stops even if the check above passed.
                if (mAdapter.getList().size() < pageSize && pageNum == 1) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                }
            }

            @Override
            public void onError(String msg) {
                // The fail view offers retry, which shows the loading state and refreshes from
                // page 1.
                load_view.showFail(msg);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so order statuses changed on the price or detail
        // screens show on return.
        getData(true, true);
    }
}
