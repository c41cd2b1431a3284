/*
 * Shows one shop's page, with banner photos, name, hours, distance, notice, tags, coupons, goods
 * grouped by type and paged customer evaluations, and lets the user buy, navigate, call, share and
 * post an evaluation. Creation and each pull-to-refresh call httpRequestGetAll, which fires the
 * shop-info, coupon-list and first-page evaluate requests side by side. A shop-info success chains
 * into the goods-type request on first load, or straight to onGetGoods once mBaseInfo is known;
 * building the tabs clicks the first one, which loads that tab's list into the shared goods
 * recycler view. The selected tab is stored only in the tab views, as the visible underline and
 * the type id tag. For certified shops, a coffee or wash coupon row built from a product request
 * is appended to the goods list and cached for later loads.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.BusinessGoodsAdapter;
import com.dorsavo.motoins.adapter.BusinessShopCarAdapter;
import com.dorsavo.motoins.adapter.BusinessShopEvaluateAdapter;
import com.dorsavo.motoins.adapter.BusinessShopSecondHandCarAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.BusinessShopCouponBase;
import com.dorsavo.motoins.bean.BusinessShopCouponInfo;
import com.dorsavo.motoins.bean.BusinessShopEvaluate;
import com.dorsavo.motoins.bean.BusinessShopGoodsAttr;
import com.dorsavo.motoins.bean.BusinessShopGoodsInfo;
import com.dorsavo.motoins.bean.BusinessShopInfo;
import com.dorsavo.motoins.bean.LeaseCarCustomerCarInfo;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoCoffeeProduct;
import com.dorsavo.motoins.bean.SecondHandCarInfo;
import com.dorsavo.motoins.bean.ShopType;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.databinding.LayoutShopTagItemBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessShopCouponBaseInfoTask;
import com.dorsavo.motoins.http.task.BusinessShopCouponListTask;
import com.dorsavo.motoins.http.task.BusinessShopDetailInfoTask;
import com.dorsavo.motoins.http.task.BusinessShopEvaluateListTask;
import com.dorsavo.motoins.http.task.BusinessShopEvaluateTask;
import com.dorsavo.motoins.http.task.BusinessShopGoodsListTask;
import com.dorsavo.motoins.http.task.BusinessShopLeaseCarCarListTask;
import com.dorsavo.motoins.http.task.BusinessShopNavigationTask;
import com.dorsavo.motoins.http.task.MotoCoffeeProductTask;
import com.dorsavo.motoins.http.task.SecondHandCarCollectTask;
import com.dorsavo.motoins.http.task.SecondHandCarMyCarListTask;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeCouponConfirmActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeProductActivity1;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarCarDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarDetailActivity;
import com.dorsavo.motoins.module.image.GlideImageLoader;
import com.dorsavo.motoins.module.rescue.view.NavigationMapSelectActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LatLngUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.MyRecyclerView1;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺主页
 */
public class BusinessShopDetailActivity extends SwipeBackActivity {

    /**
     * Passed when the evaluate screen is opened; onActivityResult handles only results that carry
     * this code.
     */
    private static final int REQ_EVALUATE_CODE = 1000;

    /**
     * Its data-loading layout shows the loading, success or failure of the shop-info request, and
     * its reload button reruns httpRequestGetAll; the right-hand text appears only once a share
     * URL is known.
     */
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Banner of shop photos; mShopImageList holds the same URLs in the same order, so a click
     * position opens the matching image in the image browser.
     */
    @BindView(R.id.m_banner)
    Banner mBanner;
    private ArrayList<String> mShopImageList;

    @BindView(R.id.m_round_layout_head_img)
    RoundRectLayout mRoundLayoutHeadImg;
    @BindView(R.id.m_tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.m_tv_shop_distance)
    TextView mTvShopDistance;
    @BindView(R.id.m_tv_shop_des)
    TextView mTvShopDes;
    @BindView(R.id.m_tv_shop_time)
    TextView mTvShopTime;
    @BindView(R.id.m_tv_shop_address)
    TextView mTvShopAddress;
    @BindView(R.id.m_iv_shop_phone)
    ImageView mIvShopPhone;
    /**
     * Main coupon card, filled from the first coupon of the list; the parent container below hides
     * the whole coupon section when the list is empty or the request fails.
     */
    @BindView(R.id.m_lin_business_shop_coupon_container)
    LinearLayout mLinBusinessShopCouponContainer;
    @BindView(R.id.m_tv_business_shop_coupon_name)
    TextView mTvBusinessShopCouponName;
    @BindView(R.id.m_tv_business_shop_coupon_rule)
    TextView mTvBusinessShopCouponRule;
    @BindView(R.id.m_tv_coupon_type)
    TextView mTvCouponType;
    /**
     * Toggle row, shown only with two or more coupons; tapping it expands or collapses
     * mLinBusinessShopCouponMoreContainer and flips its text and arrow.
     */
    @BindView(R.id.m_lin_look_other_coupon_container)
    LinearLayout mLinLookOtherCouponContainer;
    @BindView(R.id.m_tv_look_other_coupon)
    TextView mTvLookOtherCoupon;
    @BindView(R.id.m_iv_look_other_coupon)
    ImageView mIvLookOtherCoupon;
    @BindView(R.id.m_lin_mtb_coupon_container)
    LinearLayout mLinMtbCouponContainer;
    @BindView(R.id.m_tv_coupon_name)
    TextView mTvCouponName;
    @BindView(R.id.m_tv_coupon_money)
    TextView mTvCouponMoney;
    @BindView(R.id.m_tv_coupon_price)
    TextView mTvCouponPrice;
    @BindView(R.id.m_tv_coupon_des)
    TextView mTvCouponDes;
    @BindView(R.id.m_tv_notice)
    TextView mTvNotice;
    @BindView(R.id.m_lin_notice_container)
    LinearLayout mLinNoticeContainer;
    /**
     * Holds one inflated coupon card for each coupon after the first; only the toggle row changes
     * its visibility.
     */
    @BindView(R.id.m_lin_business_shop_coupon_more_container)
    LinearLayout mLinBusinessShopCouponMoreContainer;
    @BindView(R.id.m_lin_business_shop_coupon_parent_container)
    LinearLayout mLinBusinessShopCouponParentContainer;
    @BindView(R.id.m_lin_look_goods_more_container)
    LinearLayout mLinLookGoodsMoreContainer;
    @BindView(R.id.m_tv_goods_none)
    TextView mTvGoodsNone;
    /**
     * mFlGoodsTypeContainer wraps the tab strip and is hidden when the shop has no goods types;
     * mLinGoodsTypeContainer holds the tabs themselves, one child per type.
     */
    @BindView(R.id.m_fl_goods_type_container)
    FrameLayout mFlGoodsTypeContainer;
    @BindView(R.id.m_lin_goods_type_container)
    LinearLayout mLinGoodsTypeContainer;
    @BindView(R.id.m_lin_goods_type_parent_container)
    LinearLayout mLinGoodsTypeParentContainer;

    @BindView(R.id.m_tv_evaluate_none)
    TextView mTvEvaluateNone;

    /**
     * Rebuilt on each shop-info load: all children are removed, then one tag view is inflated for
     * each comma-separated tag.
     */
    @BindView(R.id.m_lin_shop_tag_container)
    LinearLayout m_lin_shop_tag_container;

