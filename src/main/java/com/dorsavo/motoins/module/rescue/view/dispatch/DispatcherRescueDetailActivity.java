/*
 * Shows one rescue order to a dispatcher and keeps it current by polling. onCreate wires the views
 * and the map, then getData starts a one-second timer that fetches the order on every fifth tick
 * and passes it to setViewsByRescueOrderDetail. That method fills the text views, switches between
 * the waiting-for-dispatch layout and the assigned merchant or third-party layout, and moves the
 * map camera. The latest order is kept in detail, which the click handlers read to open call,
 * dispatch and edit screens, while the floating button posts status changes and restarts polling.
 * Polling stops when the order is cancelled or finished, or when the activity is destroyed.
 */
package com.dorsavo.motoins.module.rescue.view.dispatch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.module.rescue.adapter.RescueMerchantAdapter;
import com.dorsavo.motoins.module.rescue.model.RescueModel;
import com.dorsavo.motoins.module.rescue.model.enity.RescueOrderInfo;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 救援管理详情页面.
 */
public class DispatcherRescueDetailActivity extends SwipeBackActivity implements View.OnClickListener {
    // 标题栏
    private TitleBar mTitleBar;
    // 地图控件
    private MapView mMapView;
    // 地图
    private BaiduMap mAMap;
    // 订单详情
    private RescueOrderInfo detail;
    // 客户信息
    private TextView mTvCustomerInfo;
    // 救援信息
    private TextView mTvRescueInfo;
    // 救援位置
    private TextView mTvLocation;
    // 编辑
    private ImageView mIvEdit;
    // 救援商家列表
    private RecyclerView mRvMerchantList;
    // 展开地图
    private TextView mTvMapVisible;
    // 备注信息
    private TextView mTvRemark;
    // 底部加载动画
    private FootLoadingView mFootLoadingView;
    // 编辑第三方信息
    private TextView mTvEditThridPartyInfo;
    // status
    private TextView mTvStatus;
    // 救援商家Adapter
    private RescueMerchantAdapter mRescueMerchantAdapter;
    // 地图容器
    private FrameLayout mFlMapView;
    // 还未派单的布局
    private LinearLayout mLayoutWaitForDispatchInfo;
    // 派单后的商家或第三方的详情信息
    private TextView mTvDoRescueInfo1;
    /**
     * Lines two to four of the assigned-party block, filled with either third-party driver data or
     * merchant staff data.
     */
    private TextView mTvDoRescueInfo2;
    private TextView mTvDoRescueInfo3;
    private TextView mTvDoRescueInfo4;
    /**
     * Container shown only after the order has a merchant or third party assigned.
     */
    private LinearLayout mLayoutDoRescueInfo;
    // 显示加载动画
    private LoadView mLoadView;
    // 内容
    private LinearLayout mContentView;
    // 救援订单数据
    private RescueModel mRescueModel;
    /**
     * Read once in init and sent with every order fetch and status change.
     */
    private int userId;
    /**
     * Read once in init and sent with every order request, next to userId.
     */
    private int merchantId;
    // 计时，5秒刷新一次
    private Disposable timer;
    /**
     * Ticks counted since the last getData call; it is reset to 0 there, so the first tick always
     * triggers a fetch.
     */
    private long countTime = 0L;
    /**
     * A fetch runs whenever countTime is a multiple of this value, so 5 means one request every
     * five one-second ticks.
     */
    private long refreshTime = 5L;

    // 救援订单id
    private int orderId;
    // 救援目标坐标
    private LatLng needRescueLatLng;
    // 救援商家坐标执行救援
    private LatLng merchantLatLng;
    // 是否是第一次赋值，默认为true
    private boolean isFirstLoaded = true;
    // 商家数据
    private List<RescueOrderInfo.RescueOrderInfoDetail.CanSelectedRescueFours> mMerchantList = new ArrayList<>();
    // 金额
    private TextView mTvDoRescueInfo5;
    // 悬浮按钮
    private TextView mTvHoverBtn;
    private static final String TAG = "-=DispatcherRescueDetailActivity=-";

