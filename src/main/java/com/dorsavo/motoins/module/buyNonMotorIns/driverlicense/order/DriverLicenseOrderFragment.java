/*
 * Shows the current user's driver licence orders as a paged list with pull-to-refresh, filtered by
 * the "getType" fragment argument. Each row can open map navigation, ask for a refund or open a
 * detail screen. onCreateView builds the screen, and onResume loads page one through getData. The
 * fields pageNum, isAllLoaded and orderList are shared by getData's callbacks, the load-more
 * listener and the adapter, which draws rows straight from orderList.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.DriverLicenseOrderDetail;
import com.dorsavo.motoins.bean.DriverLicenseOrderSummary;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.DriverLicenseInputInfoActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DriverLicenseOrderFragment extends BaseFragment {

    private static final String TAG = "DriverLicenseOrderFragment";
    private View rootView;
    private LoadView load_view;
    private FootLoadingView footLoadingView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MyRecyclerView mMyRecyclerView;

    /**
     * List filter read from the "getType" argument and passed unchanged to every list request.
     */
    private int getType;
    private int pageSize = 15;
    /**
     * One-based page index: a refresh resets it to 1 and each load-more adds 1.
     */
    private int pageNum = 1;
    private int userId;
    private int foursId;
    private int isMerchantAdmin;

    private DriverLicenseOrderAdapter orderAdapter;
    /**
     * The adapter is built over this same list instance, so changing it and then calling
     * notifyDataSetChanged updates the rows; replacing the reference would leave the adapter on
     * the old list.
     */
    private List<DriverLicenseOrderSummary> orderList = new ArrayList<>();
    private Dialog mDialog;
    /**
     * Set once a page comes back empty or the first page is short; while true, scrolling to the
     * end only shows the no-more footer and sends no request.
     */
    private boolean isAllLoaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.driver_order_list_fragment, container, false);
        // init must run before setView because setView uses orderAdapter, and findViews must run
        // before it because setView uses the views.
        init();
        findViews();
        setView();
        setListener();
        return rootView;
    }

    private void init() {
        mDialog = DialogUtil.getDialog(mContext);
        // getArguments() must not be null here; if the "getType" key is missing, getInt returns 0.
        getType = getArguments().getInt("getType");
        orderAdapter = new DriverLicenseOrderAdapter(mContext, orderList);
        userId = CommonUtils.getUserId(mContext);
        foursId = CommonUtils.getMerchantId(mContext);
        isMerchantAdmin = CommonUtils.isMerchantAdmin(mContext);
        // Only these child views reach the item-child listener set in setListener.
        orderAdapter.addChildClickViewIds(R.id.iv_map, R.id.tv_draw_back, R.id.tv_detail);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one on every resume, so rows reflect changes made on screens opened from
        // this list.
        getData(true, true);
    }

    private void findViews() {
        footLoadingView = new FootLoadingView(mContext);
        load_view = (LoadView) rootView.findViewById(R.id.load_view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.mSwipeRefreshLayout);
        mMyRecyclerView = (MyRecyclerView) rootView.findViewById(R.id.mMyRecyclerView);
    }

    private void setView() {
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        load_view.setContentView(rootView.findViewById(R.id.content_view));
        mMyRecyclerView.setBackToTopBtn((ImageView) rootView.findViewById(R.id.mIvBackToTop));
        orderAdapter.addFooterView(footLoadingView);
        // A one-column vertical staggered grid lays the rows out as a plain list.
        mMyRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mMyRecyclerView.setAdapter(orderAdapter);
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
                // Load-more is ignored during a refresh, because the refresh resets pageNum and
                // clears orderList when its reply arrives.
                if (mSwipeRefreshLayout.isRefreshing()) return;
                if (!isAllLoaded) {
                    footLoadingView.setLoading();
                    // The page number is raised before the request, and getData's onError lowers
                    // it again if the request fails.
                    pageNum = pageNum + 1;
                    getData(false, false);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes orderList directly; this works because the adapter's data is
                // that list and the footer comes after the rows.
                DriverLicenseOrderSummary item = orderList.get(position);
                switch (view.getId()) {
                    case R.id.iv_map:
                        // A zero latitude or longitude counts as no address, and the navigation
                        // dialog is not opened.
                        if (item.getLat() == 0 || item.getLng() == 0) {
                            showToast("暂无地址信息");
                        } else {
                            // The coordinates are narrowed from double to float for the dialog,
                            // and the test address is passed as both text arguments.
                            DialogUtil.showNavChooseDialog(getActivity(), item.getTestAddress(), item.getTestAddress(), new Double(item.getLat()).floatValue(), new Double(item.getLng()).floatValue());
                        }
                        break;
                    case R.id.tv_draw_back:
                        onClickDrawback(item);
                        break;
                    case R.id.tv_detail:
                        onClickDetail(item);
                        break;
                }
            }
        });
    }

    private void onClickDrawback(DriverLicenseOrderSummary item) {
        // The refund request is sent only from the positive button; the negative button just
        // closes the dialog.
        DialogUtil.showCustomTwoButtonDialog(getActivity(), "提示", "是否申请退款", "确定", "取消", false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mDialog.show();
                UserRetrofitUtil.studentAplayRefund(userId, item.getDriverTestOrderId(), new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object result) {
                        showToast("退款申请成功");
                        // After a successful refund request, page one is reloaded so the row shows
                        // its new state.
                        getData(true, true);
                        dismissDialog(mDialog);
                    }

                    @Override
                    public void onError(String msg) {
                        showToast(msg);
                        dismissDialog(mDialog);
                    }
                });
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    private void onClickDetail(DriverLicenseOrderSummary item) {
        mDialog.show();
        UserRetrofitUtil.studentGetOrderInfo(userId, item.getDriverTestOrderId(), item.isCanRefund(), new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                dismissDialog(mDialog);
                DriverLicenseOrderDetail driverLicenseOrderDetail = (DriverLicenseOrderDetail) result;
                LogUtils.e(TAG, "onSuccess: detail:" + JsonUtil.toJson(driverLicenseOrderDetail));
                // Orders with status 0 reopen the input-info screen with the fetched detail; every
                // other status opens the read-only detail screen.
                if (item.getStatus() == 0) {
                    DriverLicenseInputInfoActivity.startActivity(getActivity(), driverLicenseOrderDetail);
                } else {
                    DriverLicenseOrderDetailActivity.startActivity(getActivity(), driverLicenseOrderDetail);
                }
            }

            @Override
            public void onError(String msg) {
                dismissDialog(mDialog);
                showToast(msg);
            }
        });
    }

    /**
     * A refresh resets paging before the request, so the reply replaces the list instead of adding
     * to it.
     */
    private void getData(boolean isRefersh, boolean showLoading) {
        if (isRefersh) {
            pageNum = 1;
            isAllLoaded = false;
        }
        UserRetrofitUtil.studentGetOrderLis(userId, getType, pageSize, pageNum, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                List<DriverLicenseOrderSummary> orderSummaryList = (List<DriverLicenseOrderSummary>) result;
                if (isRefersh) {
                    orderList.clear();
                    orderAdapter.notifyDataSetChanged();
                }
                // An empty or null page marks the list as fully loaded; for example, if page 3
                // returns nothing, further scrolling sends no requests.
                if (orderSummaryList == null || orderSummaryList.size() == 0) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                } else {
                    orderList.addAll(orderSummaryList);
                    if (!isAllLoaded) {
                        footLoadingView.sethint();
                    }
                }
                orderAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);
                load_view.showContent();
                // An empty first page swaps the content for the load view's fail state with a
                // message.
                if (orderList.size() == 0 && pageNum == 1) {
                    load_view.showFail("暂无订单信息");
                }
                // A first page shorter than pageSize means no later page exists; for example, 9
                // orders against 15 sets isAllLoaded at once.
                if (orderList.size() < pageSize && pageNum == 1) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                }
            }

            @Override
            public void onError(String msg) {
                if (isRefersh) {
                    load_view.showFail(msg);
                } else {
                    // A failed load-more lowers pageNum again, so the next scroll retries the same
                    // page; for example, pageNum 2 becomes 3 and goes back to 2.
                    pageNum = pageNum - 1;
                    footLoadingView.sethint();
                    showToast(msg);
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