    /**
     * m_iv_shop_rz shows for a shop whose certify value is 1; otherwise m_tv_to_rz shows when the
     * current user's own certify value is not 1, and a tap on it opens
     * BusinessShopDetailRzActivity.
     */
    @BindView(R.id.m_iv_shop_rz)
    ImageView m_iv_shop_rz;
    @BindView(R.id.m_tv_to_rz)
    TextView m_tv_to_rz;

    /**
     * One recycler view shared by three adapters; onGetGoods swaps in the adapter that matches the
     * selected tab before it loads that tab's first three items.
     */
    @BindView(R.id.m_recycler_view_goods)
    MyRecyclerView1 mRecyclerViewGoods;

    /**
     * Evaluate list; its load-more callback, onLast, fetches the next page only when mLoadMore is
     * set.
     */
    @BindView(R.id.m_recycler_view_comment)
    MyRecyclerView mRecyclerViewEvaluate;

    /**
     * Created in initViews; initListener attaches click handlers to them, so it must run after
     * initViews or the adapters would still be null.
     */
    private BusinessGoodsAdapter mAdapterGoods;
    private BusinessShopCarAdapter mAdapterLeaseCar;
    private BusinessShopSecondHandCarAdapter mAdapterSecondHandCar;
    private BusinessShopEvaluateAdapter mAdapterEvaluate;
    /**
     * Latest shop info; null until the first shop-info success. The goods requests and several
     * click handlers read it.
     */
    private BusinessShopInfo mBusinessShopInfo;
    /**
     * First entry of the goods-type response. While it is null, every shop-info success asks for
     * goods types again; once it is set, a refresh goes straight to onGetGoods and keeps the
     * existing tabs.
     */
    private BusinessShopCouponBase mBaseInfo;
    /**
     * mCouponList is kept for the collapsed toggle text, which shows its size minus one;
     * mCouponInfo is its first element, which the main coupon card opens.
     */
    private List<BusinessShopCouponInfo> mCouponList;
    private BusinessShopCouponInfo mCouponInfo;
    /**
     * Read once in initViews and not updated afterwards. The distance shows only when the latitude
     * is above zero, and the product requests send -1 for lat and lng when this is null.
     */
    private LocationBean mLocation;
    private MotoCoffeeProduct mProductInfo;
    /**
     * Products fetched for the coffee (type 1) and wash (type 2) coupon rows; a goods-item click
     * with prodType -1 or -2 passes the matching one to the product screen.
     */
    private MotoCoffeeProduct mProductCoffee;
    private MotoCoffeeProduct mProductWash;
    /**
     * Cached synthetic goods rows for the coffee and wash coupons; once one is set it is reused,
     * and no product request is sent again for that type.
     */
    private BusinessShopGoodsInfo mCouponWash;
    private BusinessShopGoodsInfo mCouponCoffee;
    /**
     * Strings produced by ImageUtils.bitmapToString on a worker thread; the first four go out as
     * pic01 to pic04, and the list is cleared after a successful submit.
     */
    private List<String> mEvaluateImageList;
    private CommonAlertDialog1 mCommonAlertDialog;
    /**
     * mShopId comes from the "id" extra and identifies the shop as coopId in many requests;
     * mOrderId is only forwarded to the purchase screens; mEvaluateContent holds the text returned
     * by the evaluate screen.
     */
    private String mShopId, mEvaluateContent, mOrderId;
    /**
     * mType comes from the intent and defaults to 1. mPageIndex is the evaluate-list page.
     */
    private int mType, mPageIndex = 1;
    /**
     * True only when the last evaluate page came back full, with ten items, so a short page stops
     * any further load-more requests.
     */
    private boolean mLoadMore = false;