    /**
     * The order of calls matters: findViews must run before initMap and setViews, which read the
     * views. init must run before setViews, which attaches the adapter built in init. getData
     * comes last so its callbacks find everything ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatcher_rescue_detail);
        init();
        findViews();
        initMap(savedInstanceState);
        setViews();
        setListener();
        getData();
    }

    /**
     * orderId falls back to 0 when the extra is missing. The adapter is built on mMerchantList
     * itself, so later clear and addAll calls on that list followed by notifyDataSetChanged are
     * what refresh the rows.
     */
    private void init() {
        mRescueModel = new RescueModel();
        userId = CommonUtils.getUserId(mActivity);
        merchantId = CommonUtils.getMerchantId(mActivity);
        orderId = getIntent().getIntExtra("orderId", 0);
        mRescueMerchantAdapter = new RescueMerchantAdapter(mActivity, mMerchantList);
        // Registers the dispatch and phone buttons of each row so that the child-click listener in
        // setListener receives their taps.
        mRescueMerchantAdapter.addChildClickViewIds(R.id.tv_dispatch, R.id.tv_phone);
    }

    /**
     * Most views come from the layout, but the footer loading view is created in code and attached
     * later in setViews.
     */
    private void findViews() {
        mTitleBar = findViewById(R.id.title_bar);
        mMapView = findViewById(R.id.map_view);
        mTvCustomerInfo = findViewById(R.id.tv_customer_info);
        mTvRescueInfo = findViewById(R.id.tv_rescue_info);
        mTvLocation = findViewById(R.id.tv_location);
        mIvEdit = findViewById(R.id.iv_edit);
        mRvMerchantList = findViewById(R.id.rv_merchant_list);
        mTvMapVisible = findViewById(R.id.tv_map_visible);
        mTvRemark = findViewById(R.id.tv_remark);
        mFootLoadingView = new FootLoadingView(mActivity);
        mTvEditThridPartyInfo = findViewById(R.id.tv_edit_thrid_party_info);
        mTvStatus = findViewById(R.id.tv_status);
        mFlMapView = findViewById(R.id.fl_map_view);
        mLayoutWaitForDispatchInfo = findViewById(R.id.layout_wait_for_dispatch_info);
        mTvDoRescueInfo1 = findViewById(R.id.tv_do_rescue_info_1);
        mTvDoRescueInfo2 = findViewById(R.id.tv_do_rescue_info_2);
        mTvDoRescueInfo3 = findViewById(R.id.tv_do_rescue_info_3);
        mTvDoRescueInfo4 = findViewById(R.id.tv_do_rescue_info_4);
        mLayoutDoRescueInfo = findViewById(R.id.layout_do_rescue_info);
        mLoadView = findViewById(R.id.load_view);
        mContentView = findViewById(R.id.content_view);
        mTvDoRescueInfo5 = findViewById(R.id.tv_do_rescue_info_5);
        mTvHoverBtn = findViewById(R.id.tv_hover_btn);
    }

