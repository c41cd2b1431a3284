/*
 * Shows a paged list of accident-repair orders, with four menu shortcuts and row buttons for map
 * navigation, calling, chatting and pricing. Loading starts in showPermissionDialog, which loads
 * at once, shows a location prompt, or starts location. Location results come back as event-bus
 * messages in onEventMainThread, which stores the position and reloads. Each reload passes through
 * onRefreshData, which resets to page 1, while scrolling to the end requests the next page; both
 * go through httpRequestGetDataList, whose callbacks fill the adapter and set mLoadMore.
 * mIsDwSuccess decides whether pull-to-refresh reloads or retries location.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.accident;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.AccidentMaintenanceOrderAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.AccidentMaintenanceOrder;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.databinding.ActivityAccidentMaintenanceMianBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.AccidentMaintenanceOrderListTask;
import com.dorsavo.motoins.http.task.CommChatSSidTask;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeShopListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarChatListActivity;
import com.dorsavo.motoins.module.rescue.view.NavigationMapSelectActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 事故车维修界面
 */

public class AccidentMaintenanceMainActivity extends SwipeBackActivity {
    private ActivityAccidentMaintenanceMianBinding mBinding;
    private AccidentMaintenanceOrderAdapter mAdapter;
    private FootLoadingView footLoadingView;

    /**
     * Set after each successful load: true only when that page came back with at least 10 items,
     * which gates the next load-more request.
     */
    private boolean mLoadMore = false;
    /**
     * The 1-based page sent as pageNum. It is incremented before a load-more request and rolled
     * back if that request fails.
     */
    private int mPageIndex = 1;

    /**
     * Position sent with list requests. It starts as CommonUtils.getLocation and is replaced by
     * the one carried in a location_dw_success event.
     */
    private LocationBean mLocation;
    private CommonAlertDialog mCommonAlertDialog;
    /**
     * Becomes true only on a location_dw_success event. Until then, pull-to-refresh restarts
     * location instead of reloading.
     */
    private boolean mIsDwSuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAccidentMaintenanceMianBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initActionBar();
        intViews();
        intListener();
        // Starts the first load, directly or through location handling, so it must run after
        // intViews has created the adapter and the footer.
        showPermissionDialog();
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(this, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "WXBJ", StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK, "-1");
    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("维修比价", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void intViews() {
        footLoadingView = new FootLoadingView(this);

        UIUtils.initSwipeRefreshLayout(mBinding.mSwipeRefreshLayout);
        ((SimpleItemAnimator) mBinding.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.mRecyclerView.getItemAnimator().setChangeDuration(0);
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);
        // A non-empty coopId selects TYPE_SALE, otherwise TYPE_SALE_ME; the same coopId is also
        // sent with every list request.
        boolean isBusiness = !TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId());
        mAdapter = new AccidentMaintenanceOrderAdapter(this, isBusiness ? AccidentMaintenanceOrderAdapter.TYPE_SALE : AccidentMaintenanceOrderAdapter.TYPE_SALE_ME);
        // The footer doubles as the paging indicator, and setNoMore is called on it when a page
        // returns fewer than 10 items.
        mAdapter.addFooterView(footLoadingView);

        // With a span count of 1, the staggered grid lays rows out as a plain vertical list.
        StaggeredGridLayoutManager manager =
                new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);

