/*
 * Shows a dispatcher's rescue orders as a paged list and opens an order's detail screen when a row
 * is tapped. Pages of 15 come from RescueModel, keyed by the user id and the order type passed in
 * the fragment arguments. Pull-to-refresh, the retry button and onResume reload from page 1 and
 * replace the rows. Reaching the end of the list asks for the next page until isAllLoaded is set.
 * pageNum, isAllLoaded and orderInfoDetailList are shared by these paths, and the adapter is built
 * over that same list, so rows change only through it plus a notify call.
 */
package com.dorsavo.motoins.module.rescue.view.dispatch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.rescue.adapter.DisPatcherRescueOrderAdapter;
import com.dorsavo.motoins.module.rescue.model.RescueModel;
import com.dorsavo.motoins.module.rescue.model.enity.RescueOrderInfo;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DispatcherRescueOrderFragment extends BaseFragment {
    private View rootView;
    private MyRecyclerView mMyRecyclerView;
    private DisPatcherRescueOrderAdapter rescueOrderAdapter;
    private FootLoadingView footLoadingView;
    private LoadView load_view;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RescueModel mRescueModel;
    private int userId;
    private int foursId;
    private String getType;//获取订单的类型

    private int pageSize = 15;
    /**
     * Pages are counted from 1. The load-more path raises this before requesting, and onError
     * lowers it again when that request fails.
     */
    private int pageNum = 1;

    /**
     * Only ever cleared or appended to, never reassigned, because the adapter holds this same list
     * instance.
     */
    private List<RescueOrderInfo.RescueOrderInfoDetail> orderInfoDetailList = new ArrayList<>();
    /**
     * Once true, scrolling to the end only shows the footer's no-more state. A refresh resets it
     * to false.
     */
    private boolean isAllLoaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.rescue_list_fragment, container, false);
        // init must run before setView, because setView attaches the adapter that init creates.
        init();
        findViews();
        setView();
        setListener();
        return rootView;
    }

    private void init() {
        mRescueModel = new RescueModel();
        getType = getArguments().getString("getType");
        rescueOrderAdapter = new DisPatcherRescueOrderAdapter(mContext, orderInfoDetailList);
        userId = CommonUtils.getUserId(mContext);
        foursId = CommonUtils.getMerchantId(mContext);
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
        // The footer is added once and reused. Its state switches between loading, no-more and the
        // plain hint.
        rescueOrderAdapter.addFooterView(footLoadingView);
        // A staggered grid with a span count of 1 gives a single vertical column.
        mMyRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mMyRecyclerView.setAdapter(rescueOrderAdapter);
    }

    private void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true, false);

            }
        });
        load_view.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load_view.showLoading();
                getData(true, false);
            }
        });
        mMyRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Paging is skipped while a refresh is running, since the refresh is resetting
                // pageNum and the rows.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (!isAllLoaded){
                    footLoadingView.setLoading();
                    // With pageNum at 1, this requests page 2. If the request fails, onError puts
                    // it back to 1.
                    pageNum++;
                    getData(false,false);
                }else {
                    footLoadingView.setNoMore();
                }
            }
        });
        rescueOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (UIUtils.isFastClick()) return;
                // The click position is used directly as an index into orderInfoDetailList.
                RescueOrderInfo.RescueOrderInfoDetail orderInfoDetail = orderInfoDetailList.get(position);
                DispatcherRescueDetailActivity.startActivity(mContext,orderInfoDetail.getOid());
            }
        });
    }

    /**
     * 获取救援订单列表
     *
     * @isRefersh 是否为下拉刷新 true:是，false:不是
     * @keepPageNum 是否保持页数 true:是，false:否
     *
     */
    private void getData(final boolean isRefersh, boolean keepPageNum) {
        if (isRefersh) {
            // keepPageNum true would reload the current page instead of page 1. Every caller shown
            // passes false.
            if (!keepPageNum){
                pageNum = 1;
            }
            isAllLoaded = false;
        }
        mRescueModel.mainTainerGetRescueOrderList(userId, getType,pageSize, pageNum, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                List<RescueOrderInfo.RescueOrderInfoDetail> addRepairOrderDetails = (List<RescueOrderInfo.RescueOrderInfoDetail>) object;
                if (isRefersh) {
                    // Only a refresh drops the old rows. A load-more page is appended to them.
                    orderInfoDetailList.clear();
                    rescueOrderAdapter.notifyDataSetChanged();
                }

                // A null or empty page marks the end of paging.
                if (addRepairOrderDetails == null || addRepairOrderDetails.size() == 0) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                } else {
                    orderInfoDetailList.addAll(addRepairOrderDetails);
                    if (!isAllLoaded){
                        footLoadingView.sethint();
                    }
                }

                rescueOrderAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);
                load_view.showContent();
                // The empty-state message replaces the content only when the first page came back
                // with no rows.
                if (orderInfoDetailList.size() == 0 && pageNum == 1) {
                    load_view.showFail("还没有相关数据");
                }
                // && binds tighter than ||. Paging stops when page 1 returned fewer than 15 rows
                // (for example 9), or always when the type is "need_dealing".
                if (orderInfoDetailList.size() < pageSize && pageNum == 1 || getType.equals("need_dealing")) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                }
            }

            @Override
            public void onError(String errorMsg) {
                // A failed load-more undoes its page increment so the next scroll retries the same
                // page. A failed refresh keeps pageNum at 1.
                if (!isRefersh) {
                    pageNum--;
                    footLoadingView.sethint();
                }
                load_view.showFail(errorMsg);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload on every return to this screen. keepPageNum is false, so pageNum goes back to 1
        // while the rows are replaced.
        getData(true,false);
    }
}
