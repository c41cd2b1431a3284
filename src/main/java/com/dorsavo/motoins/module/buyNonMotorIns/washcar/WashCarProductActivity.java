/*
 * Shows the car-wash voucher page: a coupon card filled from one request, and a paged list of
 * nearby shops with recommended shops pinned at the front. Start-up first settles location consent
 * in showPermissionDialog. Each choice leads to httpRequestGetData, either directly or, when
 * location is started, once a location event reaches onEventMainThread. That method fires the
 * coupon, first shop page and top-shop requests together. The top-shop and shop-page callbacks
 * both merge against shared state (mBusinessShopTopList and the adapter list), so whichever
 * arrives last builds the deduplicated, top-first list. Scrolling to the bottom fetches further
 * pages through mPageIndex, guarded by isLoading and mLoadMore.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.washcar;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.MotoCoffeeAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.BusinessShop;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoCoffeeProduct;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessShopCoffeeListTask;
import com.dorsavo.motoins.http.task.BusinessShopTopListTask;
import com.dorsavo.motoins.http.task.MotoCoffeeProductTask;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeProductActivity1;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeShopListActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on inherited members not declared here: mActivity, showDialog, dismissDialog,
 * getLocationDismiss and onEventMainThread.
 */
public class WashCarProductActivity extends SwipeBackActivity {