        mBinding.mRecyclerView.setLayoutManager(manager);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mLocation = CommonUtils.getLocation(this);
        mBinding.mTvAccidentMenu2Count.setVisibility(View.GONE);
    }

    private void intListener() {
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (mIsDwSuccess) {
                onRefreshData();
            } else {
                onLocationDismiss();
            }
        });

        // Any change of the sort choice reloads from page 1, and httpRequestGetDataList reads the
        // checked button to pick the type it sends.
        mBinding.mRgOrderFilter.setOnCheckedChangeListener((group, checkedId) -> onRefreshData());
        mBinding.mRecyclerView.setLoadMoreListener(() -> {
            // Skipped while a pull refresh is running or after a short page, so a page is not
            // fetched alongside a refresh or past the end.
            if (!mBinding.mSwipeRefreshLayout.isRefreshing() && mLoadMore) {
                mPageIndex++;
                httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
            }
        });
        // Only these child ids reach the listener below, so a new row button needs its id added
        // here as well.
        mAdapter.addChildClickViewIds(R.id.m_tv_build_distance, R.id.tv_phone_contact,
                R.id.tv_chat, R.id.tv_price_add, R.id.tv_price_me);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                AccidentMaintenanceOrder order = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                if (view.getId() == R.id.m_tv_build_distance) {
                    bundle.putString("lat", String.valueOf(order.getLat()));
                    bundle.putString("lng", String.valueOf(order.getLng()));
                    // The text after the first '#' is passed on; an address without '#' is passed
                    // whole, as the row shows it.
                    String[] address = order.getAddress().split("#", -1);
                    bundle.putString("address", address.length > 1 ? address[1] : address[0]);
                    ActivityUtil.next(mActivity, NavigationMapSelectActivity.class, bundle, -1);
                } else if (view.getId() == R.id.tv_phone_contact) {
                    onCallPhone(order.getPhone());
                } else if (view.getId() == R.id.tv_chat) {
                    httpRequestGoodsChatSSid(order);
                } else if (view.getId() == R.id.tv_price_add) {
                    bundle.putString("order_id", order.getOid());
                    ActivityUtil.next(mActivity, AccidentMaintenancePriceEditActivity.class,
                            bundle, -1);
                } else if (view.getId() == R.id.tv_price_me) {
                    // Opens the price detail in business mode, keyed by the order's price id
                    // together with its order id.
                    bundle.putBoolean("is_business", true);
                    bundle.putString("id", order.getPriceId());
                    bundle.putString("order_id", order.getOid());
                    ActivityUtil.next(mActivity, AccidentMaintenancePriceDetailActivity.class,
                            bundle, -1);
                }
            }
        });

        mBinding.mIvAccidentMenu1.setOnClickListener(mOnClickListener);
        mBinding.mIvAccidentMenu2.setOnClickListener(mOnClickListener);
        mBinding.mIvAccidentMenu3.setOnClickListener(mOnClickListener);
        mBinding.mIvAccidentMenu4.setOnClickListener(mOnClickListener);
    }

    /**
     * Shared by the four menu icons and dispatched by view id; a fast repeated tap is dropped
     * before anything opens.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (Util.isFastDoubleClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            int id = view.getId();
            if (id == R.id.m_iv_accident_menu1) {
                ActivityUtil.next(mActivity, AccidentMaintenanceAddActivity.class);
            } else if (id == R.id.m_iv_accident_menu2) {
                ActivityUtil.next(mActivity, AccidentMaintenanceMyOrderActivity.class);
            } else if (id == R.id.m_iv_accident_menu3) {
                ActivityUtil.next(mActivity, AccidentMaintenanceMyPriceListActivity.class);
            } else if (id == R.id.m_iv_accident_menu4) {
                // Only this entry sends extras: the type value 3 is passed to the shop list as is.
                bundle.putInt("type", 3);
                ActivityUtil.next(mActivity, MotoCoffeeShopListActivity.class, bundle, -1);
            }
        }
    };


    /**
     * Builds the query from the user, the checked sort option, the position and the current page,
     * then sends it. The type argument decides whether the results replace the list or extend it.
     */
    private void httpRequestGetDataList(XListRefreshType type) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(this));
        map.put("coopId", CommonUtils.getUserInfo().getCoopId());
        // The sort buttons map to type 0 or 1, and to 2 when neither is checked; for example, a
        // checked mRbNew sends type 1.
        if (mBinding.mRbSort.isChecked()) {
            map.put("type", 0);
        } else if (mBinding.mRbNew.isChecked()) {
            map.put("type", 1);
        } else {
            map.put("type", 2);
        }
        // A missing position, or a latitude or longitude that is not above 0, sends the string
        // "-1" for both coordinates instead of numbers.
        if (mLocation != null && mLocation.getLat() > 0 && mLocation.getLng() > 0) {
            map.put("lat", mLocation.getLat());
            map.put("lng", mLocation.getLng());
        } else {
            map.put("lat", "-1");
            map.put("lng", "-1");
        }
        // The page size of 10 must match the size >= 10 test in onSuccess that decides whether
        // more pages exist.
        map.put("pageSize", 10);
        map.put("pageNum", mPageIndex);
        AccidentMaintenanceOrderListTask task = new AccidentMaintenanceOrderListTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<List<AccidentMaintenanceOrder>>() {
            @Override
            public void onSuccess(List<AccidentMaintenanceOrder> list) {
                if (type == XListRefreshType.ON_PULL_REFRESH) {
                    mAdapter.setList(list);
                } else {
                    mAdapter.addList(list);
                }
                // A null or short page, such as 7 items, ends paging: the footer shows no more and
                // load-more stops. Exactly 10 items keeps paging open, even if the next page turns
                // out empty.
                if (list != null && list.size() >= 10) {
                    mLoadMore = true;
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                // Undoing the increment made by the load-more listener lets the same page be
                // requested again; a failed refresh simply stays on page 1.
                if (type == XListRefreshType.ON_LOAD_MORE) {
                    mPageIndex--;
                }
                showToast(message);
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    private void onRefreshData() {
        // Filter changes, refresh events and location outcomes all reload through this reset to
        // page 1, which replaces the list.
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Messages are matched by their text. Both location outcomes close the wait dialog and
        // reload, but only success stores the new position and sets mIsDwSuccess.
        if ("event_bus_finish".equals(event.getMessage())) {
            finish();
        } else if ("event_bus_refresh_order".equals(event.getMessage())) {
            onRefreshData();
        } else if ("location_dw_success".equals(event.getMessage())) {
            dismissDialog();
            mIsDwSuccess = true;
            // The position arrives as a Serializable under "object" in the event's bundle.
            mLocation = (LocationBean) event.getBundle().getSerializable("object");
            onRefreshData();
        } else if ("location_dw_error".equals(event.getMessage())) {
            dismissDialog();
            onRefreshData();
        }
    }

    /**
     * 显示权限提示弹框
     */
    private void showPermissionDialog() {
        // A stored refusal skips location entirely and loads at once with whatever position
        // intViews read.
        if (!PreferenceUtil.load(this, "permission_location_is_refuse", false)) {
            // The prompt is shown only when lacksPermissions returns false; otherwise location
            // handling starts directly.
            if (!PermissionUtil.lacksPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION})) {
                // The dialog is created once and reused, and its message and buttons are set again
                // on each call.
                if (mCommonAlertDialog == null) {
                    mCommonAlertDialog = new CommonAlertDialog(this);
                    mCommonAlertDialog.setTitle("小宝还不知道您在哪儿");
                }
                mCommonAlertDialog.setMessage("开启定位权限后，以便您准确的查询附近的洗车店");
                mCommonAlertDialog.setMsgGravity(Gravity.START);
                // Declining stores the refusal, so later visits take the immediate-load branch
                // without asking.
                mCommonAlertDialog.setNegativeButton("暂不开启", v -> {
                    mCommonAlertDialog.dismiss();
                    PreferenceUtil.save(this,
                            "permission_location_is_refuse", true);
                });
                // Accepting clears the stored refusal and goes on to request location.
                mCommonAlertDialog.setPositiveButton("快速开启定位", v -> {
                    mCommonAlertDialog.dismiss();
                    PreferenceUtil.save(this,
                            "permission_location_is_refuse", false);
                    onLocationDismiss();
                });
                mCommonAlertDialog.show();
            } else {
                onLocationDismiss();
            }
        } else {
            onRefreshData();
        }
    }

    private void onLocationDismiss() {
        // On success, location starts and the list loads later from the location event. On error,
        // the list loads now and the refusal is stored, so later visits skip the prompt.
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int i) {
                MyApplication.getInstance().startLocation();
                PreferenceUtil.save(mActivity,
                        "permission_location_is_refuse", false);
            }

            @Override
            public void onError(String message) {
                showToast(message);
                onRefreshData();
                PreferenceUtil.save(mActivity,
                        "permission_location_is_refuse", true);
            }
        });
    }

    /**
     * 调用接口获取聊天sid
     */
    private void httpRequestGoodsChatSSid(AccidentMaintenanceOrder order) {
        // A progress dialog covers the request and is closed in both callbacks before anything
        // else runs.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("fromUserId", CommonUtils.getUserId(this));
        map.put("toUserId", order.getUserId());
        CommChatSSidTask task = new CommChatSSidTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                Bundle bundle = new Bundle();
                // The id returned by the server and the other user's id are both handed to the
                // chat screen.
                bundle.putString("id", data);
                bundle.putString("user_id", order.getUserId());
                ActivityUtil.next(mActivity, SecondHandCarChatListActivity.class, bundle, -1);
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                dismissDialog();
                showToast(errorMsg);
            }
        });
        task.send();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog here keeps it from outliving the activity's window, and clearing
        // the field drops the reference.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }
}
