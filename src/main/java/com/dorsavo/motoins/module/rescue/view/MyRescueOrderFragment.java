/*
 * Shows a page-by-page list of rescue orders of one getType, reloading from page one each time the
 * fragment resumes or the user pulls to refresh. Loaded rows go into orderInfoDetailList, the same
 * list the adapter displays. Paging state lives in pageNum and isAllLoaded, which getData and the
 * scroll-to-end listener update together. Tapping a still-active received order opens the rescue
 * detail screen, and outside the pending tab a long press offers to delete the order.
 */
package com.dorsavo.motoins.module.rescue.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.rescue.adapter.RescueOrderAdapter;
import com.dorsavo.motoins.module.rescue.model.RescueModel;
import com.dorsavo.motoins.module.rescue.model.enity.RescueOrderInfo;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyRescueOrderFragment extends BaseFragment {
    private View rootView;
    private LoadView load_view;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MyRecyclerView mMyRecyclerView;
    private RescueOrderAdapter rescueOrderAdapter;
    /**
     * Shared with the adapter by reference, so changes here appear after notifyDataSetChanged.
     */
    private List<RescueOrderInfo.RescueOrderInfoDetail> orderInfoDetailList = new ArrayList<>();
    private FootLoadingView footLoadingView;
    private String getType;
    /**
     * Pages are numbered from 1; load-more raises pageNum and a refresh sets it back to 1.
     */
    private int pageSize = 15;
    private int pageNum = 1;
    /**
     * Once true, reaching the list end shows the no-more footer instead of requesting another
     * page.
     */
    private boolean isAllLoaded = false;
    private int foursId;
    private int userId;
    private RescueModel mRescueModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.rescue_list_fragment, container, false);
        // init must run first, because it reads the getType argument and builds the adapter that
        // setView attaches the footer to.
        init();
        findViews();
        setView();
        setListener();
        return rootView;
    }

    private void init() {
        mRescueModel = new RescueModel();
        // Needs arguments holding getType, which MyRescueOrderActivity sets on each fragment it
        // creates.
        getType = getArguments().getString("getType");
        rescueOrderAdapter = new RescueOrderAdapter(mContext, orderInfoDetailList);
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
        // The footer is added once here; its state then switches between loading, hint and no-more
        // as pages arrive.
        rescueOrderAdapter.addFooterView(footLoadingView);
        // A vertical staggered grid with one span gives a single-column list.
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
                // Load-more is skipped while a pull refresh runs, so the two requests do not both
                // change pageNum and the list.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (!isAllLoaded) {
                    footLoadingView.setLoading();
                    // pageNum is advanced before the request, so the callback appends page 2 after
                    // page 1.
                    pageNum++;
                    getData(false, false);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });
        rescueOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                RescueOrderInfo.RescueOrderInfoDetail rescueOrderInfoDetail = orderInfoDetailList.get(position);
                int status = rescueOrderInfoDetail.getStatus();

                LogUtils.e("ORDER_TYPE_CUSTOMER_CANCEL  1","3");

                // Only received orders that are neither customer-cancelled nor finished open the
                // detail screen; taps in other tabs and on closed orders do nothing.
                if (MyRescueOrderActivity.CALL_RESCUE.equals(getType)&&status!=RescueOrderInfo.ORDER_TYPE_CUSTOMER_CANCEL&&status!=RescueOrderInfo.ORDER_TYPE_RESCUE_END){
                    ForCallRescueUserRescuingActivity.startActivity(mContext);
                    LogUtils.e("ORDER_TYPE_CUSTOMER_CANCEL  2","3");
                }
                LogUtils.e("ORDER_TYPE_CUSTOMER_CANCEL  3","3");
            }
        });

        // Pending orders get no long-press handler, so they cannot be deleted from this list.
        if (!MyRescueOrderActivity.NEED_DEALING.equals(getType)){
            rescueOrderAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    DialogUtil.showCustomTwoButtonDialog(mContext, "提示", "确定要删除吗？", "确定", "取消", false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The row is read when the user confirms, using the position captured
                            // at the long press.
                            RescueOrderInfo.RescueOrderInfoDetail rescueOrderInfoDetail =orderInfoDetailList.get(position);
                            mRescueModel.deleteRescueOrder(rescueOrderInfoDetail.getOid(), userId,foursId, new CommonListener.OnGetObjectListener<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    showToast("删除成功");
                                    // A successful delete reloads from page one, so the removed
                                    // row disappears.
                                    getData(true,false);
                                }

                                @Override
                                public void onError(String errorInfo) {
                                    showToast(errorInfo);
                                }
                            });
                        }
                    }, null);
                    // Returning true consumes the long press, so no item click follows it.
                    return true;
                }
            });
        }


    }

    /**
     * @param isRefersh   设置是否刷新
     * @param isResetPage 为true时刷新不重置页数
     */
    private void getData(boolean isRefersh, boolean isResetPage) {
        // Every shown caller passes isResetPage false, so each refresh restarts at page one.
        if (isRefersh) {
            if (!isResetPage) {
                pageNum = 1;
            }
            isAllLoaded = false;
        }

        mRescueModel.getMyRescueOrderList(userId, foursId, getType, pageSize, pageNum, new CommonListener.OnGetObjectListener<List<RescueOrderInfo.RescueOrderInfoDetail>>() {
            @Override
            public void onSuccess(List<RescueOrderInfo.RescueOrderInfoDetail> rescueOrderInfoDetails) {
                if (isRefersh) {
                    // A refresh drops the old rows only once the new page has arrived, so the old
                    // list stays visible while loading.
                    orderInfoDetailList.clear();
                    rescueOrderAdapter.notifyDataSetChanged();
                }
                // An empty or null page ends paging; for example, after a full first page of 15
                // rows, an empty page 2 marks everything loaded.
                if (rescueOrderInfoDetails == null || rescueOrderInfoDetails.size() == 0) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                } else {
                    orderInfoDetailList.addAll(rescueOrderInfoDetails);
                    if (!isAllLoaded) {
                        footLoadingView.sethint();
                    }
                }
                rescueOrderAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);
                load_view.showContent();
                // A first page with no rows replaces the content with the no-data message.
                if (orderInfoDetailList.size() == 0 && pageNum == 1) {
                    load_view.showFail("还没有相关数据");
                }
                // A short first page means nothing more exists: 9 rows on page 1 is below 15, so
                // paging stops. The pending type is always treated as a single page, whatever its
                // size.
                if ((orderInfoDetailList.size() < pageSize && pageNum == 1) || getType.equals(MyRescueOrderActivity.NEED_DEALING)) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                }
            }

            @Override
            public void onError(String errorInfo) {
                // The fail view shows the error text, and the refresh spinner is stopped.
                load_view.showFail(errorInfo);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on other screens show when the user returns.
        getData(true, false);
    }
}