    /**
     * The order matters: ButterKnife.bind fills the view fields before anything touches them, and
     * initViews creates the adapters that initListener then wires, before httpRequestGetAll starts
     * loading.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_shop_detail);
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initViews();
        initBanner();
        initListener();
        httpRequestGetAll();
        onLocationDismiss();

        // mType 1 reports one statistics code and any other value reports the other; both calls
        // report a detail view.
        if (mType == 1) {
            StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "JCKF", StatisticsBuryingPointHttpUtil.POINT_TYPE_DETAIL, "-1");
        } else {
            StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "JCMR", StatisticsBuryingPointHttpUtil.POINT_TYPE_DETAIL, "-1");
        }
    }

    /**
     * Missing extras leave the shop and order ids null and keep mType at 1.
     */
    private void getIntentData() {
        mShopId = getIntent().getStringExtra("id");
        mOrderId = getIntent().getStringExtra("order_id");
        mType = getIntent().getIntExtra("type", 1);
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("店铺主页", R.drawable.arrow_left, -1, "", "");
        // The right button does nothing until shop info with a non-empty share URL has loaded;
        // after that it opens the share dialog with that title, content and URL.
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                if (mBusinessShopInfo != null && !TextUtils.isEmpty(mBusinessShopInfo.getShareUrl())) {
                    ShareDialogActivity.startActivity(mActivity, mBusinessShopInfo.getShareTitle(), mBusinessShopInfo.getShareContent(), mBusinessShopInfo.getShareUrl());
                }
            }
        });
        // Retrying after a failed shop-info load reloads everything, not just the shop info, and
        // resets the evaluate page to 1.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetAll();
            }
        });
    }

    private void initViews() {
        mLocation = CommonUtils.getLocation(mActivity);

        mRoundLayoutHeadImg.setRoundMode(3);
        // A one-column staggered grid behaves as a vertical list. The goods adapter is not
        // attached here because onGetGoods and the coupon-row method choose among the three
        // adapters.
        mRecyclerViewGoods.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mAdapterGoods = new BusinessGoodsAdapter(this);
        mAdapterLeaseCar = new BusinessShopCarAdapter(this);
        mAdapterSecondHandCar = new BusinessShopSecondHandCarAdapter(this, BusinessShopSecondHandCarAdapter.TYPE_SALE);
        // Second-hand rows on this page are built with TYPE_SALE and without business info.
        mAdapterSecondHandCar.setIsShowBusinessInfo(false);

        mAdapterEvaluate = new BusinessShopEvaluateAdapter(this);
        mRecyclerViewEvaluate.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerViewEvaluate.setAdapter(mAdapterEvaluate);
    }

    private void initListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                httpRequestGetAll();
            }
        });
        mRecyclerViewEvaluate.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {

            @Override
            public void onLast() {
                // Skipped while a pull refresh is running, because httpRequestGetAll has just
                // reset mPageIndex to 1 and an increment here would ask for page 2 before page 1
                // returns.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (mLoadMore) {
                    // Example: after a full first page, mLoadMore is true, so reaching the end
                    // moves mPageIndex from 1 to 2; if that load fails, the failure callback moves
                    // it back to 1.
                    mPageIndex++;
                    httpRequestGetEvaluateList(XListRefreshType.ON_LOAD_MORE);
                }
            }

        });
        mAdapterGoods.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BusinessShopGoodsInfo bean = mAdapterGoods.getList().get(position);
                Bundle bundle = new Bundle();
                // prodType -1 and -2 mark the coffee and wash coupon rows built in
                // httpRequestGetCouponByCoffeeOrWash, and they open the product screen with the
                // cached product; real goods open the goods detail screen with the item,
                // mProductInfo and the shop id.
                if (bean.getProdType() == -1 || bean.getProdType() == -2) {
                    if (bean.getProdType() == -1) {
                        bundle.putParcelable("object", mProductCoffee);
                        bundle.putInt("type", 1);
                    } else {
                        bundle.putParcelable("object", mProductWash);
                        bundle.putInt("type", 2);
                    }
                    bundle.putString("order_id", mOrderId);
                    ActivityUtil.next(mActivity, MotoCoffeeProductActivity1.class, bundle, -1);
                } else {
                    bundle.putParcelable("object", mAdapterGoods.getList().get(position));
                    bundle.putParcelable("object1", mProductInfo);
                    bundle.putInt("type", mType);
                    bundle.putString("id", mShopId);
                    bundle.putString("order_id", mOrderId);
                    ActivityUtil.next(mActivity, BusinessShopGoodsDetailCustomerActivity.class, bundle, -1);
                }
            }
        });
        mAdapterLeaseCar.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Lease-car rows open the car detail by getRecentMotoid; the second-hand rows
                // below use getMotoId instead.
                LeaseCarCustomerCarInfo bean = mAdapterLeaseCar.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getRecentMotoid());
                ActivityUtil.next(mActivity, LeaseCarCarDetailActivity.class, bundle, -1);
            }
        });
        mAdapterSecondHandCar.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SecondHandCarInfo bean = mAdapterSecondHandCar.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getMotoId());
                ActivityUtil.next(mActivity, SecondHandCarDetailActivity.class, bundle, -1);
            }
        });
        // Only the collect icon is registered for child clicks; a fast double tap is ignored so
        // the toggle request is not sent twice.
        mAdapterSecondHandCar.addChildClickViewIds(R.id.iv_collect);
        mAdapterSecondHandCar.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_collect:
                        httpRequestCollect(position);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Configures the banner once; the images come later from initShopViews, which calls setImages
     * and start on each shop-info load.
     */
    private void initBanner() {
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        //设置轮播样式
        mBanner.setBannerAnimation(Transformer.Default);
        //设置是否自动轮播（不设置则默认自动）
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);
        mBanner.setBannerStyle(1);
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                ActivityUtil.nextBrowseImgs(mActivity, position, mShopImageList);
            }
        });
    }

    /**
     * Fires three independent requests whose callbacks may arrive in any order. Only the evaluate
     * callbacks clear the refresh spinner, and the page index is reset first so the first page
     * replaces the list.
     */
    private void httpRequestGetAll() {
        //获取门店详情
        httpRequestGetShopInfo();
        //获取门店优惠券信息
        httpRequestCouponInfo();
        //获取门店评论
        mPageIndex = 1;
        httpRequestGetEvaluateList(XListRefreshType.ON_PULL_REFRESH);
    }

    /**
     * Runs the inherited getLocationDismiss; when it succeeds, the application restarts location
     * updates, and an error is ignored.
     */
    private void onLocationDismiss() {
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int lat) {
                MyApplication.getInstance().startLocation();
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /***获取门店详情*/
    private void httpRequestGetShopInfo() {
        // The loading state covers only this request; coupon and evaluate failures do not show in
        // this layout.
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        // The shop goes out as coopId, together with the user and merchant ids taken from
        // CommonUtils.
        map.put("coopId", mShopId);
        BusinessShopDetailInfoTask task = new BusinessShopDetailInfoTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<BusinessShopInfo>() {
            @Override
            public void onSuccess(BusinessShopInfo bean) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mBusinessShopInfo = bean;
                initShopViews(bean);

                // On first load mBaseInfo is null, so goods types are fetched and the first tab is
                // chosen. Later loads keep the tabs and just reload the selected tab.
                if (mBaseInfo == null) {
                    httpRequestGoodsType();
                } else {
                    onGetGoods();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(error_msg);
            }
        });
        task.send();
    }

    /**
     * Fills the header from shop info: banner, texts, distance, share, notice, certification and
     * tags. It runs on every shop-info success, so most parts reset or clear what an earlier load
     * set.
     */
    private void initShopViews(BusinessShopInfo bean) {
        // The list object is reused and cleared before refilling, so the banner and the image
        // browser both see the current URLs.
        if (mShopImageList == null) {
            mShopImageList = new ArrayList<>();
        }
        mShopImageList.clear();
        if (!TextUtils.isEmpty(bean.getHeadpic())) {
            // Each comma-separated path is kept as it is if it starts with "http", prefixed with
            // the domain name if it contains "insurance", and otherwise prefixed with
            // RIDE_DIARY_IMG_BASE. Head pictures come before indoor pictures. Limit -1 keeps empty
            // entries, so a trailing comma adds an entry made of the bare prefix.
            for (String url : bean.getHeadpic().split(",", -1)) {
                if (url.startsWith("http")) {
                    mShopImageList.add(url);
                } else {
                    if (url.contains("insurance")) {
                        mShopImageList.add(NetWorkConstant.getDomainName() + url);
                    } else {
                        mShopImageList.add(ConstantKey.RIDE_DIARY_IMG_BASE + url);
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(bean.getIndoorpic())) {
            for (String url : bean.getIndoorpic().split(",", -1)) {
                if (url.startsWith("http")) {
                    mShopImageList.add(url);
                } else {
                    if (url.contains("insurance")) {
                        mShopImageList.add(NetWorkConstant.getDomainName() + url);
                    } else {
                        mShopImageList.add(ConstantKey.RIDE_DIARY_IMG_BASE + url);
                    }
                }
            }
        }
        mBanner.setImages(mShopImageList);
        mBanner.start();
        mTvShopName.setText(bean.getCoopname());
        mTvShopDes.setText(bean.getDescrib());
        // txt_business_shop_time is formatted with the start time and then the end time.
        mTvShopTime.setText(String.format(getResources().getString(R.string.txt_business_shop_time), bean.getStartTime(), bean.getEndTime()));
        mTvShopAddress.setText(bean.getAddr());

        if (mLocation != null && mLocation.getLat() > 0) {
            mTvShopDistance.setVisibility(View.VISIBLE);
            // The branches below treat the result as metres. Example: 1534.7 exceeds 1000, is
            // divided to 1.5347 and shows as "1.5Km"; 820.46 stays in metres and shows as
            // "820.5m".
            double distance = LatLngUtil.getDistance(new LatLng(mLocation.getLat(), mLocation.getLng()), new LatLng(bean.getLat(), bean.getLng()));
            if (distance > 1000) {
                mTvShopDistance.setText(new DecimalFormat("#.#").format(Double.parseDouble(String.valueOf(distance / 1000))) + "Km");
            } else {
                mTvShopDistance.setText(new DecimalFormat("#.#").format(Double.parseDouble(String.valueOf(distance))) + "m");
            }
        } else {
            mTvShopDistance.setVisibility(View.GONE);
        }

        // The right-hand text appears once a share URL is present; the click handler checks the
        // URL again before it opens the share dialog.
        if (!TextUtils.isEmpty(bean.getShareUrl())) {
            mActionBar.setTitleBarRightText("分享");
        }

        if (!TextUtils.isEmpty(bean.getNoticeMsg())) {
            mLinNoticeContainer.setVisibility(View.VISIBLE);
            mTvNotice.setText(bean.getNoticeMsg());
            mTvNotice.requestFocus();
        } else {
            mLinNoticeContainer.setVisibility(View.GONE);
        }

        // A certified shop shows the badge. For an uncertified shop, the link to certify appears
        // only when the current user's own certify value is not 1.
        if (bean.getCertify() == 1) {
            /** 门店已认证 */
            m_iv_shop_rz.setVisibility(View.VISIBLE);
            m_tv_to_rz.setVisibility(View.GONE);
        } else {
            m_iv_shop_rz.setVisibility(View.GONE);
            if (CommonUtils.getUserInfo().getCertify() != 1) {
                m_tv_to_rz.setVisibility(View.VISIBLE);
            } else {
                m_tv_to_rz.setVisibility(View.GONE);
            }
        }

        // Children are removed first so a refresh does not add the tags twice; each tag gets its
        // own inflated view, bound through ViewHolderTag.
        m_lin_shop_tag_container.removeAllViews();
        if (!TextUtils.isEmpty(bean.getCtags())) {
            m_lin_shop_tag_container.setVisibility(View.VISIBLE);
            String [] array = bean.getCtags().split(",", -1);
            for (String str : array) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_shop_tag_item, null);
                m_lin_shop_tag_container.addView(view);
                ViewHolderTag holder = new ViewHolderTag(view);
                holder.binding.tvContent.setText(str);
            }
        } else {
            m_lin_shop_tag_container.setVisibility(View.GONE);
        }
    }

    /**
     * Requests every coupon type for this shop in a single page of up to 999 items; the other
     * fixed parameters are passed as they stand.
     */
    private void httpRequestCouponInfo() {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("userId", CommonUtils.getUserId(mActivity));
        mapParams.put("foursId", CommonUtils.getMerchantId(mActivity));
        mapParams.put("coopId", mShopId);
        mapParams.put("prodType", BusinessShopCouponListTask.TYPE_ALL);
        mapParams.put("wform", 0);
        mapParams.put("onOrUnderline", 5);
        mapParams.put("pageNum", 1);
        mapParams.put("pageSize", 999);
        BusinessShopCouponListTask task = new BusinessShopCouponListTask(mActivity, mapParams);
        task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShopCouponInfo>>() {
            @Override
            public void onSuccess(List<BusinessShopCouponInfo> list) {

                mCouponList = list;
                // Example with three coupons: the first fills the main card, the toggle text gets
                // "2", and the other two become cards in the expandable container. With one coupon
                // the toggle row is hidden; with none, or on failure, the whole section is hidden.
                if (list.size() > 0) {
                    mLinBusinessShopCouponParentContainer.setVisibility(View.VISIBLE);
                    mLinBusinessShopCouponContainer.setVisibility(View.VISIBLE);
                    mCouponInfo = list.get(0);
                    onInitCouponShopView(mTvBusinessShopCouponName, mTvBusinessShopCouponRule, mTvCouponType, mCouponInfo);

                    if (list.size() > 1) {
                        mLinLookOtherCouponContainer.setVisibility(View.VISIBLE);
                        mTvLookOtherCoupon.setText(String.format(getResources().getString(R.string.txt_look_other_coupon), String.valueOf(list.size() - 1)));

                        onInitCouponOtherView(list);
                    } else {
                        mLinLookOtherCouponContainer.setVisibility(View.GONE);
                    }
                } else {
                    mLinBusinessShopCouponParentContainer.setVisibility(View.GONE);
                    mLinBusinessShopCouponContainer.setVisibility(View.GONE);
                    mLinLookOtherCouponContainer.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                mLinBusinessShopCouponParentContainer.setVisibility(View.GONE);
                mLinBusinessShopCouponContainer.setVisibility(View.GONE);
                mLinLookOtherCouponContainer.setVisibility(View.GONE);
            }
        });
        task.send();
    }

    private void httpRequestGetProductInfo() {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("userId", CommonUtils.getUserId(this));
        mapParams.put("foursId", CommonUtils.getMerchantId(this));
        mapParams.put("lat", mLocation == null ? -1 : mLocation.getLat());
        mapParams.put("lng", mLocation == null ? -1 : mLocation.getLng());
        mapParams.put("couponId", mType);
        MotoCoffeeProductTask task = new MotoCoffeeProductTask(this, mapParams);
        task.setCallBack(new AbstractHttpResponseHandler<MotoCoffeeProduct>() {
            @Override
            public void onSuccess(MotoCoffeeProduct product) {
                mProductInfo = product;
                mLinMtbCouponContainer.setVisibility(View.VISIBLE);
                onInitCouponMtbView();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                mLinMtbCouponContainer.setVisibility(View.GONE);
            }
        });
        task.send();
    }

    /**
     * Fills one coupon card and serves both the main card and each extra card. Types 0 to 3 get a
     * fixed label; any other type leaves the label text as it was.
     */
    private void onInitCouponShopView(TextView tvCouponName, TextView tvCouponRule, TextView tvCouponType, BusinessShopCouponInfo bean) {
        if (bean.getType() == 0) {
            tvCouponType.setText("机车咖啡券");
        } else if (bean.getType() == 1) {
            tvCouponType.setText("洗车美容券");
        } else if (bean.getType() == 2) {
            tvCouponType.setText("维修保养券");
        } else if (bean.getType() == 3) {
            tvCouponType.setText("二手机车券");
        }
        // Both amounts are strings parsed as doubles and shown with at most two decimals:
        // couponMoney "20.00" and realMoney "9.90" give "20元代金券，仅售9.9元".
        tvCouponName.setText(new DecimalFormat("#.##").format(Double.parseDouble(bean.getCouponMoney())) + "元代金券，仅售" + new DecimalFormat("#.##").format(Double.parseDouble(bean.getRealMoney())) + "元");

        StringBuffer sb = new StringBuffer();
        sb.append("有效期：");
        // A positive workDay means the coupon is valid for that many days; otherwise the start and
        // end timestamps are shown as yyyy.MM.dd dates.
        if (bean.getWorkDay() > 0) {
            sb.append(bean.getWorkDay());
            sb.append("天内有效");
        } else {
            sb.append(DateUtil.timestampToSdate(bean.getStartTime(), "yyyy.MM.dd"));
            sb.append("-");
            sb.append(DateUtil.timestampToSdate(bean.getEndTime(), "yyyy.MM.dd"));
        }
        // The rule text spans two lines: validity first, then the minimum spend, where a value of
        // zero or less means there is no minimum.
        sb.append(System.getProperty("line.separator"));
        sb.append("使用门槛：");
        if (bean.getBaseConsume() > 0) {
            sb.append("最低消费满");
            sb.append(bean.getBaseConsume());
            sb.append("元");
        } else {
            sb.append("不限最低消费");
        }
        tvCouponRule.setText(sb.toString());
    }

    private void onInitCouponOtherView(List<BusinessShopCouponInfo> list) {
        // The container is cleared each time, so a refresh replaces the extra cards instead of
        // adding to them.
        mLinBusinessShopCouponMoreContainer.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Index 0 is skipped because that coupon is already shown on the main card.
            if (i > 0) {
                final BusinessShopCouponInfo info = list.get(i);
                View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_business_shop_coupon, null);
                mLinBusinessShopCouponMoreContainer.addView(view);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Layout params are replaced after addView to give each extra card full width and
                // a 10dp top gap.
                params.setMargins(0, DensityUtil.dip2px(mActivity, 10.0F), 0, 0);
                view.setLayoutParams(params);
                ViewHolderCoupon holder = new ViewHolderCoupon(view);
                onInitCouponShopView(holder.mTvBusinessShopCouponName, holder.mTvBusinessShopCouponRule, holder.mTvCouponType, info);
                // The coupon is captured per card, so each click opens the confirm screen for its
                // own coupon, together with mOrderId.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("object", info);
                        bundle.putString("order_id", mOrderId);
                        ActivityUtil.next(mActivity, MotoCoffeeCouponConfirmActivity.class, bundle, -1);
                    }
                });
            }
        }
    }

    private void onInitCouponMtbView() {
        if (mType == 1) {
            mTvCouponName.setText("机车咖啡代金券");
        } else {
            mTvCouponName.setText("洗车美容代金券");
        }
        mTvCouponMoney.setText(String.format(getResources().getString(R.string.txt_unit_money), mProductInfo.getPics().getCouponAmt()));
        mTvCouponPrice.setText(mProductInfo.getPics().getCouponMoney());
        mTvCouponDes.setText(mProductInfo.getPics().getUseDescrib().replaceAll("/n", "，"));
    }

    /**
     * Asks which goods types the shop can publish; recentFoursid falls back to "-1" when empty. It
     * reads mBusinessShopInfo, so it runs only from the shop-info success callback.
     */
    private void httpRequestGoodsType() {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("userId", CommonUtils.getUserId(mActivity));
        mapParams.put("foursId", CommonUtils.getMerchantId(mActivity));
        mapParams.put("recentFoursid", !TextUtils.isEmpty(mBusinessShopInfo.getRecentFoursid()) ? mBusinessShopInfo.getRecentFoursid() : "-1");
        mapParams.put("operFrom", "0");
        mapParams.put("coopId", mShopId);
        BusinessShopCouponBaseInfoTask task = new BusinessShopCouponBaseInfoTask(mActivity, mapParams);
        task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShopCouponBase>>() {
            @Override
            public void onSuccess(List<BusinessShopCouponBase> list) {
                // Only the first returned entry is kept as mBaseInfo.
                if (list != null && list.size() > 0) {
                    mBaseInfo = list.get(0);
                    initViewGoodsType();
                } else {
                    mFlGoodsTypeContainer.setVisibility(View.GONE);
                    // mBaseInfo stays null, so each refresh comes here again: the row a refresh
                    // appends replaces the earlier one instead of adding to it.
                    mAdapterGoods.setList(new ArrayList<BusinessShopGoodsInfo>());
                    // With no goods types, a certified shop still gets its coffee row (mType 1) or
                    // wash row (mType 2); any other mType adds nothing.
                    if (mBusinessShopInfo.getCertify() == 1) {
                        if (mType == 1) {
                            httpRequestGetCouponByCoffeeOrWash(1);
                        } else if (mType == 2) {
                            httpRequestGetCouponByCoffeeOrWash(2);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast(error_msg);
            }
        });
        task.send();
    }

    /**
     * Builds one tab per goods type. With an empty type list, the strip and the more link are
     * hidden, but the goods section stays visible for the coupon row.
     */
    private void initViewGoodsType() {
        mLinGoodsTypeContainer.removeAllViews();
        if (mBaseInfo.getPublishProductCanSelectTypes() == null || mBaseInfo.getPublishProductCanSelectTypes().size() <= 0) {
            mFlGoodsTypeContainer.setVisibility(View.GONE);

            mLinGoodsTypeParentContainer.setVisibility(View.VISIBLE);
            mLinLookGoodsMoreContainer.setVisibility(View.GONE);

            if (mBusinessShopInfo.getCertify() == 1) {
                if (mType == 1) {
                    httpRequestGetCouponByCoffeeOrWash(1);
                } else if (mType == 2) {
                    httpRequestGetCouponByCoffeeOrWash(2);
                }
            }

            return;
        } else {
            mLinLookGoodsMoreContainer.setVisibility(View.VISIBLE);
            mLinGoodsTypeParentContainer.setVisibility(View.VISIBLE);
        }
        // Each tab stores its type id as the tag on both the view and its name text; onGetGoods
        // reads the view tag and getGoodsType reads the text tag.
        for (int i = 0; i < mBaseInfo.getPublishProductCanSelectTypes().size(); i++) {
            final ShopType row = mBaseInfo.getPublishProductCanSelectTypes().get(i);
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_business_shop_detail_goods_type_item, null);
            mLinGoodsTypeContainer.addView(view);
            ViewHolder holder = new ViewHolder(view);
            holder.tvName.setText(row.getValue());
            holder.tvName.setTag(row.getId());
            view.setTag(row.getId());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A fresh ViewHolder binds each child's views every time. Every tab is reset
                    // to 16sp grey with its underline hidden, and then the clicked tab is set to
                    // 17sp in the darker colour with its underline shown. The underline is the
                    // only record of the selection.
                    for (int i = 0; i < mLinGoodsTypeContainer.getChildCount(); i++) {
                        View item = mLinGoodsTypeContainer.getChildAt(i);
                        ViewHolder holder = new ViewHolder(item);
                        holder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        holder.tvName.setTextColor(getResources().getColor(R.color.color_666666));
                        holder.tvLine.setVisibility(View.INVISIBLE);
                    }
                    ViewHolder holder = new ViewHolder(view);
                    holder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    holder.tvName.setTextColor(getResources().getColor(R.color.color_333333));
                    holder.tvLine.setVisibility(View.VISIBLE);

                    // Loads the list for the newly selected tab.
                    onGetGoods();
                }
            });
            // Clicking the first tab right after adding it selects it and starts the first goods
            // load at once; later tabs are added unselected.
            if (i == 0) {
                view.performClick();
            }
        }
    }

    /**
     * Routes by the selected tab's type id: 3 uses the lease-car adapter and request, 5 the
     * second-hand adapter and request, and anything else the goods adapter and request. With no
     * selected tab it does nothing. Example: a selected tab tagged 5 loads up to three second-hand
     * cars.
     */
    private void onGetGoods() {
        for (int i = 0; i < mLinGoodsTypeContainer.getChildCount(); i++) {
            View view = mLinGoodsTypeContainer.getChildAt(i);
            ViewHolder holder = new ViewHolder(view);
            if (holder.tvLine.getVisibility() == View.VISIBLE) {
                if (Integer.parseInt(view.getTag().toString()) == 3) {
                    mRecyclerViewGoods.setAdapter(mAdapterLeaseCar);
                    httpRequestGetLeaseCarList();
                } else if (Integer.parseInt(view.getTag().toString()) == 5) {
                    mRecyclerViewGoods.setAdapter(mAdapterSecondHandCar);
                    httpRequestGetSecondHandCarList();
                } else {
                    mRecyclerViewGoods.setAdapter(mAdapterGoods);
                    httpRequestGetGoodsList();
                }
                break;
            }
        }
    }

    /**
     * Returns the selected tab's type id as text, or "1" when no tab is selected, for example when
     * the shop has no goods types; callers parse it with Integer.parseInt.
     */
    private String getGoodsType() {
        for (int i = 0; i < mLinGoodsTypeContainer.getChildCount(); i++) {
            View view = mLinGoodsTypeContainer.getChildAt(i);
            ViewHolder holder = new ViewHolder(view);
            if (holder.tvLine.getVisibility() == View.VISIBLE) {
                return holder.tvName.getTag().toString();
            }
        }
        return "1";
    }

    /**
     * Loads a preview of up to three items of the selected type; the full list is reached through
     * the more link.
     */
    private void httpRequestGetGoodsList() {
        showDialog();
        // Captured once, so the callbacks compare against the type that was requested even if the
        // user switches tabs before the reply arrives.
        final int goodsType = Integer.parseInt(getGoodsType());
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("userId", CommonUtils.getUserId(mActivity));
        mapParams.put("foursId", CommonUtils.getMerchantId(mActivity));
        mapParams.put("coopId", mShopId);
        mapParams.put("onOrUnderline", BusinessShopGoodsListTask.TYPE_SALE);
        mapParams.put("prodType", goodsType);
        mapParams.put("pageSize", 3);
        mapParams.put("pageNum", 1);
        BusinessShopGoodsListTask task = new BusinessShopGoodsListTask(mActivity, mapParams);
        task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShopGoodsInfo>>() {
            @Override
            public void onSuccess(List<BusinessShopGoodsInfo> list) {
                dismissDialog();
                mAdapterGoods.setList(list);

                if (mAdapterGoods.getList().size() == 0) {
                    mTvGoodsNone.setVisibility(View.VISIBLE);
                } else {
                    mTvGoodsNone.setVisibility(View.GONE);
                }

                // The coupon row is appended after setList, so it ends up as the last row; only
                // types 1 and 2 of a certified shop get one. Example: a certified shop with two
                // type-1 goods shows three rows once the coupon request succeeds.
                if (mBusinessShopInfo.getCertify() == 1) {
                    if (goodsType == 1) {
                        httpRequestGetCouponByCoffeeOrWash(1);
                    } else if (goodsType == 2) {
                        httpRequestGetCouponByCoffeeOrWash(2);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissDialog();
                // On failure, the list is emptied so rows from another tab or an earlier load do
                // not linger, and the coupon row below is not appended to them again.
                mAdapterGoods.setList(new ArrayList<BusinessShopGoodsInfo>());
                if (mAdapterGoods.getList().size() == 0) {
                    mTvGoodsNone.setVisibility(View.VISIBLE);
                } else {
                    mTvGoodsNone.setVisibility(View.GONE);
                }
                if (mBusinessShopInfo.getCertify() == 1) {
                    if (goodsType == 1) {
                        httpRequestGetCouponByCoffeeOrWash(1);
                    } else if (goodsType == 2) {
                        httpRequestGetCouponByCoffeeOrWash(2);
                    }
                }
            }
        });
        task.send();
    }

    /**
     * Unlike the other lists, this one is keyed by the shop's recentFoursid and by the
     * recentUserid read from the stored login object, not by coopId.
     */
    private void httpRequestGetLeaseCarList() {
        showDialog();
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("recentUserid", ((LoginBean) PreferenceUtil.readObject(mActivity, "user_info_object")).getRecentUserid());
        mapParams.put("recentFoursid", mBusinessShopInfo.getRecentFoursid());
        // Coordinates go out only when both are positive; otherwise the string "-1" is sent for
        // each.
        if (mLocation != null && mLocation.getLat() > 0 && mLocation.getLng() > 0) {
            mapParams.put("lat", mLocation.getLat());
            mapParams.put("lng", mLocation.getLng());
        } else {
            mapParams.put("lat", "-1");
            mapParams.put("lng", "-1");
        }
        mapParams.put("licenseplate", "-1");
        mapParams.put("brandcode", "-1");
        mapParams.put("type", "-1");
        mapParams.put("status", "4");
        mapParams.put("pageSize", 3);
        mapParams.put("pageNum", 1);
        BusinessShopLeaseCarCarListTask task = new BusinessShopLeaseCarCarListTask(mActivity, mapParams);
        task.setCallBack(new AbstractHttpResponseHandler<List<LeaseCarCustomerCarInfo>>() {
            @Override
            public void onSuccess(List<LeaseCarCustomerCarInfo> list) {
                dismissDialog();
                mAdapterLeaseCar.setList(list);
                // A null or empty result shows the empty-goods text; a failure clears the adapter
                // and shows that text too.
                if (list == null || list.size() == 0) {
                    mTvGoodsNone.setVisibility(View.VISIBLE);
                } else {
                    mTvGoodsNone.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissDialog();
                mAdapterLeaseCar.setList(new ArrayList<LeaseCarCustomerCarInfo>());
                mTvGoodsNone.setVisibility(View.VISIBLE);
            }
        });
        task.send();
    }

    private void httpRequestGetSecondHandCarList() {
        showDialog();
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("userId", CommonUtils.getUserId(mActivity));
        mapParams.put("foursId", CommonUtils.getMerchantId(mActivity));
        mapParams.put("coopId", mShopId);
        // Asks for up to three of the shop's cars with type 2; the collect toggle on these rows is
        // handled by httpRequestCollect.
        mapParams.put("type", 2);
        mapParams.put("pageSize", 3);
        mapParams.put("pageNum", 1);
        SecondHandCarMyCarListTask task = new SecondHandCarMyCarListTask(mActivity, mapParams);
        task.setCallBack(new AbstractHttpResponseHandler<List<SecondHandCarInfo>>() {
            @Override
            public void onSuccess(List<SecondHandCarInfo> list) {
                dismissDialog();
                mAdapterSecondHandCar.setList(list);
                if (list == null || list.size() == 0) {
                    mTvGoodsNone.setVisibility(View.VISIBLE);
                } else {
                    mTvGoodsNone.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissDialog();
                mAdapterSecondHandCar.setList(new ArrayList<SecondHandCarInfo>());
                mTvGoodsNone.setVisibility(View.VISIBLE);
            }
        });
        task.send();
    }

    /**
     * Loads one page of ten shop evaluations for page mPageIndex; xType decides whether the page
     * replaces the list or is appended to it.
     */
    private void httpRequestGetEvaluateList(final XListRefreshType xType) {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("userId", CommonUtils.getUserId(mActivity));
        mapParams.put("foursId", CommonUtils.getMerchantId(mActivity));
        mapParams.put("coopId", mShopId);
        mapParams.put("productId", "-1");
        mapParams.put("pageSize", 10);
        mapParams.put("pageNum", mPageIndex);
        BusinessShopEvaluateListTask task = new BusinessShopEvaluateListTask(this, mapParams);
        task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShopEvaluate>>() {

            @Override
            public void onSuccess(List<BusinessShopEvaluate> content) {
                // Only a pull refresh updates the empty text; appended pages leave it as it is.
                if (XListRefreshType.ON_PULL_REFRESH == xType) {
                    mAdapterEvaluate.setList(content);
                    if (content != null && content.size() > 0) {
                        mTvEvaluateNone.setVisibility(View.GONE);
                    } else {
                        mTvEvaluateNone.setVisibility(View.VISIBLE);
                    }
                } else {
                    mAdapterEvaluate.addList(content);
                }
                // A full page of ten may mean more pages exist; nine or fewer turns load-more off.
                // Example: pages of 10, 10 and 4 stop after the third.
                if (content != null && content.size() >= 10) {
                    mLoadMore = true;
                } else {
                    mLoadMore = false;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed load-more undoes the increment from onLast, so the same page is
                // requested next time; a failed refresh keeps page 1.
                if (XListRefreshType.ON_PULL_REFRESH != xType) {
                    mPageIndex--;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    /**
     * Shared click handler for the annotated views; a fast double click is dropped before any
     * branch runs. Several branches read mBusinessShopInfo, which only the shop-info request sets.
     */
    @OnClick({R.id.m_iv_shop_phone, R.id.m_lin_look_other_coupon_container, R.id.m_lin_shop_address_container, R.id.m_lin_coupon_container, R.id.m_lin_look_goods_more_container, R.id.m_lin_evaluate_container, R.id.m_tv_notice, R.id.m_lin_mtb_coupon_container, R.id.m_tv_to_rz})
    public void onViewClicked(View view) {
        if (Util.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.m_iv_shop_phone:
                onCallPhone(mBusinessShopInfo.getTelPhone());
                break;
            case R.id.m_lin_look_other_coupon_container:
                // Toggles the extra coupons. Collapsing restores the look-other text with the
                // count of coupons after the first and a down arrow; expanding shows "收起" and an
                // up arrow.
                if (mLinBusinessShopCouponMoreContainer.getVisibility() == View.VISIBLE) {
                    mLinBusinessShopCouponMoreContainer.setVisibility(View.GONE);
                    mTvLookOtherCoupon.setText(String.format(getResources().getString(R.string.txt_look_other_coupon), String.valueOf(mCouponList.size() - 1)));
                    mIvLookOtherCoupon.setImageResource(R.drawable.arrow_down_black);
                } else {
                    mLinBusinessShopCouponMoreContainer.setVisibility(View.VISIBLE);
                    mTvLookOtherCoupon.setText("收起");
                    mIvLookOtherCoupon.setImageResource(R.drawable.arrow_up_black);
                }
                break;
            case R.id.m_lin_mtb_coupon_container:
                bundle.putParcelable("object", mProductInfo);
                bundle.putInt("type", mType);
                bundle.putString("order_id", mOrderId);
                ActivityUtil.next(this, MotoCoffeeProductActivity1.class, bundle, -1);
                break;
            case R.id.m_lin_shop_address_container:
                // Opens the map selection with the shop's coordinates as strings and its address,
                // and also reports the navigation to the server, whose reply is ignored.
                bundle.putString("lat", String.valueOf(mBusinessShopInfo.getLat()));
                bundle.putString("lng", String.valueOf(mBusinessShopInfo.getLng()));
                bundle.putString("address", mBusinessShopInfo.getAddr());
                ActivityUtil.next(this, NavigationMapSelectActivity.class, bundle, -1);
                httpRequestNavigation();
                break;
            case R.id.m_tv_notice:
                onAlertDialog(mBusinessShopInfo.getNoticeMsg());
                break;
            case R.id.m_lin_coupon_container:
                bundle.putParcelable("object", mCouponInfo);
                bundle.putString("order_id", mOrderId);
                ActivityUtil.next(this, MotoCoffeeCouponConfirmActivity.class, bundle, -1);
                break;
            // The more screen receives the goods-type info, the shop, the product, mShopId, the
            // selected type id from getGoodsType, mType and the order id.
            case R.id.m_lin_look_goods_more_container:
                bundle.putParcelable("object", mBaseInfo);
                bundle.putParcelable("object_shop", mBusinessShopInfo);
                bundle.putParcelable("object_product", mProductInfo);
                bundle.putString("id", mShopId);
                bundle.putString("type_id", getGoodsType());
                bundle.putInt("type", mType);
                bundle.putString("order_id", mOrderId);
                ActivityUtil.next(this, BusinessShopGoodsMoreActivity.class, bundle, -1);
                break;
            case R.id.m_lin_evaluate_container:
                // The result comes back through onActivityResult.
                ActivityUtil.next(this, BusinessShopDetailEvaluateActivity.class, null, REQ_EVALUATE_CODE, R.anim
                        .actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
                break;
            case R.id.m_tv_to_rz:
                bundle.putString("id", mShopId);
                ActivityUtil.next(mActivity, BusinessShopDetailRzActivity.class, bundle, -1);
                break;
        }
    }

    /**
     * "event_bus_finish" closes this screen; "refresh_goods" and "event_bus_refresh_order" reload
     * only the selected goods tab, not the shop info or coupons.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (event.getMessage().equals("refresh_goods") || event.getMessage().equals("event_bus_refresh_order")) {
            onGetGoods();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the evaluate screen is handled; the intent carries the text under
        // "content" and the image paths under "list".
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_EVALUATE_CODE) {
            mEvaluateContent = data.getStringExtra("content");
            final List<String> paths = data.getStringArrayListExtra("list");
            if (mEvaluateImageList == null) {
                mEvaluateImageList = new ArrayList<>();
            }

            if (paths != null && paths.size() > 0) {
                showDialog();
                // Image work runs off the UI thread: each path goes through getPicPathAndHandlePic
                // and bitmapToString in order, so the list keeps the order of the picked paths,
                // and the submit request is then made from this thread. Any exception dismisses
                // the progress dialog and shows a toast on the UI thread instead.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //压缩
                        try {
                            // Cleared first so images from an earlier submit do not mix in.
                            mEvaluateImageList.clear();
                            for (int i = 0; i < paths.size(); i++) {
                                String picPath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(i), 1600.0F);
                                mEvaluateImageList.add(ImageUtils.bitmapToString(picPath));
                            }

                            httpRequestGetEvaluateSubmit();
                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                    showToast("图片处理失败");
                                }
                            });
                        }
                    }
                });
                thread.start();
            } else {
                // Without images, the text is submitted straight away on the UI thread, with every
                // pic field sent as "-1".
                httpRequestGetEvaluateSubmit();
            }
        }
    }

    /**
     * Posts a shop evaluation with type 0 and productId "-1". Up to four images are sent as pic01
     * to pic04, and any slot without an image gets "-1". Example: two images fill pic01 and pic02
     * and send "-1" for pic03 and pic04; a fifth image would not be sent.
     */
    private void httpRequestGetEvaluateSubmit() {
        Map mapParams = new HashMap<>();
        mapParams.put("userId", CommonUtils.getUserId(mActivity));
        mapParams.put("foursId", CommonUtils.getMerchantId(mActivity));
        mapParams.put("type", 0);
        mapParams.put("coopId", mShopId);//评论店铺
        mapParams.put("productId", "-1"); //评论商品
        mapParams.put("commentTxt", mEvaluateContent);//评论文字
        if (mEvaluateImageList.size() >= 1) {
            mapParams.put("pic01", mEvaluateImageList.get(0));
        }
        if (mEvaluateImageList.size() >= 2) {
            mapParams.put("pic02", mEvaluateImageList.get(1));
        }
        if (mEvaluateImageList.size() >= 3) {
            mapParams.put("pic03", mEvaluateImageList.get(2));
        }
        if (mEvaluateImageList.size() >= 4) {
            mapParams.put("pic04", mEvaluateImageList.get(3));
        }
        if (mapParams.get("pic01") == null) {
            mapParams.put("pic01", "-1");
        }
        if (mapParams.get("pic02") == null) {
            mapParams.put("pic02", "-1");
        }
        if (mapParams.get("pic03") == null) {
            mapParams.put("pic03", "-1");
        }
        if (mapParams.get("pic04") == null) {
            mapParams.put("pic04", "-1");
        }
        BusinessShopEvaluateTask task = new BusinessShopEvaluateTask(mActivity, mapParams);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                // On success the image list is cleared and the evaluate list reloads from page 1,
                // replacing what was shown.
                dismissDialog();
                showToast("评论成功!");
                mEvaluateImageList.clear();
                mPageIndex = 1;
                httpRequestGetEvaluateList(XListRefreshType.ON_PULL_REFRESH);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissDialog();
            }
        });
        task.send();
    }

    /**
     * One dialog is created lazily and reused; each call resets its title, message, centring and
     * button before showing it.
     */
    private void onAlertDialog(String msg) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setTitle("店铺通知");
        mCommonAlertDialog.setMessageSub(msg);
        mCommonAlertDialog.setMsgGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        mCommonAlertDialog.setLongButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * Toggles collection of the second-hand car at this position; the request type is chosen from
     * its current isCollection flag.
     */
    private void httpRequestCollect(final int position) {
        showDialog();
        SecondHandCarInfo bean = mAdapterSecondHandCar.getList().get(position);
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("userId", CommonUtils.getUserId(mActivity));
        mapParams.put("foursId", CommonUtils.getMerchantId(mActivity));
        mapParams.put("coopId", CommonUtils.getUserInfo().getCoopId());
        mapParams.put("motoId", bean.getMotoId());
        mapParams.put("type", bean.isCollection() ? 0 : 1);        //收藏类型 0:取消收藏 1：收藏
        SecondHandCarCollectTask task = new SecondHandCarCollectTask(this, mapParams);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                // On success the local flag is flipped and only that row is redrawn; the posted
                // event, when delivered to onEventMainThread, also reloads the selected tab.
                mAdapterSecondHandCar.getList().get(position).setCollection(mAdapterSecondHandCar.getList().get(position).isCollection() ? false : true);
                mAdapterSecondHandCar.notifyItemChanged(position);
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissDialog();
                // A failure shows the server message in a dialog and leaves the flag unchanged.
                DialogUtil.showSimpleDialog(mActivity, "提示", error_msg, "我知道了", false, null);
            }
        });
        task.send();
    }

    /**
     * Appends the coffee row (type 1) or wash row (type 2) to the goods list, switching the
     * recycler view to the goods adapter first. A cached row is appended at once; otherwise the
     * product is fetched and turned into a row.
     */
    private void httpRequestGetCouponByCoffeeOrWash(final int type) {
        mRecyclerViewGoods.setAdapter(mAdapterGoods);
        mLinGoodsTypeParentContainer.setVisibility(View.VISIBLE);
        if (type == 1 && mCouponCoffee != null) {
            List<BusinessShopGoodsInfo> list = new ArrayList<>();
            list.add(mCouponCoffee);
            // addList, not setList: the row goes after whatever goods are already shown.
            mAdapterGoods.addList(list);
            if (mAdapterGoods.getList().size() == 0) {
                mTvGoodsNone.setVisibility(View.VISIBLE);
            } else {
                mTvGoodsNone.setVisibility(View.GONE);
            }
            return;
        } else if (type == 2 && mCouponWash != null) {
            List<BusinessShopGoodsInfo> list = new ArrayList<>();
            list.add(mCouponWash);
            mAdapterGoods.addList(list);
            if (mAdapterGoods.getList().size() == 0) {
                mTvGoodsNone.setVisibility(View.VISIBLE);
            } else {
                mTvGoodsNone.setVisibility(View.GONE);
            }
            return;
        }
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("userId", CommonUtils.getUserId(this));
        mapParams.put("foursId", CommonUtils.getMerchantId(this));
        mapParams.put("lat", mLocation == null ? -1 : mLocation.getLat());
        mapParams.put("lng", mLocation == null ? -1 : mLocation.getLng());
        mapParams.put("couponId", type);
        MotoCoffeeProductTask task = new MotoCoffeeProductTask(this, mapParams);
        task.setCallBack(new AbstractHttpResponseHandler<MotoCoffeeProduct>() {
            @Override
            public void onSuccess(MotoCoffeeProduct product) {
                // The row is a synthetic goods item: its price is the product's couponMoney and
                // its old price is couponAmt, stored as JSON in the coffee config field. prodType
                // -1 marks coffee and -2 marks wash, which the item click uses to open the product
                // screen.
                BusinessShopGoodsAttr goodsAttr;
                List<BusinessShopGoodsInfo> list = new ArrayList<>();
                if (type == 1) {
                    mProductCoffee = product;
                    mCouponCoffee = new BusinessShopGoodsInfo();
                    mCouponCoffee.setName("摩托宝通用咖啡券");
                    mCouponCoffee.setProdType(-1);
                    goodsAttr = new BusinessShopGoodsAttr();
                    goodsAttr.setPrice(product.getPics().getCouponMoney());
                    goodsAttr.setOldPrice(product.getPics().getCouponAmt());
                    mCouponCoffee.setCoffeeConfig(JsonUtil.toJson(goodsAttr));
                    list.add(mCouponCoffee);
                } else {
                    mProductWash = product;
                    mCouponWash = new BusinessShopGoodsInfo();
                    mCouponWash.setName("摩托宝通用洗车券");
                    mCouponWash.setProdType(-2);
                    goodsAttr = new BusinessShopGoodsAttr();
                    goodsAttr.setPrice(product.getPics().getCouponMoney());
                    goodsAttr.setOldPrice(product.getPics().getCouponAmt());
                    mCouponWash.setCoffeeConfig(JsonUtil.toJson(goodsAttr));
                    list.add(mCouponWash);
                }

                mAdapterGoods.addList(list);
                if (mAdapterGoods.getList().size() == 0) {
                    mTvGoodsNone.setVisibility(View.VISIBLE);
                } else {
                    mTvGoodsNone.setVisibility(View.GONE);
                }
            }

            // On failure no row is added and nothing is cached, so the next call sends the request
            // again.
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
        task.send();
    }

    /**
     * Reports a navigation to this shop; both callbacks are empty, so the reply has no effect on
     * the screen.
     */
    private void httpRequestNavigation() {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("userId", CommonUtils.getUserId(mActivity));
        mapParams.put("coopId", mShopId);//门店id
        BusinessShopNavigationTask task = new BusinessShopNavigationTask(mActivity, mapParams);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
        task.send();
    }

    /**
     * Binds a goods-type tab's name and underline; a new holder is made whenever a tab's views are
     * needed, because the tabs are plain views that keep no holder.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_line)
        View tvLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Wraps the data binding of one inflated shop tag view.
     */
    static class ViewHolderTag {
        LayoutShopTagItemBinding binding;

        ViewHolderTag(View view) {
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Binds one extra coupon card; onInitCouponShopView fills its three text views, and mBtnBuy is
     * bound along with them.
     */
    static class ViewHolderCoupon {
        @BindView(R.id.m_tv_coupon_type)
        TextView mTvCouponType;
        @BindView(R.id.m_tv_business_shop_coupon_name)
        TextView mTvBusinessShopCouponName;
        @BindView(R.id.m_tv_business_shop_coupon_rule)
        TextView mTvBusinessShopCouponRule;
        @BindView(R.id.m_btn_buy)
        TextView mBtnBuy;

        ViewHolderCoupon(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Dismisses the notice dialog if it was ever created, then drops the reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }
}