    /**
     * Scroll and zoom gestures are enabled while rotate and overlook are disabled, so the map
     * stays north-up and flat. The my-location layer is also turned on.
     */
    private void initMap(Bundle savedInstanceState) {
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }
        mAMap.getUiSettings().setScrollGesturesEnabled(true);
        mAMap.getUiSettings().setRotateGesturesEnabled(false);
        mAMap.getUiSettings().setZoomGesturesEnabled(true);
        mAMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mAMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);
        mAMap.setMyLocationEnabled(true);
    }

    private void setViews() {
        mTitleBar.initTitleBarInfo("救援订单详情", R.drawable.arrow_left, -1, "", "");
        // Passes 2 and 1 to UIUtils.setViewProportion for the map container. The map toggle makes
        // the same call when it reopens the map.
        UIUtils.setViewProportion(mActivity, mFlMapView,2, 1);
        // setCompoundDrawables draws nothing unless bounds are set, so the arrow is first bounded
        // to a 17dp square.
        Drawable drawableRight = mActivity.getResources().getDrawable(R.drawable.arrow_up_black_padding);
        int intervasl = (int) UIUtils.dp2px(mActivity, 17);
        drawableRight.setBounds(0, 0, intervasl, intervasl);
        mTvMapVisible.setCompoundDrawables(drawableRight, null, null, null);
        mTvMapVisible.setCompoundDrawablePadding((int)UIUtils.dp2px(mActivity, 5));
        mRvMerchantList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The footer shows loading until the first response replaces it with either an empty-list
        // message or the no-more state.
        mRescueMerchantAdapter.addFooterView(mFootLoadingView);
        mRvMerchantList.setAdapter(mRescueMerchantAdapter);
        mFootLoadingView.setLoading();
        // The load view wraps the content, and showContent is called after every order is applied.
        mLoadView.setContentView(mContentView);
    }

    private void setListener() {
        // 标题栏监听
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
        mTvCustomerInfo.setOnClickListener(this);
        mTvEditThridPartyInfo.setOnClickListener(this);
        mTvMapVisible.setOnClickListener(this);
        mIvEdit.setOnClickListener(this);
        // position indexes mMerchantList directly, because the adapter is backed by that same
        // list.
        mRescueMerchantAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 拨打商家电话
                if (view.getId() == R.id.tv_phone) {
                    DialogUtil.showCallDialog(mActivity, mMerchantList.get(position).getAdminPhone());
                } else if (view.getId() == R.id.tv_dispatch) {
                    // 点击派单
                    DispatchMerchantDialogActivity.startActivity(mActivity, detail, mMerchantList.get(position));
                }
            }
        });
        mTvHoverBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A tap that follows too closely after the last one is dropped, so a dialog or screen is
        // not opened twice.
        if (UIUtils.isFastClick()) return;
        if (v == mTvCustomerInfo) {
            if (detail == null) return;
            // Before the first response arrives detail is null, so tapping the customer line does
            // nothing until the order has loaded.
            DialogUtil.showCallDialog(mActivity, detail.getMotoRescueOrderInfo().getNeedRescuePhone());
        } else if (v == mTvEditThridPartyInfo) {
            DispatchThridPartyDialogActivity.startActivity(mActivity, detail);
        } else if (v == mIvEdit) {
            DispatchEditRescueInfoDialogActivity.startActivity(mActivity, detail);
        } else if (v == mTvMapVisible) {
            // Flips the map between visible and gone. The text, layout params and arrow below are
            // all derived from the new state, e.g. after collapsing, the label reads expand and
            // the arrow points down.
            mMapView.setVisibility(mMapView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            mTvMapVisible.setText(mMapView.getVisibility() == View.GONE ? "点击展开地图" : "点击隐藏地图");
            mFlMapView.setLayoutParams(mMapView.getVisibility() == View.GONE
                    ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The params above set the container to wrap content, so the 2:1 proportion is applied
            // again only when the map reopens.
            if (mMapView.getVisibility() == View.VISIBLE) {
                UIUtils.setViewProportion(mActivity, mFlMapView, 2, 1);
            }
            Drawable drawableRight = mActivity.getResources().getDrawable(mMapView.getVisibility() == View.GONE ? R.drawable.arrow_down_black_padding : R.drawable.arrow_up_black_padding);
            int intervasl = (int) UIUtils.dp2px(mActivity, 17);
            drawableRight.setBounds(0, 0, intervasl, intervasl);
            mTvMapVisible.setCompoundDrawables(drawableRight, null, null, null);
            mTvMapVisible.setCompoundDrawablePadding((int)UIUtils.dp2px(mActivity, 5));
        } else if (v == mTvHoverBtn) {
            // The button is shown only in the third-party branch of setViewsByRescueOrderDetail.
            // Here, the waiting-for-start-off status posts STARTOFF and the started-off status
            // posts END_RESCUE. Other statuses, such as rescue end, do nothing on tap.
            if (detail == null) return;
            if (detail.getRescueOrderStatus() == RescueOrderInfo.STATUS_2_ORDER_TYPE_CUSTOMER_HAS_BEEN_CONFIRM_WAIT_FOR_MERCHANT_START_OFF) {
                DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "确定提交第三方已出发的信息吗？", "确定", "取消", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mRescueModel.dealRescueOrder(orderId, userId, merchantId, "STARTOFF", -1, -1, "-1", "-1", "-1", new CommonListener.OnGetObjectListener() {
                            @Override
                            public void onSuccess(Object o) {
                                showToast("提交成功");
                                // getData resets the timer, so the new status is fetched on the
                                // next tick instead of waiting up to five seconds.
                                getData();
                            }

                            @Override
                            public void onError(String msg) {
                                showToast(msg);
                            }
                        });
                    }
                }, null);
            }
            if (detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF) {
                DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "确定提交救援完成信息吗？", "确定", "取消", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 提交第三方订单已完成
                        mRescueModel.dealRescueOrder(orderId, userId, merchantId, "END_RESCUE", -1, -1, "", "", "", new CommonListener.OnGetObjectListener() {
                            @Override
                            public void onSuccess(Object o) {
                                showToast("提交成功");
                                // Same as the start-off branch: a successful submit restarts
                                // polling so the finished status shows on the next tick.
                                getData();
                            }

                            @Override
                            public void onError(String msg) {
                                showToast(msg);
                            }
                        });
                    }
                }, null);
            }
        }
    }

    /**
     * Any running timer is disposed first, so only one poll loop exists at a time. The interval is
     * observed on the main thread, so callbacks can touch views. onBackpressureLatest keeps only
     * the newest tick if the main thread falls behind.
     */
    private void getData() {
        if (timer != null) {
            timer.dispose();
        }
        countTime = 0L;
        timer = Flowable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureLatest()
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // With refreshTime 5, countTime 0 fetches, 1 to 4 skip, and 5 fetches
                        // again, so requests go out at about 1, 6, 11 seconds after getData.
                        if (countTime % refreshTime == 0) {
                            mRescueModel.getRescueOrderInfo(orderId, userId, merchantId, new CommonListener.OnGetObjectListener() {
                                @Override
                                public void onSuccess(Object o) {
                                    // needRescueLatLng must be set before
                                    // setViewsByRescueOrderDetail, because addMarker reads it
                                    // there.
                                    detail = (RescueOrderInfo) o;
                                    needRescueLatLng = new LatLng(detail.getMotoRescueOrderInfo().getNeedRescueLat(), detail.getMotoRescueOrderInfo().getNeedRescueLng());
                                    setViewsByRescueOrderDetail();
                                }

                                @Override
                                public void onError(String msg) {
                                    // A failed fetch only shows a toast; the timer keeps running,
                                    // so the next attempt comes five ticks later.
                                    showToast(msg);
                                }
                            });
                        }
                        countTime++;
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void setViewsByRescueOrderDetail() {
        // Guards against being called before any order has been received.
        if (detail == null) return;
        int intervasl = (int) UIUtils.dp2px(mActivity, 17);
        // A 17dp phone icon shared by the customer line and by whichever assigned-party phone line
        // is shown.
        Drawable drawableRight_1 = mActivity.getResources().getDrawable(R.drawable.icon_call_blue);
        drawableRight_1.setBounds(0, 0, intervasl, intervasl);
        // Only the first applied response places the rescue marker and fills the merchant list, so
        // later polls leave the dispatch choices as first fetched.
        if (isFirstLoaded) {
            addMarker();
            mTvCustomerInfo.setCompoundDrawables(null, null, drawableRight_1, null);
            if (detail.getMotoRescueOrderInfo().getCanSelectRescueFours() == null
                    || detail.getMotoRescueOrderInfo().getCanSelectRescueFours().size() == 0
            ) {
                // A null or empty merchant list leaves the list empty and replaces the footer
                // spinner with a message.
                mFootLoadingView.setText("附近没有可救援商家");
            } else {
                mMerchantList.clear();
                mMerchantList.addAll(detail.getMotoRescueOrderInfo().getCanSelectRescueFours());
                mRescueMerchantAdapter.notifyDataSetChanged();
                mFootLoadingView.setNoMore();
            }
        }
        // Cleared after the first pass whatever the merchant list contained, so the marker is
        // never added twice this way.
        isFirstLoaded = false;
        mTvStatus.setText(detail.getRescueOrderStatusStr());
        String customerInfo = "客户信息：";
        // The name is added only when present, while the phone is always appended, so the line
        // still gives a number to dial.
        if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getNeedRescueName())) {
            customerInfo += detail.getMotoRescueOrderInfo().getNeedRescueName() + " ";
        }
        customerInfo += detail.getMotoRescueOrderInfo().getNeedRescuePhone() + " ";
        mTvCustomerInfo.setText(customerInfo);
        /* 设置救援信息 */
        String rescueInfo = "救援信息：";
        if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getMotoBrandName())) {
            rescueInfo += detail.getMotoRescueOrderInfo().getMotoBrandName() + " ";
        }
        rescueInfo += detail.getMotoRescueOrderInfo().getRescueTypeStr();
        mTvRescueInfo.setText(rescueInfo);
        mTvLocation.setText("救援位置：" + detail.getMotoRescueOrderInfo().getAddressStr());
        /* 设置备注信息 */
        if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getRemark())) {
            mTvRemark.setText("备注信息：" + detail.getMotoRescueOrderInfo().getRemark());
            mTvRemark.setVisibility(View.VISIBLE);
        } else {
            mTvRemark.setVisibility(View.GONE);
        }
        // Hidden on every pass and shown again only for matching third-party statuses, so a label
        // from an earlier poll cannot linger.
        mTvHoverBtn.setVisibility(View.GONE);
        // The order counts as undispatched only when both the merchant name and the third-party
        // name are empty.
        if (TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getDoRescueFoursName())
                && TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getThirdPartyName())
        ) {
            // 还没有派单
            mLayoutWaitForDispatchInfo.setVisibility(View.VISIBLE);
            mLayoutDoRescueInfo.setVisibility(View.GONE);
        } else {
            mLayoutWaitForDispatchInfo.setVisibility(View.GONE);
            // Once assigned, the map container gets height 0 with weight 1 to fill the remaining
            // space. The map is forced visible and the expand/collapse toggle is hidden.
            mFlMapView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            mMapView.setVisibility(View.VISIBLE);
            mTvMapVisible.setVisibility(View.GONE);
            mLayoutDoRescueInfo.setVisibility(View.VISIBLE);
            mTvDoRescueInfo5.setVisibility(View.VISIBLE);
            // Shows two amounts, one marked as the customer's and one as the service side's.
            mTvDoRescueInfo5.setText("救援费用：" + detail.getMotoRescueOrderInfo().getMoneyStr() + "（客户）" + "  " + detail.getMotoRescueOrderInfo().getMoneyStr4Fours() + "（服务方）");
            // The third-party branch is checked first, so if both names are present, the
            // third-party details are the ones shown.
            if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getThirdPartyName())) { // 第三方信息
                mTvDoRescueInfo1.setText("第三方平台：" + detail.getMotoRescueOrderInfo().getThirdPartyName());
                mTvDoRescueInfo2.setText("司机姓名：" + detail.getMotoRescueOrderInfo().getThirdPartyDriverName());
                mTvDoRescueInfo3.setText("司机电话：" + detail.getMotoRescueOrderInfo().getThirdPartyDriverPhone() + " ");
                mTvDoRescueInfo4.setText("车牌号码：" + detail.getMotoRescueOrderInfo().getThirdPartyLicenseplate());
                mTvDoRescueInfo3.setCompoundDrawables(null, null, drawableRight_1, null);
                // Rebuilt on each poll and reads detail when tapped, so it dials the newest driver
                // phone.
                mTvDoRescueInfo3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.showCallDialog(mActivity, detail.getMotoRescueOrderInfo().getThirdPartyDriverPhone());
                    }
                });
                // 已接单
                if (detail.getRescueOrderStatus() == RescueOrderInfo.STATUS_2_ORDER_TYPE_CUSTOMER_HAS_BEEN_CONFIRM_WAIT_FOR_MERCHANT_START_OFF) {
                    mTvHoverBtn.setVisibility(View.VISIBLE);
                    mTvHoverBtn.setText("已接单");
                }
                // 第三方出发
                if (detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF) {
                    mTvHoverBtn.setVisibility(View.VISIBLE);
                    mTvHoverBtn.setText("第三方出发");
                }
                // 拯救完成信息
                if (detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_RESCUE_END) {
                    mTvHoverBtn.setVisibility(View.VISIBLE);
                    mTvHoverBtn.setText("救援完成");
                }

            } else if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getDoRescueFoursName())) { // 商家信息
                mTvDoRescueInfo1.setText("商家名称：" + detail.getMotoRescueOrderInfo().getDoRescueFoursName());
                // Staff, phone and plate are filled only once a staff name exists; until then each
                // line shows a visible-after-start-off placeholder.
                if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getDoRescueName())) {
                    mTvDoRescueInfo2.setText("施救人员：" + detail.getMotoRescueOrderInfo().getDoRescueName());
                    mTvDoRescueInfo3.setText("联系电话：" + detail.getMotoRescueOrderInfo().getDoRescuePhone() + " ");
                    mTvDoRescueInfo4.setText("车牌号码：" + detail.getMotoRescueOrderInfo().getDoRescueLicens());
                    mTvDoRescueInfo3.setCompoundDrawables(null, null, drawableRight_1, null);
                    mTvDoRescueInfo3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.showCallDialog(mActivity, detail.getMotoRescueOrderInfo().getDoRescuePhone());
                        }
                    });
                } else {
                    mTvDoRescueInfo2.setText("施救人员：商家出发后可见");
                    mTvDoRescueInfo3.setText("联系电话：商家出发后可见");
                    mTvDoRescueInfo4.setText("车牌号码：商家出发后可见");
                }
                // 状态为6、3、5时不定位商家，只显示救援位置
                if (detail.getRescueOrderStatus() != RescueOrderInfo.ORDER_TYPE_RESCUE_END && detail.getRescueOrderStatus() != RescueOrderInfo.ORDER_TYPE_CUSTOMER_CANCEL && detail.getRescueOrderStatus() != RescueOrderInfo.ORDER_TYPE_MERCHANT_ARRIVE) {
                    startCalculateRoute();
                } else {
                    mAMap.clear();
                    addMarker();
                }
            }
        }
        // The content is shown after every applied response, not only the first.
        mLoadView.showContent();
        // Cancelled and finished orders stop polling. A later getData call would start it again.
        if (detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_CUSTOMER_CANCEL || detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_RESCUE_END) {
            if (timer != null) {
                timer.dispose();
            }
        }

    }


    /**
     * Reads the offering party's coordinates from the current detail on each call. It then centres
     * the camera on them at zoom 20 and places no overlay.
     */
    private void startCalculateRoute() {
        merchantLatLng = new LatLng(detail.getMotoRescueOrderInfo().getOfferRescueLat(), detail.getMotoRescueOrderInfo().getOfferRescueLng());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(20);
        builder.target(merchantLatLng);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        mAMap.setMapStatus(mapStatusUpdate);
        new LatLng(merchantLatLng.latitude, merchantLatLng.longitude);
        new LatLng(needRescueLatLng.latitude, needRescueLatLng.longitude);
    }

    /**
     * 添加地图提示覆盖物
     */
    private void addMarker() {
        // Depends on needRescueLatLng, which is set in onSuccess before every call path that
        // reaches here. The SOS icon is decoded from resources on each call and resized to a
        // square of the marker width.
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(needRescueLatLng);
        markerOption.visible(true);
        markerOption.draggable(false);
        int markerSize = DisplayUtil.getMapMarkerWidth(mActivity);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.getResizedBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_sos), markerSize, markerSize)));
        //构建Marker图标
        mAMap.addOverlay(markerOption);
        // Centres the camera on the rescue point at zoom 14, a wider view than the zoom 20 used
        // for the merchant.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(14);
        builder.target(needRescueLatLng);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        mAMap.setMapStatus(mapStatusUpdate);
    }

    /**
     * The map view is destroyed with the activity, and the timer is disposed so no fetch callback
     * runs after the views are gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        if (timer != null) {
            timer.dispose();
        }
    }

    /**
     * The extra key must match the one read by getIntExtra in init, or the order id falls back to
     * 0.
     */
    public static void startActivity(Context context, int orderId) {
        Intent intent = new Intent(context, DispatcherRescueDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }
}