    @BindView(R.id.m_iv_top)
    ImageView mIvTop;
    @BindView(R.id.m_tv_coupon_name)
    TextView mTvCouponName;
    @BindView(R.id.m_tv_coupon_money)
    TextView mTvCouponMoney;
    @BindView(R.id.m_tv_coupon_des)
    TextView mTvCouponDes;
    @BindView(R.id.m_tv_coupon_price)
    TextView mTvCouponPrice;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.m_scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.m_tv_product_list_title)
    TextView mTvProductListTitle;
    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Footer added to the adapter; the scroll listener and the shop-list callbacks switch it
     * between loading and no-more states.
     */
    private FootLoadingView footLoadingView;
    private LocationBean mLocation;
    private MotoCoffeeProduct mProductInfo;
    /**
     * Last recommended shops received; null until the top-list request succeeds. Later shop-page
     * responses drop their duplicates, and a refresh puts these shops in front.
     */
    private List<BusinessShop> mBusinessShopTopList;
    private MotoCoffeeAdapter mAdapter;
    private CommonAlertDialog mCommonAlertDialog;

    /**
     * Never reassigned in this class, so requests send couponId 2 and type "2", and opened pages
     * receive type 2.
     */
    private int mType = TYPE_MOTO_WASH;
    /**
     * One-based page number sent as pageNum. It is reset to 1 on each full reload, incremented
     * before a load-more request and decremented when that request fails.
     */
    private int mPageIndex = 1;
    /**
     * True only when the last page returned at least 10 shops, the full requested page size. While
     * false, reaching the bottom only shows the no-more footer.
     */
    private boolean mLoadMore = false;
    /**
     * Set while a load-more request is in flight, so repeated scroll events at the bottom don't
     * ask for the same page twice. Both callbacks clear it.
     */
    private boolean isLoading = false;
    /**
     * Lets the very first shop-list request skip the progress dialog, because the title bar's
     * loading layout already covers the screen then.
     */
    private boolean mIsFirst = true;
    /**
     * Order id from the launching intent, forwarded unchanged to the coupon page; null when the
     * extra is absent.
     */
    private String mOrderId;

    public final static int TYPE_MOTO_WASH = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moto_coffee_product);
        ButterKnife.bind(this);
        UIUtils.statusBarColor(mActivity, this.getResources().getColor(R.color.bg_blue));
        getIntentData();
        initView();
        initListener();

        // The overlay stays until the coupon's top image loads or a request fails. No data is
        // requested until the location step below resolves.
        mTitleBar.getDataLoadingLayout().showDataLoading();

        showPermissionDialog();

        //洗车美容打开首页
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "JCMR", StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK, "-1");
    }

    /**
     * Re-reads the cached location so that requests made after a location event use the latest
     * fix. mPageIndex is reset before the shop request because that method reads it for pageNum.
     */
    private void httpRequestGetData() {
        mLocation = CommonUtils.getLocation(mActivity);
        httpRequestGetProductInfo();
        mPageIndex = 1;
        httpRequestGetShopList(XListRefreshType.ON_PULL_REFRESH);
        httpRequestGetTopList();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra("order_id");
    }

    private void initView() {
        mTitleBar.setTitleBarBackgroundColor(R.color.bg_blue);
        mTitleBar.initTitleBarInfo("洗车美容", R.drawable.arrow_left, -1, "", "");
        mTvProductListTitle.setText("附近的洗车店");
        mAdapter = new MotoCoffeeAdapter(mActivity);

        footLoadingView = new FootLoadingView(this);
        mAdapter.addFooterView(footLoadingView);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);

        // The location may be null here; every request then sends -1.0 for both coordinates.
        mLocation = CommonUtils.getLocation(mActivity);
    }

    private void initListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });

        mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新加载
                httpRequestGetData();
            }
        });

        // Nestedscrollview 滚动监听
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View contentView = v.getChildAt(0);

                if (contentView == null) {
                    return;
                }

                // 如果ScrollView已滚动到底部，则动态向ScrollView内填充item项。
                boolean isBottom = scrollY + v.getHeight() >= contentView.getMeasuredHeight() - 20;
                if (isBottom && !isLoading) {
                    // The page is advanced before the call because httpRequestGetShopList reads
                    // mPageIndex; a failed load-more rolls it back.
                    if (mLoadMore) {
                        isLoading = true;
                        footLoadingView.setLoading();
                        mPageIndex++;
                        httpRequestGetShopList(XListRefreshType.ON_LOAD_MORE);
                    } else {
                        footLoadingView.setNoMore();
                    }
                }
            }
        });


        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current list. After merging, that list holds the
                // top shops first, followed by nearby shops.
                bundle.putString("id", mAdapter.getList().get(position).getCoopId());
                bundle.putInt("type", mType);
                ActivityUtil.next(mActivity, BusinessShopDetailActivity.class, bundle, -1);
            }
        });

    }


    ///////////////////////////////////////////////////////////////////////////
    // 访问网络部分
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 获取代金券信息
     */
    private void httpRequestGetProductInfo() {
        // couponId carries mType; lat and lng fall back to -1.0 when no location is known.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", CommonUtils.getUserId(this));
        params.put("foursId", CommonUtils.getMerchantId(this));
        params.put("lat", mLocation == null ? -1.0 : mLocation.getLat());
        params.put("lng", mLocation == null ? -1.0 : mLocation.getLng());
        params.put("couponId", mType);

        MotoCoffeeProductTask task = new MotoCoffeeProductTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<MotoCoffeeProduct>() {
            @Override
            public void onSuccess(MotoCoffeeProduct motoCoffeeProducts) {

                // Stored for the coupon click, which passes it on; it stays null until this
                // callback runs.
                mProductInfo = motoCoffeeProducts;

                // The top image decides the overlay: it turns to success only when the image
                // finishes loading, and to failed if it can't load. So a good API response with an
                // unloadable image still leaves the retry state.
                ImageUtils.displayHDImage(
                        motoCoffeeProducts.getPics().getProductTopPic(),
                        mIvTop,
                        new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                mTitleBar.getDataLoadingLayout().showDataLoadFailed("网络异常，请重试");
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                mTitleBar.getDataLoadingLayout().showDataLoadSuccess();
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {

                            }
                        });

                mTvCouponName.setText("洗车美容代金券");
                mTvCouponMoney.setText(String.format(getResources().getString(R.string.txt_unit_money), mProductInfo.getPics().getCouponAmt()));
                mTvCouponPrice.setText(mProductInfo.getPics().getCouponMoney());
                // Replaces the literal two-character sequence "/n", not a newline, with a
                // full-width comma, joining the clauses into one line.
                mTvCouponDes.setText(mProductInfo.getPics().getUseDescrib().replaceAll("/n", "，"));
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // Shows the server message in the overlay; its reload button calls
                // httpRequestGetData again.
                mTitleBar.getDataLoadingLayout().showDataLoadFailed(message);
            }
        });
        task.send();
    }

    /**
     * 获取推荐店铺列表
     */
    private void httpRequestGetTopList() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("lat", mLocation == null ? -1.0 : mLocation.getLat());
        params.put("lng", mLocation == null ? -1.0 : mLocation.getLng());
        if (mType == 1) {
            params.put("type", "1");
        } else {
            params.put("type", "2");
        }

        BusinessShopTopListTask task = new BusinessShopTopListTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShop>>() {
            @Override
            public void onSuccess(List<BusinessShop> data) {

                // Kept so shop pages that arrive later can drop these duplicates and, on refresh,
                // be prefixed with them.
                mBusinessShopTopList = data;
                List<BusinessShop> list = mAdapter.getList();
                if (data != null) {
                    for (BusinessShop shop : data) {
                        // Flags each recommended shop as top before it enters the adapter.
                        shop.setTop(true);

                        // For each top shop, at most one match by coopId is removed from the
                        // adapter's current list. Example: top [A] and list [B, A, C] leave [B,
                        // C], and the merged result is [A, B, C].
                        if (list != null && list.size() > 0) {
                            for (BusinessShop business : list) {
                                if (shop.getCoopId().equals(business.getCoopId())) {
                                    list.remove(business);
                                    break;
                                }
                            }
                        }
                    }

                    List<BusinessShop> mergedList = new ArrayList<>();
                    mergedList.addAll(data);
                    if (list != null) {
                        mergedList.addAll(list);
                    }
                    mAdapter.setList(mergedList);
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {

            }
        });
        task.send();
    }

    /**
     * 获取店铺列表
     */
    private void httpRequestGetShopList(final XListRefreshType xListRefreshType) {
        // Only the first call skips the progress dialog. Every later call, refresh or load-more,
        // shows it until a callback dismisses it.
        if (!mIsFirst) {
            showDialog();
        }
        mIsFirst = false;

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("lat", mLocation == null ? -1.0 : mLocation.getLat());
        params.put("lng", mLocation == null ? -1.0 : mLocation.getLng());

        if (mType == 1) {
            params.put("type", "1");
        } else {
            params.put("type", "2");
        }
        params.put("searchCondition", "-1");
        params.put("oneKm", 0);
        params.put("orderBy", "KM");
        params.put("city", -1);
        // Sorts by KM and asks for pages of 10. That 10 must match the threshold in onSuccess,
        // which decides whether more pages exist.
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);

        BusinessShopCoffeeListTask task = new BusinessShopCoffeeListTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShop>>() {
            @Override
            public void onSuccess(List<BusinessShop> data) {
                isLoading = false;
                // Counted before duplicates are removed and top shops merged, so the more-pages
                // test reflects what the server returned. Example: 10 returned with 2 top
                // duplicates still counts as a full page.
                final int pageSize = data == null ? 0 : data.size();
                // A refresh replaces the whole list. If the top list hasn't arrived yet, the page
                // is set as it is, and the top-list callback merges into it later.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    if (mBusinessShopTopList != null && data != null) {
                        for (BusinessShop shop : mBusinessShopTopList) {
                            for (BusinessShop shop1 : data) {
                                if (shop1.getCoopId().equals(shop.getCoopId())) {
                                    data.remove(shop1);
                                    break;
                                }
                            }
                        }
                        // Top shops are prepended so this refresh's setList keeps them in front.
                        data.addAll(0, mBusinessShopTopList);
                    }
                    mAdapter.setList(data);
                } else {
                    // Load-more pages only drop duplicates of top shops, since the top shops are
                    // already at the front from the refresh.
                    if (mBusinessShopTopList != null && data != null) {
                        for (BusinessShop shop : mBusinessShopTopList) {
                            for (BusinessShop shop1 : data) {
                                if (shop1.getCoopId().equals(shop.getCoopId())) {
                                    data.remove(shop1);
                                    break;
                                }
                            }
                        }
                    }
                    mAdapter.addList(data);
                }

                // Example: 7 shops returned gives 7 < 10, so the footer shows no-more and
                // scrolling stops requesting pages.
                if (pageSize >= 10) {
                    mLoadMore = true;
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }

                dismissDialog();
            }

            @Override
            public void onFailure(int errorCode, final String message) {
                isLoading = false;
                footLoadingView.setNoMore();
                // A failed refresh keeps page 1 and shows no toast. A failed load-more steps
                // mPageIndex back, so the next page request asks for the same page again.
                if (XListRefreshType.ON_PULL_REFRESH != xListRefreshType) {
                    mPageIndex--;
                    ToastUtil.showToastShort(getApplicationContext(), message);
                }
                dismissDialog();
            }
        });
        task.send();
    }

    @OnClick({R.id.m_coupon_click, R.id.m_tv_product_more})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps so only one page opens.
        if (Util.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.m_coupon_click:
                // mProductInfo is null until the coupon request succeeds; the order id from the
                // launching intent goes along with it.
                bundle.putParcelable("object", mProductInfo);
                bundle.putInt("type", mType);
                bundle.putString("order_id", mOrderId);

                ActivityUtil.next(WashCarProductActivity.this, MotoCoffeeProductActivity1.class, bundle, -1);
                break;
            case R.id.m_tv_product_more:
                bundle.putInt("type", TYPE_MOTO_WASH);
                ActivityUtil.next(mActivity, MotoCoffeeShopListActivity.class, bundle, -1);
                break;
        }
    }


    private void showPermissionDialog() {

        // 判断用户是否已拒绝定位
        boolean isRefuse = PreferenceUtil.load(mActivity, "permission_location_is_refuse", false);
        if (!isRefuse) {

            // The explanatory dialog appears when lacksPermissions returns false for the two
            // location permissions; otherwise onLocationDismiss runs at once. The dialog is
            // created once and reused, with its message and buttons set again on each call.
            if (!PermissionUtil.lacksPermissions(mActivity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
                if (mCommonAlertDialog == null) {
                    mCommonAlertDialog = new CommonAlertDialog(mActivity);
                    mCommonAlertDialog.setTitle("小宝还不知道您在哪儿");
                }
                mCommonAlertDialog.setMessage("开启定位权限后，以便您准确的查询附近的洗车店");
                mCommonAlertDialog.setMsgGravity(Gravity.START);
                mCommonAlertDialog.setNegativeButton("暂不开启", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonAlertDialog.dismiss();
                        // Declining records the refusal so later visits skip the prompt, then
                        // loads without location.
                        PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
                        httpRequestGetData();
                    }
                });
                mCommonAlertDialog.setPositiveButton("快速开启定位", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonAlertDialog.dismiss();
                        // Clears the refusal flag and hands over to the inherited location check.
                        PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
                        onLocationDismiss();
                    }
                });
                mCommonAlertDialog.show();
            } else {
                onLocationDismiss();
            }
        } else {
            httpRequestGetData();
        }
    }

    private void onLocationDismiss() {
        // On success, location is started and loading is left to the location events in
        // onEventMainThread. On error, data loads at once without location, and a refusal is
        // recorded so later visits skip the prompt.
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int result) {
                MyApplication.getInstance().startLocation();
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
            }

            @Override
            public void onError(String msg) {
                httpRequestGetData();
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
            }
        });
    }

    /**
     * EventBus接收事件
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (event.getMessage().equals("location_dw_success")) {
            httpRequestGetData();
        } else if (event.getMessage().equals("location_dw_error")) {
            httpRequestGetData();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window isn't left attached to the
        // finished activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }
}
