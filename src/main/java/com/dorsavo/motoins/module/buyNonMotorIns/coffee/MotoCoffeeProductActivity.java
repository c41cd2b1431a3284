/*
 * Shows the coffee voucher screen: one request fills the header image and voucher texts, while two
 * shop requests (a pinned list and a nearby list paged 10 at a time) feed one adapter list with
 * pinned shops first and their duplicates dropped. Loading starts only after the
 * location-permission step, which either loads at once, asks the user first, or waits for a
 * location event. The two shop callbacks share mBusinessShopTopList and the adapter list, and each
 * merges with whatever the other has already left. Reaching the bottom of the scroll view fetches
 * the next page while mLoadMore is set and no page is in flight; taps open a shop's detail, the
 * full shop list or the voucher page.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.coffee;

import android.Manifest;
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
 * 机车咖啡
 */

public class MotoCoffeeProductActivity extends SwipeBackActivity {

    /**
     * ButterKnife fills these bound views during bind in onCreate, so they are usable only after
     * that call.
     */
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.m_iv_top)
    ImageView mIvTop;
    @BindView(R.id.m_tv_coupon_name)
    TextView mTvCouponName;
    @BindView(R.id.m_tv_coupon_money)
    TextView mTvCouponMoney;
    @BindView(R.id.m_tv_coupon_price)
    TextView mTvCouponPrice;
    @BindView(R.id.m_tv_coupon_des)
    TextView mTvCouponDes;
    @BindView(R.id.m_tv_product_list_title)
    TextView mTvProductListTitle;
    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.m_scroll_view)
    NestedScrollView mScrollView;

    /**
     * Read from the "order_id" extra and only passed on to the voucher page when the coupon area
     * is tapped.
     */
    private String mOrderId;
    /**
     * Null until the product request succeeds; the coupon tap checks it before opening the voucher
     * page.
     */
    private MotoCoffeeProduct mProductInfo;
    private MotoCoffeeAdapter mAdapter;
    private FootLoadingView footLoadingView;
    /**
     * Read once in initView; when null, every request sends -1.0 for both lat and lng.
     */
    private LocationBean mLocation;
    private CommonAlertDialog mCommonAlertDialog;
    /**
     * Pinned shops from the last top-list response, kept so the paged callback can drop their
     * duplicates and put them first on refresh.
     */
    private List<BusinessShop> mBusinessShopTopList;

    public static final int TYPE_MOTO_COFFEE = 1;
    /**
     * Assigned only here, so the requests always send coupon id 1 and type "1", and the shop
     * detail also gets 1.
     */
    private int mType = TYPE_MOTO_COFFEE;
    //当前页码
    private int mPageIndex = 1;
    //加载更多
    private boolean mLoadMore = false;
    //是否正在加载数据
    private boolean isLoading = false;
    //是否首次加载列表
    private boolean mIsFirst = true;

    /**
     * The order matters: views must be bound before initView and initListener use them, and
     * mLocation must be set in initView before showPermissionDialog can start any request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moto_coffee_product);
        ButterKnife.bind(this);
        UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.bg_blue));
        getIntentData();
        initView();
        initListener();
        // The loading layout stays up until the header image loads or a request fails.
        mTitleBar.getDataLoadingLayout().showDataLoading();
        showPermissionDialog();
        //统计
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "JCKF", StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK, "-1");
    }

    /**
     * Fires the three requests together without waiting on each other; the reload button and both
     * location events come back through here.
     */
    private void httpRequestGetData() {
        httpRequestGetProductInfo();
        // Resetting to page 1 together with ON_PULL_REFRESH makes the paged callback replace the
        // list instead of appending.
        mPageIndex = 1;
        httpRequestGetShopList(XListRefreshType.ON_PULL_REFRESH);
        httpRequestGetTopList();
    }

    private void getIntentData() {
        mOrderId = getIntent().getStringExtra("order_id");
    }

    private void initView() {
        mTitleBar.setTitleBarBackgroundColor(R.color.bg_blue);
        mTitleBar.initTitleBarInfo("机车咖啡", R.drawable.arrow_left, -1, "", "");
        mTvProductListTitle.setText("附近的咖啡馆");
        mAdapter = new MotoCoffeeAdapter(mActivity);
        footLoadingView = new FootLoadingView(this);
        mAdapter.addFooterView(footLoadingView);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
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
                httpRequestGetData();
            }
        });

        // Pages on by watching the NestedScrollView, because the RecyclerView sits inside it and
        // the scroll view does the scrolling.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View view = v.getChildAt(0);
                if (view == null) {
                    return;
                }
                // Counts as the bottom within 20 px: with a 1500 px view and a 3000 px child, any
                // scrollY of 1480 or more qualifies.
                boolean isToBottom = (scrollY + v.getHeight()) >= (view.getMeasuredHeight() - 20);
                // 如果已经到达最底部，并且禁止加载数据都为false,开始加载新数据
                if (isToBottom && !isLoading) {
                    if (mLoadMore) {
                        isLoading = true;
                        footLoadingView.setLoading();
                        // The page number goes up before the request; a failed load-more puts it
                        // back.
                        mPageIndex += 1;
                        httpRequestGetShopList(XListRefreshType.ON_LOAD_MORE);
                    } else {
                        // With no further pages, each bottom reach just shows the footer's no-more
                        // state again.
                        footLoadingView.setNoMore();
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the shop from the adapter's own list by position, so pinned shops at the
                // front open correctly too.
                bundle.putString("id", mAdapter.getList().get(position).getCoopId());
                bundle.putInt("type", mType);
                ActivityUtil.next(mActivity, BusinessShopDetailActivity.class, bundle, -1);
            }
        });
    }

    /**
     * 请求咖啡产品信息
     */
    private void httpRequestGetProductInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(this));
        map.put("foursId", CommonUtils.getMerchantId(this));
        // With no location, -1.0 goes in for both coordinates instead of a real position.
        map.put("lat", mLocation == null ? -1.0 : mLocation.getLat());
        map.put("lng", mLocation == null ? -1.0 : mLocation.getLng());
        map.put("couponId", mType);
        MotoCoffeeProductTask task = new MotoCoffeeProductTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<MotoCoffeeProduct>() {
            @Override
            public void onSuccess(MotoCoffeeProduct model) {
                mProductInfo = model;

                // The screen counts as loaded only when this top image finishes, not when the
                // response arrives; an image failure shows the retry state even though the product
                // data arrived.
                ImageUtils.displayHDImage(model.getPics().getProductTopPic(), mIvTop, new ImageLoadingListener() {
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
                mTvCouponName.setText("机车咖啡代金券");
                mTvCouponMoney.setText(String.format(getResources().getString(R.string.txt_unit_money), mProductInfo.getPics().getCouponAmt()));
                mTvCouponPrice.setText(mProductInfo.getPics().getCouponMoney());
                // replaceAll takes a regex, and "/n" matches the two literal characters slash and
                // n, each replaced by a full-width comma.
                mTvCouponDes.setText(mProductInfo.getPics().getUseDescrib().replaceAll("/n", "，"));
            }

            @Override
            public void onFailure(int code, String msg) {
                mTitleBar.getDataLoadingLayout().showDataLoadFailed(msg);
            }
        });
        task.send();
    }

    /**
     * 获取置顶列表
     */
    private void httpRequestGetTopList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("lat", mLocation == null ? -1.0 : mLocation.getLat());
        map.put("lng", mLocation == null ? -1.0 : mLocation.getLng());
        // mType is always TYPE_MOTO_COFFEE here, so type is sent as "1".
        if (mType == TYPE_MOTO_COFFEE) {
            map.put("type", "1");
        } else {
            map.put("type", "2");
        }

        BusinessShopTopListTask task = new BusinessShopTopListTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShop>>() {
            @Override
            public void onSuccess(List<BusinessShop> model) {
                // Stored before merging so a paged response that arrives later can still strip
                // duplicates of these shops.
                mBusinessShopTopList = model;
                List<BusinessShop> list = mAdapter.getList();
                if (model != null) {
                    for (BusinessShop businessShop : model) {
                        businessShop.setTop(true);
                        // If the paged list is already shown, each pinned shop's first match by
                        // coopId is removed from it; break stops the loop right after the removal,
                        // so iteration never continues over the changed list.
                        if (list != null && list.size() > 0) {
                            for (BusinessShop shop : list) {
                                if (businessShop.getCoopId().equals(shop.getCoopId())) {
                                    list.remove(shop);
                                    break;
                                }
                            }
                        }
                    }

                    // Builds a new list with pinned shops first and the remaining paged shops
                    // after, then hands it to the adapter.
                    List<BusinessShop> mlist = new ArrayList<>();
                    mlist.addAll(model);
                    if (list != null) {
                        mlist.addAll(list);
                    }
                    mAdapter.setList(mlist);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        task.send();
    }

    /**
     * 获取非置顶商店列表
     */
    private void httpRequestGetShopList(XListRefreshType xListRefreshType) {
        // The first call runs while the page's own loading layout is showing, so the progress
        // dialog appears only on later refreshes and page loads.
        if (!mIsFirst){
            showDialog();
        }
        mIsFirst = false;

        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("lat", mLocation == null ? -1.0 : mLocation.getLat());
        map.put("lng", mLocation == null ? -1.0 : mLocation.getLng());
        if (mType == TYPE_MOTO_COFFEE) {
            map.put("type", "1");
        } else {
            map.put("type", "2");
        }
        // Fixed query: no search filter, no 1 km limit, any city, sorted by distance, 10 per page.
        map.put("searchCondition", "-1");
        map.put("oneKm", 0);
        map.put("orderBy", "KM");
        map.put("city", -1);
        map.put("pageSize", 10);
        map.put("pageNum", mPageIndex);
        BusinessShopCoffeeListTask task = new BusinessShopCoffeeListTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShop>>() {
            @Override
            public void onSuccess(List<BusinessShop> model) {
                isLoading = false;
                final int pageCount = model == null ? 0 : model.size();
                if (xListRefreshType == XListRefreshType.ON_PULL_REFRESH) {
                    // On refresh, shops matching a stored pinned shop by coopId are removed and
                    // all pinned shops go in front; if the top list has not come back yet, the
                    // page is shown as is and the top-list callback merges later.
                    if (mBusinessShopTopList != null && model != null) {
                        for (BusinessShop shop : mBusinessShopTopList) {
                            //去掉与置顶商户重复的商户
                            for (BusinessShop businessShop : model) {
                                if (businessShop.getCoopId().equals(shop.getCoopId())) {
                                    model.remove(businessShop);
                                    break;
                                }
                            }
                        }

                        //添加置顶商户
                        if (!mBusinessShopTopList.isEmpty()) {
                            model.addAll(0, mBusinessShopTopList);
                        }
                    }
                    mAdapter.setList(model);
                } else {
                    // Later pages only drop duplicates of pinned shops; the pinned shops are not
                    // added again.
                    if (mBusinessShopTopList != null && model != null) {
                        for (BusinessShop shop : mBusinessShopTopList) {
                            //去掉与置顶商户重复的商户
                            for (BusinessShop businessShop : model) {
                                if (businessShop.getCoopId().equals(shop.getCoopId())) {
                                    model.remove(businessShop);
                                    break;
                                }
                            }
                        }
                    }

                    // Appends to what the adapter holds, so pages accumulate until the next
                    // refresh sets a new list.
                    mAdapter.addList(model);
                }
                // Pages are 10 long, so a full page means more may follow: 10 shops keep paging
                // on, 7 stop it. The count is taken before duplicates of top shops are removed
                // (and, on refresh, before top shops may be prepended).
                if (pageCount >= 10) {
                    mLoadMore = true;
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
                dismissDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                isLoading = false;
                // Any failure marks the footer as no-more; mLoadMore keeps its value, so a later
                // bottom reach can still try again.
                footLoadingView.setNoMore();
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    footLoadingView.setNoMore();
                } else {
                    // Undoing the increment makes the next bottom reach ask for the same page
                    // again, e.g. a failed page 3 leaves the index at 2, so the retry asks for
                    // page 3.
                    mPageIndex -= 1;
                    ToastUtil.showToastShort(getApplicationContext(), msg);
                }
                dismissDialog();
            }
        });
        task.send();
    }

    @OnClick({R.id.m_coupon_click, R.id.m_tv_product_more})
    public void onViewClicked(View view) {
        // Quick repeated taps are ignored so one tap does not open two screens.
        if (Util.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.m_tv_product_more:
                // The full shop list always gets TYPE_MOTO_COFFEE, not mType.
                bundle.putInt("type", TYPE_MOTO_COFFEE);
                ActivityUtil.next(mActivity, MotoCoffeeShopListActivity.class, bundle, -1);
                break;
            case R.id.m_coupon_click:
                // mProductInfo stays null until the product request succeeds, so a tap before then
                // opens nothing.
                if (mProductInfo == null) break;
                // The voucher page gets the loaded product together with the type and the order id
                // received from the intent.
                bundle.putParcelable("object", mProductInfo);
                bundle.putInt("type", mType);
                bundle.putString("order_id", mOrderId);
                ActivityUtil.next(this, MotoCoffeeProductActivity1.class, bundle, -1);
                break;
        }
    }

    /**
     * 动态权限申请定位
     */
    private void showPermissionDialog() {
        // A stored refusal skips every prompt and loads right away, using whatever location
        // initView read.
        if (PreferenceUtil.load(mActivity, "permission_location_is_refuse", false)) {
            httpRequestGetData();
            return;
        }

        // With location permission already granted (lacksPermissions returns true when none is
        // missing), the request goes straight on and skips the explanation dialog.
        if (PermissionUtil.lacksPermissions(mActivity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
            onLocationDismiss();
            return;
        }

        // Created once and reused; the title is set only on creation, while message and buttons
        // are set again on each call.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(mActivity);
            mCommonAlertDialog.setTitle("小宝还不知道您在哪儿");
        }

        mCommonAlertDialog.setMessage("开启定位权限后，以便您准确的查询附近的咖啡店");
        mCommonAlertDialog.setMsgGravity(Gravity.START);
        // Refusing here stores the refusal and loads the data without a location; later opens skip
        // the prompt through the stored flag.
        mCommonAlertDialog.setNegativeButton("暂不开启", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
                httpRequestGetData();
            }
        });
        mCommonAlertDialog.setPositiveButton("快速开启定位", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
                onLocationDismiss();
            }
        });
        mCommonAlertDialog.show();
    }

    private void onLocationDismiss() {
        // The result comes back through a listener, so no data request starts here on success;
        // that load comes through the location event.
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int requestCode) {
                // Starts the shared location service; its outcome reaches onEventMainThread as a
                // success or error event, which triggers the data load.
                MyApplication.getInstance().startLocation();
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
            }

            @Override
            public void onError(String msg) {
                // Loads without a fresh location and stores the refusal, so later opens go
                // straight to loading.
                httpRequestGetData();
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
            }
        });
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        String message = event.getMessage();
        // Three events are handled: a finish signal closes the screen, while location success and
        // location error both load the data, so the page fills either way.
        if (message.equals("event_bus_finish")) {
            finish();
        } else if (event.getMessage().equals("location_dw_success")) {
            httpRequestGetData();
        } else if (event.getMessage().equals("location_dw_error")) {
            httpRequestGetData();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed and cleared before super.onDestroy so the dialog window does not stay attached
        // to a finished activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }
}
