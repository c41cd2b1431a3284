/*
 * Runs a map-centred screen where the user requests roadside rescue for a vehicle and follows the
 * order, alongside a paged list of nearby shops shown as map markers. Startup binds views, builds
 * the presenter, geocoder, list adapter and marker bitmaps, then goes through the
 * location-permission dialogs. A location event centres the map and loads the rescue types through
 * the presenter, whose callbacks into this class drive the screen. Tapping a type goes through
 * vehicle editing and order confirmation, after which a one-second timer counts the wait and polls
 * the order. The shared field status picks between the picking state (STATUS_NON) and the
 * in-progress states, and cancelRescueSuccess always returns the screen to picking.
 */
package com.dorsavo.motoins.module.rescue.view;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.MotoCoffeeAdapter;
import com.dorsavo.motoins.adapter.MyInfoWindowAdapter1;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.BusinessShop;
import com.dorsavo.motoins.bean.BusinessShopService;
import com.dorsavo.motoins.bean.DealRescueOrderBean;
import com.dorsavo.motoins.bean.IsHuolalaResultBean;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.Region;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessShopCoffeeListTask;
import com.dorsavo.motoins.model.LocationModel;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeShopFilterActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeShopListActivity;
import com.dorsavo.motoins.module.common.CityListActivity;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.rescue.iView.IRescueFragment;
import com.dorsavo.motoins.module.rescue.model.enity.CanSelectedRescueResult;
import com.dorsavo.motoins.module.rescue.model.enity.RescueOrderInfo;
import com.dorsavo.motoins.module.rescue.model.enity.RescuePointSummry;
import com.dorsavo.motoins.module.rescue.presenter.IRescuePresenter;
import com.dorsavo.motoins.module.rescue.presenter.RescuePresenter;
import com.dorsavo.motoins.module.rescue.view.huolala.HuolalaRescueActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.JumpPermissionManagement;
import com.dorsavo.motoins.util.LatLngUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.amap.AMapUtil;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the presenter's view (IRescueFragment), as the map's status, load and geocoder
 * listener, and as the click listener for the cancel button and the title icon. The map callbacks
 * are registered only in initLocationMap, so they start firing only after location permission has
 * been granted once.
 */
public class RescueCallActivity extends SwipeBackActivity implements IRescueFragment,
        BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener,
        BaiduMap.OnMapLoadedCallback, View.OnClickListener {
    /**
     * Action codes for presenter.dealRescueOrder. This class itself sends only DEAL_TYPE_CANCEL,
     * DEAL_TYPE_CUSTOMER_CONFIRM and DEAL_TYPE_JUDGE_IS_CAN_CANCEL; the merchant-side codes are
     * public for other callers.
     */
    public static final String DEAL_TYPE_CANCEL = "CANCEL";
    public static final String DEAL_TYPE_CUSTOMER_CONFIRM = "CONFIRM";
    public static final String DEAL_TYPE_JUDGE_IS_CAN_CANCEL = "ISCAN_CANCEL";
    public static final String DEAL_TYPE_MERCHANT_ARRIVE = "ARRIVE";
    public static final String DEAL_TYPE_MERCHANT_CONFIRM = "FOURS_RECIEVE";
    public static final String DEAL_TYPE_MERCHANT_END_RESCUE = "END_RESCUE";
    public static final String DEAL_TYPE_MERCHANT_REFUSE = "FOURS_REFUSE";
    public static final String DEAL_TYPE_MERCHANT_START_OFF = "STARTOFF";
    private static final String TAG = "RescueCallActivity";
    /**
     * Request codes told apart in onActivityResult. That method tests the third-party pick-info
     * code first, so a value equal to one of these would take that branch instead.
     */
    private static final int REQ_CODE_CAR_INFO = 12;
    /**
     * Third-party rescue tag for which onHasInProgressRescueOrder takes the rescuer position from
     * the order's lat/lng through LatLngUtil.gps84_To_aMap rather than from the offer-rescue
     * coordinates.
     */
    private static final int RESCUE_TAG_HUOLALA = 1;
    private static final int REQ_CODE_RESCUE_ORDER = 5;
    private static final int REQ_FILTER_SORT = 10;
    private static final int REQ_FILTER_CITY = 11;
    /**
     * Never reassigned in this class, so -1 goes with every order call to the presenter
     * (existing-order check, order info, deal actions).
     */
    private int foursId = -1;

    private IRescuePresenter presenter;
    /**
     * Current map centre. It starts from the stored user coordinates, is overwritten after each
     * finished map move and on each location event, and is the position sent with rescue-point
     * requests, the shop list and third-party rescue.
     */
    private LatLng centerLatlng;
    private int userId;
    /**
     * Map controller taken from mapView in init. onDestroy still uses it after the view has been
     * destroyed.
     */
    private BaiduMap aMap;
    private MapView mapView;
    private ImageView iv_title_right;
    private TextView tv_cancel_rescue;
    private TextView tv_top_bar;
    private View layout_top_bar;
    private View layout_rescue_info;
    private ImageView iv_center_mark;
    private TextView tv_mark_location;
    private LinearLayout layout_rescue_item_container;
    private TextView mTvType;
    private TextView mTvPrice;
    private TextView mTvDoRescueLicensePlate;
    private TextView mTvDoRescueName;

    private GeoCoder mGeoCoder;
    private float zoomTo = 12;

    private boolean isNeedUpdateCameraWhenLocationed = true;
    private boolean isMapLoaded = false;
    private LatLng userLatLng;
    private String addressLine;


    private int latLngBoundsPadding = 450;
    /**
     * Address text for the map centre. It is replaced by the trimmed reverse-geocode address or by
     * the location event's address, and both paths also copy it into tv_mark_location.
     */
    private String centerLocationStr = "选点中..";

    /**
     * capKey of the rescue type the user last tapped. onRescue refuses to go on while it is empty,
     * cancelRescueSuccess clears it, and it is passed to RescueOrderConfirmActivity as
     * "rescueType".
     */
    private String selectedRescueType = "";
    /**
     * The single wait-timer subscription. It is disposed before each restart, on every order
     * refresh, on cancel and in onDestroy, so at most one timer ticks at a time.
     */
    private Disposable waitConfirmRescueDisposable;
    /**
     * Seconds the current order has been waiting. It is 0 for a freshly placed order and derived
     * from the order date when an existing order is loaded; each timer tick adds one.
     */
    private long waitTime = 0;
    /**
     * status holds STATUS_NON while no order is active and otherwise a RescueOrderInfo status
     * code. Several map and geocode handlers return early unless it is STATUS_NON, which freezes
     * the address label while an order runs.
     */
    public final int STATUS_NON = -1;
    private int status = STATUS_NON;
    /**
     * Sentinel position (-1, -1). onHasInProgressRescueOrder compares it with the rescuer position
     * and, together with isHasRouteOverlay, uses the result to decide whether the map needs
     * redrawing.
     */
    private LatLng lastOfferRescueLatLng = new LatLng(-1, -1);

    private RescueOrderInfo detail;

    /**
     * Current order id. It starts at 0 and cancel sets it to -1; any value below 1 makes
     * countWaitTimeAndStartRefreshOrderInfo and refreshOrderInfoNow return at once, so onResume
     * does nothing until an order exists.
     */
    private int orderId;
    private int markerSize = 0;
    private boolean isHasRouteOverlay = false;
    /**
     * Last rescue-type response. onRescue returns while it is null, and onHasInProgressRescueOrder
     * iterates it, so that callback needs the types to have arrived first.
     */
    private CanSelectedRescueResult canSelectedRescueResult;
    private boolean mMapFirstMove = true;
    private boolean isAlreadyUpLoadLocation = false;
    /**
     * Makes initLocationMap run only on the first successful permission check, so listeners and
     * map settings are not registered twice.
     */
    private boolean mFirstFragmentOpen = true;
    /**
     * mIsDwSuccess turns true on the first location event. mIsSubmit records a rescue tap made
     * before that; getCanSelectedRescueItemSuccess sees both flags after the location-triggered
     * reload and resumes onRescue once.
     */
    private boolean mIsDwSuccess = false;
    private boolean mIsSubmit = false;
    private MotoCoffeeAdapter mAdapter;
    private FootLoadingView footLoadingView;
    /**
     * Paging state for the shop list. mLoadMore is true only when the last page came back full (10
     * items). mPageIndex is 1-based, is incremented before a load-more request and is decremented
     * again if that request fails.
     */
    private boolean mLoadMore = false;
    private int mPageIndex = 1;
    private Region mFilterCity;
    private String mSearchContent;
    private Bitmap mBitmapMarkerCoffee;
    private Bitmap mBitmapMarkerWash;
    private Bitmap mBitmapMarkerShop;
    /**
     * Shop markers added by addMarkerByShop, with each marker's BusinessShop stored under "object"
     * for the marker click listener.
     */
    private List<Overlay> mMarkerShopList = new ArrayList<>();
    private LocationModel mLocationModel;
    private CommonAlertDialog mCommonAlertDialog;
    private CommonAlertDialog1 mCommonAlertDialog1;
    /**
     * Runs the delayed retries for failed presenter calls. onDestroy removes all of its callbacks,
     * so no retry fires after the screen is gone.
     */
    private final Handler mRetryHandler = new Handler();

    @BindView(R.id.m_cb_sort_near)
    CheckBox mCbSortNear;
    @BindView(R.id.m_rb_coffee)
    RadioButton mRbCoffee;
    @BindView(R.id.m_rb_car_shop)
    RadioButton mRbCarShop;
    @BindView(R.id.m_rb_car_Wash)
    RadioButton mRbCarWash;
    @BindView(R.id.m_rb_clock)
    RadioButton mRbClock;
    @BindView(R.id.m_tv_sort_name)
    TextView mTvSortName;
    @BindView(R.id.m_rg_goods_type)
    RadioGroup mRgGoodsType;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    @BindView(R.id.m_tv_sort_city)
    TextView mTvSortCity;
    @BindView(R.id.m_tv_rescue_address)
    TextView mTvRescueAddress;
    @BindView(R.id.m_lin_rescue_car_license_plate_container)
    LinearLayout mLinRescueCarLicensePlateContainer;

    /**
     * The order matters. ButterKnife must bind mRecyclerView and findViews must set mapView before
     * init uses them. setListener needs the mAdapter that init creates. The permission flow comes
     * last because it may call initLocationMap on the prepared map.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_rescue_new);
        ButterKnife.bind(this);
        findViews();
        init();
        setView();
        setListener();
        showPermissionDialog();
    }

    /**
     * Sets up collaborators once. The centre and the user position both start from the stored
     * coordinates. If creating the geocoder throws, the exception is printed and startup goes on.
     */
    private void init() {
        mLocationModel = new LocationModel(mActivity);
        mLocationModel.recordLocation(-1, -1, null);
        markerSize = DisplayUtil.getMapMarkerWidth(mActivity);
        userId = CommonUtils.getUserId(mActivity);
        centerLatlng = new LatLng(CommonUtils.getUserLat(mActivity), CommonUtils.getUserLng(mActivity));
        userLatLng = new LatLng(CommonUtils.getUserLat(mActivity), CommonUtils.getUserLng(mActivity));
        presenter = new RescuePresenter(this);
        try {
            mGeoCoder = GeoCoder.newInstance();
            mGeoCoder.setOnGetGeoCodeResultListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        mAdapter = new MotoCoffeeAdapter(mActivity);
        // A one-column staggered grid lays the shops out as a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        footLoadingView = new FootLoadingView(mActivity);
        mAdapter.setFooterView(footLoadingView);
        mAdapter.addChildClickViewIds(R.id.m_tv_del, R.id.m_tv_edit);
        mDataLoadLayout.setBackColor(getResources().getColor(R.color.white));
        // The three marker icons are decoded and scaled once to 29 dp squares here, so
        // addMarkerByShop can reuse them for every shop.
        int mapMarkerWidth = DensityUtil.dip2px(mActivity, 29);
        mBitmapMarkerCoffee = ImageUtils.getResizedBitmap(BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_marker_coffee), mapMarkerWidth, mapMarkerWidth);
        mBitmapMarkerWash = ImageUtils.getResizedBitmap(BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_marker_wash), mapMarkerWidth, mapMarkerWidth);
        mBitmapMarkerShop = ImageUtils.getResizedBitmap(BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_marker_shop), mapMarkerWidth, mapMarkerWidth);
    }

    /**
     * Looks up the views that ButterKnife does not bind. This must run before init, which reads
     * mapView.
     */
    private void findViews() {
        mapView = findViewById(R.id.map_view);
        iv_title_right = findViewById(R.id.iv_title_right);
        tv_cancel_rescue = findViewById(R.id.tv_cancel_rescue);
        tv_top_bar = findViewById(R.id.tv_top_bar);
        iv_center_mark = findViewById(R.id.iv_center_mark);
        tv_mark_location = findViewById(R.id.tv_mark_location);
        layout_top_bar = findViewById(R.id.layout_top_bar);
        layout_rescue_info = findViewById(R.id.layout_rescue_info);
        layout_rescue_item_container = findViewById(R.id.layout_rescue_item_container);
        mTvType = findViewById(R.id.tv_type);
        mTvPrice = findViewById(R.id.tv_price);
        mTvDoRescueLicensePlate = findViewById(R.id.tv_do_rescue_license_plate);
        mTvDoRescueName = findViewById(R.id.tv_do_rescue_name);
    }

    /**
     * Puts the screen in the picking state: no status bar, cancel button, rescuer line or order
     * panel.
     */
    private void setView() {
        layout_top_bar.setVisibility(View.GONE);
        tv_cancel_rescue.setVisibility(View.GONE);
        mTvDoRescueName.setVisibility(View.GONE);
        layout_rescue_info.setVisibility(View.GONE);
    }

    /**
     * Hides every ImageView and ZoomControls child that the MapView holds. It allows pan, zoom and
     * double-tap zoom, but not rotation or tilt. It then registers this class for map loaded and
     * status callbacks, and sets the info-window adapter and marker click handling.
     */
    private void initLocationMap() {
        for (int i = 0; i < mapView.getChildCount(); i++) {
            View child = mapView.getChildAt(i);
            if (child instanceof ImageView || child instanceof ZoomControls) {
                child.setVisibility(View.INVISIBLE);
            }
        }
        aMap.getUiSettings().setScrollGesturesEnabled(true);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setZoomGesturesEnabled(true);
        aMap.getUiSettings().setOverlookingGesturesEnabled(false);
        aMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMapLoadedCallback(this);
        aMap.setOnMapStatusChangeListener(this);
        MyInfoWindowAdapter1 adapter = new MyInfoWindowAdapter1(mActivity);
        aMap.setInfoWindowAdapter(adapter);
        //添加标记点击事件
        aMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Markers without extra info, such as the SOS marker from addMarker, swallow the
                // click. Returning true in both paths stops the map's default marker handling.
                if (marker.getExtraInfo() == null) return true;
                Parcelable parcelable = marker.getExtraInfo().getParcelable("object");
                if (parcelable instanceof BusinessShop) {
                    // Closes any open window first so that only one shop's info window shows at a
                    // time.
                    aMap.hideInfoWindow();
                    marker.showInfoWindow();
                }
                return true;
            }
        });
    }

    /**
     * Wires the list controls. A category change refreshes data. Reaching the list end requests
     * the next page only while mLoadMore is set. Checking "nearest" clears the city filter, which
     * keeps the two filters exclusive.
     */
    private void setListener() {
        tv_cancel_rescue.setOnClickListener(this);
        iv_title_right.setOnClickListener(this);
        mRgGoodsType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onReFreshData();
            }
        });
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                if (mLoadMore) {
                    footLoadingView.setLoading();
                    mPageIndex++;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });
        mCbSortNear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mFilterCity = null;
                    mTvSortCity.setText("城市");
                    mTvSortCity.setTextColor(getResources().getColor(R.color.color_232323));
                }
                onReFreshData();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped shop's detail by its coopId. The type is 2 only when car wash
                // is selected, and 1 for coffee and for every other category.
                if (Util.isFastDoubleClick()) return;
                Bundle bundle = new Bundle();
                bundle.putString("id", mAdapter.getList().get(position).getCoopId());
                if (mRbCoffee.isChecked()) {
                    bundle.putInt("type", 1);
                } else if (mRbCarWash.isChecked()) {
                    bundle.putInt("type", 2);
                } else {
                    bundle.putInt("type", 1);
                }
                ActivityUtil.next(mActivity, BusinessShopDetailActivity.class, bundle, -1);
            }
        });
    }

    /**
     * Asks for the rescue types; the answer comes back through getCanSelectedRescueItemSuccess or
     * getCanSelectedRescueItemFail.
     */
    private void getData() {
        presenter.getCanSelectedRescueItem(userId);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    /**
     * Copies the old centre before overwriting it, so the move distance can be measured. While an
     * order is active it returns before refreshing and geocoding, which keeps the order address on
     * screen. With no order, data refreshes only when LatLngUtil.getDistance exceeds 100; an 80
     * move skips the refresh but still reverse-geocodes.
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        LogUtils.e(TAG, "onCameraChangeFinish");
        LatLng temp;
        if (centerLatlng != null) {
            temp = new LatLng(centerLatlng.latitude, centerLatlng.longitude);
            centerLatlng = mapStatus.target;
            if (status != STATUS_NON) return;
            if (LatLngUtil.getDistance(temp, mapStatus.target) > 100) {
                onReFreshData();
            }
        } else {
            centerLatlng = mapStatus.target;
            if (status != STATUS_NON) return;
            onReFreshData();
        }
        // The reverse-geocode result arrives in onGetReverseGeoCodeResult, which updates the
        // address label.
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(centerLatlng).newVersion(1).radius(500));
    }

    private void onReFreshData() {

    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    /**
     * On failure it only logs, and the previous address stays. On success it strips the province
     * and city names from the formatted address, so "P province C city D district S road" becomes
     * "D district S road". The label is updated only with no active order, but the text is still
     * stored.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        LogUtils.e("onGetReverseGeoCodeResult", "onGetReverseGeoCodeResult");
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            LogUtils.e("查询失败", "");
        } else {
            centerLocationStr = result.getFormattedPoiAddress();
            //去除省份和城市
            centerLocationStr = centerLocationStr.replace(result.getAddressDetail().province, "");
            centerLocationStr = centerLocationStr.replace(result.getAddressDetail().city, "");
            if (status == STATUS_NON) {
                tv_mark_location.setText(centerLocationStr);
            }
            LogUtils.e("反编译结果", "" + centerLocationStr);
        }
    }

    /**
     * Forwards the lifecycle to the map view. The order refresh is a no-op until orderId is at
     * least 1. Fetching the rescue types again on every resume also runs the existing-order check
     * in the success callback.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        refreshOrderInfoNow(orderId);
        presenter.getCanSelectedRescueItem(userId);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Turns the location layer off before destroying the map view. It then stops the wait timer,
     * closes both dialogs, releases the geocoder and drops pending retries, so no callback reaches
     * the torn-down views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 关闭定位图层
        aMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView = null;
        if (waitConfirmRescueDisposable != null) {
            waitConfirmRescueDisposable.dispose();
        }
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        if (mCommonAlertDialog1 != null) {
            mCommonAlertDialog1.dismiss();
            mCommonAlertDialog1 = null;
        }
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
            mGeoCoder = null;
        }
        mRetryHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Retries after 20 s with the centre as it stands when the retry runs. If that attempt also
     * fails and is reported here, another retry is queued, with no limit.
     */
    @Override
    public void getRescuePointListFail(String desc) {
        LogUtils.e(TAG, "获取救援点失败" + desc);
        mRetryHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getRescuePointList(userId, centerLatlng.latitude,
                        centerLatlng.longitude);
            }
        }, 20000);
    }

    /**
     * Clears every overlay, shop and SOS markers included, and resets the route flag so the next
     * order update draws again.
     */
    @Override
    public void getRescuePointListSuccess(List<RescuePointSummry>
                                                  rescuePointSummries) {
        aMap.clear();
        LogUtils.e("aMap", "aMap.clear1()");
        isHasRouteOverlay = false;
        onReFreshData();
    }

    /**
     * Rebuilds the row of rescue-type icons. Each icon is (screen width - 77 dp) / 2 wide and 57
     * dp high, with a 21 dp left margin on every icon after the first; a 1080 px screen at 3x
     * density gives (1080 - 231) / 2 = 424 px. capKey "10" and "6" get their own images, and any
     * other key gets the default image.
     */
    @Override
    public void getCanSelectedRescueItemSuccess(CanSelectedRescueResult item) {
        canSelectedRescueResult = item;
        layout_rescue_item_container = (LinearLayout) findViewById(R.id.layout_rescue_item_container);
        layout_rescue_item_container.removeAllViews();
        int width = (int) ((UIUtils.getScreenWidth(MyApplication.getAppContext()) - UIUtils.dp2px(MyApplication.getAppContext(), 77)) / 2);
        for (int i = 0; i < item.getCanSelectRescueType().size(); i++) {
            CanSelectedRescueResult.CanSelectRescueType l_type = item.getCanSelectRescueType().get(i);
            ImageView imageView = new ImageView(mActivity);
            imageView.setAdjustViewBounds(true);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, (int) UIUtils.dp2px(MyApplication.getAppContext(), 57));
            if (i > 0) {
                layoutParams.setMargins(DensityUtil.dip2px(MyApplication.getAppContext(), 21), 0, 0, 0);
            } else {
                layoutParams.setMargins(0, 0, 0, 0);
            }
            imageView.setLayoutParams(layoutParams);
            if (l_type.getCapKey().equals("10")) {
                imageView.setImageResource(R.drawable.icon_rescue_car);
            } else if (l_type.getCapKey().equals("6")) {
                imageView.setImageResource(R.drawable.icon_rescue_electricity);
            } else {
                imageView.setImageResource(R.drawable.icon_defalut_zhengfangxing);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The type is stored before the login and location checks, so it is still set
                    // when the user comes back and taps again.
                    selectedRescueType = l_type.getCapKey();
                    //判断是否登录
                    if (userId == -1) {
                        showToast("请先登录");
                        ActivityUtil.next(mActivity, LoginFastActivity.class);
                        return;
                    }
                    //判断是否定位成功
                    if (!mIsDwSuccess) {
                        // Remembers the tap so it can resume once location succeeds and the types
                        // are reloaded.
                        mIsSubmit = true;
                        showPermissionDialog();
                    } else {
                        onRescue();
                    }
                }
            });
            layout_rescue_item_container.addView(imageView);
        }
        // Checks for an order already in progress. This runs after canSelectedRescueResult is set,
        // which onHasInProgressRescueOrder relies on.
        presenter.judgeIsAlreadyHasRescueOrder(userId, foursId);
        // Resumes a rescue tap that was made before location succeeded, once both flags agree, and
        // clears the pending flag so it happens only once.
        if (mIsSubmit && mIsDwSuccess) {
            mIsSubmit = false;
            onRescue();
        }
    }

    /**
     * Retries every 10 s for as long as failures keep being reported here.
     */
    @Override
    public void getCanSelectedRescueItemFail(String desc) {
        mRetryHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getCanSelectedRescueItem(userId);
            }
        }, 10000);
    }

    /**
     * Also reached through the "rescue_apply" event. It sets the waiting state, locks all map
     * gestures so the centre and address cannot change, and starts the timer from zero; the first
     * tick then polls the order at once.
     */
    @Override
    public void callRescueSuccess(int orderId) {
        this.orderId = orderId;
        LogUtils.e("callRescueSuccess", "callRescueSuccess()");
        status = RescueOrderInfo.ORDER_TYPE_WAIT_FOR_MERCHANT_GET_ORDER;
        dismissDialog();
        aMap.getUiSettings().setAllGesturesEnabled(false);
        layout_top_bar.setVisibility(View.VISIBLE);
        waitTime = 0;
        iv_center_mark.setVisibility(View.GONE);
        tv_cancel_rescue.setVisibility(View.GONE);
        countWaitTimeAndStartRefreshOrderInfo(orderId);
    }

    @Override
    public void callRescueFail(String desc) {
        dismissDialog();
        showToast(desc);
    }

    /**
     * Syncs the screen with an existing order. Gestures stay locked only while waiting for a
     * merchant. The matching type is flagged as selected. The rescuer position comes from the
     * converted lat/lng for the third-party tag and from the offer-rescue fields otherwise. The
     * wait in seconds is derived from orderDate in milliseconds: an order placed 125000 ms ago
     * gives 125.
     */
    @Override
    public void onHasInProgressRescueOrder(RescueOrderInfo detail) {
        this.detail = detail;
        orderId = detail.getMotoRescueOrderInfo().getOid();
        LogUtils.e("onHasInProgressRescueOrder", "onHasInProgressRescueOrder()");
        status = detail.getRescueOrderStatus();
        aMap.getUiSettings().setAllGesturesEnabled(false);
        layout_top_bar.setVisibility(View.VISIBLE);
        tv_mark_location.setText(detail.getMotoRescueOrderInfo().getAddressStr());
        iv_center_mark.setVisibility(View.GONE);
        if (status != RescueOrderInfo.ORDER_TYPE_WAIT_FOR_MERCHANT_GET_ORDER) {
            aMap.getUiSettings().setAllGesturesEnabled(true);
        }

        // Expects canSelectedRescueResult to be loaded; this callback follows the rescue-type
        // success path.
        for (int i = 0; i < canSelectedRescueResult.getCanSelectRescueType().size(); i++) {
            if (String.valueOf(detail.getMotoRescueOrderInfo().getRescueType()).equals(
                    canSelectedRescueResult.getCanSelectRescueType().get(i).getCapKey())) {
                canSelectedRescueResult.getCanSelectRescueType().get(i).setSelected(true);
            } else {
                canSelectedRescueResult.getCanSelectRescueType().get(i).setSelected(false);
            }
        }
        selectedRescueType = String.valueOf(detail.getMotoRescueOrderInfo().getRescueType());

        isNeedUpdateCameraWhenLocationed = false;
        LatLng offerRescueLatLng = null, needRescueLatLng = null;
        if (detail.getMotoRescueOrderInfo().getThirdPartyRescueTag() == RESCUE_TAG_HUOLALA) {//货拉拉
            double[] mapGcj = LatLngUtil.gps84_To_aMap(detail.getLat(), detail.getLng());
            offerRescueLatLng = new LatLng(mapGcj[0], mapGcj[1]);
        } else {
            offerRescueLatLng = new LatLng(
                    detail.getMotoRescueOrderInfo().getOfferRescueLat(),
                    detail.getMotoRescueOrderInfo().getOfferRescueLng());
        }
        needRescueLatLng = new LatLng(
                detail.getMotoRescueOrderInfo().getNeedRescueLat(),
                detail.getMotoRescueOrderInfo().getNeedRescueLng());
        waitTime = (System.currentTimeMillis() - detail.getMotoRescueOrderInfo().getOrderDate()) / 1000;
        // Restarts the timer that refreshOrderInfoNow stopped, so polling continues while the
        // order stays open.
        countWaitTimeAndStartRefreshOrderInfo(orderId);
        if (status == RescueOrderInfo.ORDER_TYPE_WAIT_FOR_MERCHANT_GET_ORDER) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.zoom(12f);
            aMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
        // In the confirmed, arrived and started-off states the order panel replaces the type
        // icons. The map is not redrawn when the rescuer has not moved and a route is already
        // shown, and never once the rescuer has started off.
        boolean needDrawRouteAndRescueCar = true;
        if (status == RescueOrderInfo.STATUS_1_ORDER_TYPE_MERCHANT_HAS_BEEN_CONFIRM_WAIT_FOR_CUSTOMER_CONFIRM || status == RescueOrderInfo.STATUS_2_ORDER_TYPE_CUSTOMER_HAS_BEEN_CONFIRM_WAIT_FOR_MERCHANT_START_OFF
                || status == RescueOrderInfo.ORDER_TYPE_MERCHANT_ARRIVE || status == RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF) {
            layout_rescue_info.setVisibility(View.VISIBLE);
            layout_rescue_item_container.setVisibility(View.GONE);
            setRescueInfoView();
            if (lastOfferRescueLatLng.latitude == offerRescueLatLng.latitude
                    && lastOfferRescueLatLng.longitude == offerRescueLatLng.longitude
                    && isHasRouteOverlay) {
                needDrawRouteAndRescueCar = false;
            }
            if (status == RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF) {
                needDrawRouteAndRescueCar = false;
            }
        }
        // For a cancelled or finished order the screen resets. cancelRescueSuccess sets status
        // back to STATUS_NON, so every check below sees STATUS_NON and hides the cancel button.
        if (status == RescueOrderInfo.ORDER_TYPE_CUSTOMER_CANCEL || status == RescueOrderInfo.ORDER_TYPE_RESCUE_END) {
            cancelRescueSuccess(false);
            needDrawRouteAndRescueCar = false;
        }

        // A redraw clears all overlays and puts a single SOS marker at the spot that needs rescue.
        if (needDrawRouteAndRescueCar) {
            aMap.clear();
            LogUtils.e("aMap", "aMap.clear2()");
            addMarker(needRescueLatLng, R.drawable.icon_sos);
        }
        if (needDrawRouteAndRescueCar && status != RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF) {
            isHasRouteOverlay = false;
        }

        // Cancel is offered while the customer still has to confirm. After confirmation it is
        // offered only when the order amount is 0 or less.
        if (status == RescueOrderInfo.STATUS_1_ORDER_TYPE_MERCHANT_HAS_BEEN_CONFIRM_WAIT_FOR_CUSTOMER_CONFIRM) {
            tv_cancel_rescue.setVisibility(View.VISIBLE);
        } else if (status == RescueOrderInfo.STATUS_2_ORDER_TYPE_CUSTOMER_HAS_BEEN_CONFIRM_WAIT_FOR_MERCHANT_START_OFF) {
            if (this.detail.getMotoRescueOrderInfo().getMoney() <= 0) {
                tv_cancel_rescue.setVisibility(View.VISIBLE);
            } else {
                tv_cancel_rescue.setVisibility(View.GONE);
            }
        } else {
            tv_cancel_rescue.setVisibility(View.GONE);
        }
        LogUtils.e("status", "" + status);
        if (status == RescueOrderInfo.ORDER_TYPE_CUSTOMER_CANCEL || status == STATUS_NON) {
            iv_title_right.setVisibility(View.GONE);
        } else {
            iv_title_right.setVisibility(View.GONE);
        }


    }

    /**
     * Adds a fixed-size, non-draggable marker titled "sos" without extra info, so the marker click
     * listener ignores it. The icon bitmap is decoded and scaled again on each call.
     */
    public void addMarker(LatLng latLng, int iconId) {
        MarkerOptions marker = new MarkerOptions();
        marker.position(latLng);
        marker.visible(true);
        marker.draggable(false);
        marker.title("sos");
        int markerWidth = DisplayUtil.getMapMarkerWidth(mActivity);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), iconId);
        bitmap = ImageUtils.getResizedBitmap(bitmap, markerWidth, markerWidth);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        marker.icon(descriptor);
        aMap.addOverlay(marker);
    }

    /**
     * A paid order goes to RescuePayActivity with the server's pay URL. Otherwise polling restarts
     * straight away.
     */
    @Override
    public void customerConfirmSuccess(DealRescueOrderBean resultBean) {
        dismissDialog();
        if (resultBean.isNeedPay()) {
            RescuePayActivity.startActivity(mActivity, orderId, resultBean.getPayUrl());
        } else {
            showToast("确认订单成功，救援人员即将出发");
            countWaitTimeAndStartRefreshOrderInfo(orderId);
        }
    }

    /**
     * Fills the order panel and returns while no order detail is loaded. The price gets a 元 suffix
     * unless it already contains 元 or is the member-free text, so "50" becomes "50元" and "30元"
     * stays as it is.
     */
    private void setRescueInfoView() {
        if (detail == null) return;
        if ("会员免费".equals(detail.getMotoRescueOrderInfo().getMoneyStr()) || detail.getMotoRescueOrderInfo().getMoneyStr().contains("元")) {
            mTvPrice.setText(detail.getMotoRescueOrderInfo().getMoneyStr());
        } else {
            mTvPrice.setText(detail.getMotoRescueOrderInfo().getMoneyStr() + "元");
        }
        mTvType.setText(detail.getMotoRescueOrderInfo().getRescueTypeStr());
        // 电话图标
        Drawable driverPhone = getResources().getDrawable(R.drawable.icon_call_blue);
        int size = (int) UIUtils.dp2px(mActivity, 17);
        driverPhone.setBounds(0, 0, size, size);
        String carData = "";
        if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getNeedRescueName())) {
            carData += detail.getMotoRescueOrderInfo().getNeedRescueName() + " ";
        }
        if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getMotoBrandName())) {
            carData += detail.getMotoRescueOrderInfo().getMotoBrandName();
        }
        mLinRescueCarLicensePlateContainer.setVisibility(View.VISIBLE);
        mTvDoRescueLicensePlate.setText(detail.getMotoRescueOrderInfo().getNeedRescueLicen());
        mTvRescueAddress.setText(Html.fromHtml("<strong>救援地点：</strong>" + detail.getMotoRescueOrderInfo().getAddressStr()));
        // Once the rescuer has started off, arrived or finished, the rescuer line shows a phone
        // icon and a tap opens a call dialog. A third-party rescuer is called on the driver phone
        // and the own rescuer on doRescuePhone.
        if (detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF
                || detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_RESCUE_END
                || detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_MERCHANT_ARRIVE) {
            if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getThirdPartyName())) {

                mTvDoRescueName.setText("施救人员：" + detail.getMotoRescueOrderInfo().getThirdPartyName() + " " + detail.getMotoRescueOrderInfo().getThirdPartyDriverName());
                mTvDoRescueName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtil.showCallDialog(RescueCallActivity.this, detail.getMotoRescueOrderInfo().getThirdPartyDriverPhone());
                    }
                });
            } else {
                mTvDoRescueName.setText("施救人员：" + detail.getMotoRescueOrderInfo().getDoRescueName() + " " + detail.getMotoRescueOrderInfo().getDoRescuePhone());
                mTvDoRescueName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtil.showCallDialog(mActivity, detail.getMotoRescueOrderInfo().getDoRescuePhone());
                    }
                });
            }

            mTvDoRescueName.setCompoundDrawables(null, null, driverPhone, null);
            mTvDoRescueName.setCompoundDrawablePadding((int) UIUtils.dp2px(mActivity, 5));
        } else {
            if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getThirdPartyName())) {
                mTvDoRescueName.setText("施救人员：" + detail.getMotoRescueOrderInfo().getThirdPartyName() + " " + detail.getMotoRescueOrderInfo().getThirdPartyDriverName());
            } else {
                mTvDoRescueName.setText("施救人员：" + detail.getMotoRescueOrderInfo().getDoRescueName());
            }


            mTvDoRescueName.setCompoundDrawables(null, null, null, null);
            mTvDoRescueName.setOnClickListener(null);
        }
    }

    /**
     * Sets the bar text at once and replaces any running timer. Each tick polls the order when
     * waitTime is a multiple of 5 and MainActivity is in the foreground. Starting at 0 polls on
     * the first tick; starting at 127 polls when the count reaches 130. Polling disposes this
     * timer, but the tick in progress still adds one second and updates the text.
     */
    private void countWaitTimeAndStartRefreshOrderInfo(final int orderId) {
        if (orderId < 1) {
            return;
        }
        setTopBarText();
        if (waitConfirmRescueDisposable != null) {
            waitConfirmRescueDisposable.dispose();
        }
        // Ticks come from a background interval, and observeOn moves them to the main thread so
        // the views can be updated safely.
        waitConfirmRescueDisposable = Flowable.interval(1, TimeUnit.SECONDS).onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (waitTime % 5 == 0 &&
                                MainActivity.sMainActivity != null &&
                                MainActivity.sMainActivity.isForeground) {
                            refreshOrderInfoNow(orderId);
                        }
                        waitTime++;
                        setTopBarText();
                    }
                });
    }

    /**
     * Stops the wait timer before asking for fresh order info. onHasInProgressRescueOrder restarts
     * the timer when the answer arrives through it.
     */
    private void refreshOrderInfoNow(int orderId) {
        if (orderId < 1) {
            return;
        }
        if (waitConfirmRescueDisposable != null) {
            waitConfirmRescueDisposable.dispose();
        }
        presenter.getRescueOrderInfo(orderId, userId, foursId);
    }

    /**
     * Waiting shows the elapsed time; the two confirmation stages show fixed text. Any other
     * status shows the server's status text, and nothing is shown while no detail is loaded.
     */
    private void setTopBarText() {
        if (status == RescueOrderInfo.ORDER_TYPE_WAIT_FOR_MERCHANT_GET_ORDER) {

            tv_top_bar.setText("正在派单中，已等候" + AMapUtil.getFriendlyTime(waitTime) + "，请耐心等待...");
        } else if (status == RescueOrderInfo.STATUS_1_ORDER_TYPE_MERCHANT_HAS_BEEN_CONFIRM_WAIT_FOR_CUSTOMER_CONFIRM) {
            tv_top_bar.setText("有商家接单了，请您确认订单");
        } else if (status == RescueOrderInfo.STATUS_2_ORDER_TYPE_CUSTOMER_HAS_BEEN_CONFIRM_WAIT_FOR_MERCHANT_START_OFF) {
            tv_top_bar.setText("救援人员即将出发");
        } else {
            if (detail == null) return;
            tv_top_bar.setText(detail.getRescueOrderStatusStr());
        }
    }

    /**
     * The second step of cancelling. When the server allows it, its message is shown in a confirm
     * dialog whose confirm sends the cancel action with zero coordinates and empty strings.
     * Otherwise the message is only shown for the user to acknowledge.
     */
    @Override
    public void judgeIsCanCancelRescueOrder(DealRescueOrderBean resultBean) {
        dismissDialog();
        if (resultBean.isCanCancel()) {
            DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", resultBean.getMessage(), "确定取消", "暂不", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    showDialog();
                    presenter.dealRescueOrder(orderId, userId, foursId, DEAL_TYPE_CANCEL, 0d, 0d,
                            "", "", "");
                }
            }, null);
        } else {
            DialogUtil.showSimpleDialog(mActivity, "提示", resultBean.getMessage(), "我知道了", false, null);
        }
    }

    /**
     * Hands off to the third-party rescue screen with the current address label and centre. The
     * city id is -1 when the response carries no city info.
     */
    @Override
    public void callHuolalaRescueSuccess(int rescueOrderId, IsHuolalaResultBean cityInfo, CanSelectedRescueResult.MotoInfosBean motoInfo) {
        HuolalaRescueActivity.startActivity(this, rescueOrderId,
                cityInfo.getCityInfo() != null ? cityInfo.getCityInfo().getCity_id() : -1,
                tv_mark_location.getText().toString(),
                centerLatlng,
                motoInfo);
    }

    /**
     * Returns to the picking state. status is set to STATUS_NON before onMapStatusChangeFinish
     * runs, so that method's early returns are skipped. The centre is unchanged, so the distance
     * is 0: nothing refreshes, but the address is geocoded again. The map is cleared last, after
     * the new requests are sent.
     */
    @Override
    public void cancelRescueSuccess(boolean showToast) {
        if (waitConfirmRescueDisposable != null) {
            waitConfirmRescueDisposable.dispose();
        }
        orderId = -1;
        dismissDialog();
        selectedRescueType = "";
        LogUtils.e("cancelRescueSuccess", "cancelRescueSuccess()");
        status = STATUS_NON;
        aMap.getUiSettings().setAllGesturesEnabled(true);
        if (showToast) {
            showToast("取消救援成功");
        }
        iv_center_mark.setVisibility(View.VISIBLE);
        tv_cancel_rescue.setVisibility(View.GONE);
        layout_rescue_info.setVisibility(View.GONE);
        layout_rescue_item_container.setVisibility(View.VISIBLE);
        layout_top_bar.setVisibility(View.GONE);
        presenter.getCanSelectedRescueItem(userId);
        presenter.getRescuePointList(userId, centerLatlng.latitude, centerLatlng.longitude);
        onMapStatusChangeFinish(aMap.getMapStatus());
        LogUtils.e("aMap", "aMap.clear3()");
        aMap.clear();
        isHasRouteOverlay = false;
    }

    /**
     * The first rescue-point request waits for the map to finish loading. This callback exists
     * only after initLocationMap has registered it.
     */
    @Override
    public void onMapLoaded() {
        isMapLoaded = true;
        presenter.getRescuePointList(userId, centerLatlng.latitude, centerLatlng.longitude);
    }

    @Override
    public void onClick(View v) {
        // Tapping cancel first asks the server whether the order can be cancelled; the answer
        // comes back in judgeIsCanCancelRescueOrder.
        if (UIUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.iv_title_right:
                iv_title_right.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel_rescue:
                showDialog();
                presenter.dealRescueOrder(orderId, userId, foursId, DEAL_TYPE_JUDGE_IS_CAN_CANCEL, 0d, 0d,
                        "", "", "");
                break;
        }
    }

    /**
     * ButterKnife click handler. The city and sort filters open pickers whose results return
     * through onActivityResult. The shop-list icons open MotoCoffeeShopListActivity with type 1, 2
     * or 3. The sort picker receives the current sort name and a title chosen by the selected
     * category.
     */
    @OnClick({R.id.m_iv_back, R.id.m_iv_coffee, R.id.m_tv_sort_name,
            R.id.m_iv_car_wash, R.id.m_iv_car_shop, R.id.m_tv_sort_city,
            R.id.m_iv_clock, R.id.m_rl_show_list_container})
    public void onViewClicked(View view) {
        if (Util.isFastDoubleClick()) return;
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.m_tv_sort_city:
                ActivityUtil.next(this, CityListActivity.class, null, REQ_FILTER_CITY);
                break;
            case R.id.m_iv_back:
                finish();
                break;
            case R.id.m_rl_show_list_container:
                iv_title_right.setVisibility(View.VISIBLE);
                onReFreshData();
                break;
            case R.id.m_tv_sort_name:
                bundle.putString("name", mTvSortName.getText().toString());
                if (mRbCoffee.isChecked()) {
                    bundle.putString("title", "咖啡馆");
                } else if (mRbCarWash.isChecked()) {
                    bundle.putString("title", "洗车店");
                } else {
                    bundle.putString("title", "车行");
                }
                ActivityUtil.next(this, MotoCoffeeShopFilterActivity.class, bundle, REQ_FILTER_SORT);
                break;
            case R.id.m_iv_coffee:
                bundle.putInt("type", 1);
                ActivityUtil.next(mActivity, MotoCoffeeShopListActivity.class, bundle, -1);
                break;
            case R.id.m_iv_car_wash:
                bundle.putInt("type", 2);
                ActivityUtil.next(mActivity, MotoCoffeeShopListActivity.class, bundle, -1);
                break;
            case R.id.m_iv_car_shop:
                bundle.putInt("type", 3);
                ActivityUtil.next(mActivity, MotoCoffeeShopListActivity.class, bundle, -1);
                break;
            case R.id.m_iv_clock:
                showToast("该功能暂未开放，尽情期待！");
                break;
        }
    }

    /**
     * Acts according to status. With no order it checks that both centre coordinates are above 0
     * and that a type is chosen, then opens vehicle editing. With several vehicles, a cached
     * mOrderId that matches a vehicle's orderId preselects it; otherwise a picker lists plates,
     * labelling a blank or "*-*" plate as a new vehicle. A single vehicle opens directly, and no
     * vehicles opens an empty editor.
     */
    private void onRescue() {
        LogUtils.e("status", "" + status);
        if (canSelectedRescueResult == null) return;
        if (status == STATUS_NON) {
            if (centerLatlng == null || centerLatlng.latitude <= 0 || centerLatlng.longitude <= 0) {
                showToast("请等待经纬度检索完毕");
                return;
            }

            if (TextUtils.isEmpty(selectedRescueType)) {
                showToast("请选择需要的救援类型");
                return;
            }

            if (canSelectedRescueResult.getMotoInfos() != null && canSelectedRescueResult.getMotoInfos().size() > 0) {
                if (canSelectedRescueResult.getMotoInfos().size() > 1) {
                    if (!TextUtils.isEmpty(mOrderId)) {
                        for (int i = 0; i < canSelectedRescueResult.getMotoInfos().size(); i++) {
                            if (mOrderId.equals(String.valueOf(canSelectedRescueResult.getMotoInfos().get(i).getOrderId()))) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("object", canSelectedRescueResult.getMotoInfos().get(i));
                                bundle.putSerializable("list", canSelectedRescueResult);
                                ActivityUtil.next(this, RescueCarInfoEditActivity.class, bundle, REQ_CODE_CAR_INFO,
                                        -1, R.anim.actionsheet_dialog_in,
                                        R.anim.actionsheet_dialog_out, false);
                                return;
                            }
                        }
                    }
                    String[] strs = new String[canSelectedRescueResult.getMotoInfos().size()];
                    for (int i = 0; i < canSelectedRescueResult.getMotoInfos().size(); i++) {
                        if ("*-*".equals(canSelectedRescueResult.getMotoInfos().get(i).getLicenseplate()) || TextUtils.isEmpty(canSelectedRescueResult.getMotoInfos().get(i).getLicenseplate())) {
                            strs[i] = "新车" + "*-*";
                        } else {
                            strs[i] = canSelectedRescueResult.getMotoInfos().get(i).getLicenseplate();
                        }
                    }
                    DialogUtil.showSimpleMulitDialog(mActivity, strs, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("object", canSelectedRescueResult.getMotoInfos().get(which));
                            bundle.putSerializable("list", canSelectedRescueResult);
                            ActivityUtil.next(RescueCallActivity.this, RescueCarInfoEditActivity.class, bundle, REQ_CODE_CAR_INFO,
                                    -1, R.anim.actionsheet_dialog_in,
                                    R.anim.actionsheet_dialog_out, false);
                        }
                    });
                } else {
                    Bundle bundle = new Bundle();
                    // With one vehicle the "list" extra is omitted, unlike the multi-vehicle
                    // paths.
                    bundle.putSerializable("object", canSelectedRescueResult.getMotoInfos().get(0));
                    ActivityUtil.next(this, RescueCarInfoEditActivity.class, bundle, REQ_CODE_CAR_INFO,
                            -1, R.anim.actionsheet_dialog_in,
                            R.anim.actionsheet_dialog_out, false);
                }
            } else {
                ActivityUtil.next(this, RescueCarInfoEditActivity.class, null, REQ_CODE_CAR_INFO,
                        -1, R.anim.actionsheet_dialog_in,
                        R.anim.actionsheet_dialog_out, false);
            }
        } else if (status == RescueOrderInfo.ORDER_TYPE_WAIT_FOR_MERCHANT_GET_ORDER) {
            showDialog();
            presenter.dealRescueOrder(orderId, userId, foursId, DEAL_TYPE_JUDGE_IS_CAN_CANCEL, 0d, 0d,
                    "", "", "");
        }
        // These checks are separate ifs: a merchant-confirmed order is confirmed by the customer,
        // and a finished order resets the screen.
        if (status == RescueOrderInfo.STATUS_1_ORDER_TYPE_MERCHANT_HAS_BEEN_CONFIRM_WAIT_FOR_CUSTOMER_CONFIRM) {
            showDialog();
            presenter.dealRescueOrder(orderId, userId, foursId, DEAL_TYPE_CUSTOMER_CONFIRM, 0d, 0d,
                    "", "", "");
        }
        if (status == RescueOrderInfo.ORDER_TYPE_RESCUE_END) {
            cancelRescueSuccess(false);
        }
    }

    /**
     * Builds the shop query. The position comes from the centre, then from the stored location,
     * and is -1 if neither exists. An empty search sends "-1", nearest maps to 1/0, a missing sort
     * tag sends "TJ", no city sends -1, and the page size is 10. On success a pull refresh
     * replaces the list and redraws the markers, while load-more appends. A page of 7 marks the
     * end.
     */
    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        if (centerLatlng == null) {
            LocationBean location = CommonUtils.getLocation(mActivity);
            map.put("lat", location == null ? -1 : location.getLat());
            map.put("lng", location == null ? -1 : location.getLng());
        } else {
            map.put("lat", centerLatlng.latitude);
            map.put("lng", centerLatlng.longitude);
        }
        map.put("type", "-1");
        map.put("searchCondition", com.dorsavo.motoins.util.TextUtils.isEmpty(mSearchContent) ? "-1" : mSearchContent);
        map.put("oneKm", mCbSortNear.isChecked() ? 1 : 0);
        map.put("orderBy", mTvSortName.getTag() == null ? "TJ" : mTvSortName.getTag().toString());
        map.put("city", mFilterCity == null ? -1 : mFilterCity.getRegionNum());
        map.put("pageSize", 10);
        map.put("pageNum", mPageIndex);
        BusinessShopCoffeeListTask task = new BusinessShopCoffeeListTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShop>>() {
            @Override
            public void onSuccess(List<BusinessShop> data) {
                mDataLoadLayout.showDataLoadSuccess();
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(data);
                    if (data == null || data.size() == 0) {
                        mDataLoadLayout.showDataEmptyView();
                    }
                    // 加载数据下来放在地图上
                    addMarkerByShop(data);
                } else {
                    mAdapter.addList(data);
                }
                if (data == null || data.size() < 10) {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                } else {
                    mLoadMore = true;
                }
                dismissDialog();
            }

            @Override
            public void onFailure(int failCode, String msg) {
                // A failed load-more steps mPageIndex back, so the next attempt asks for the same
                // page. The full error view appears only while the list is empty.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mDataLoadLayout.showDataLoadFailed(msg);
                } else {
                    mPageIndex--;
                    if (mAdapter.getList().size() == 0) {
                        mDataLoadLayout.showDataLoadFailed(msg);
                    } else {
                        ToastUtil.showToastShort(mActivity, msg);
                    }
                }
                dismissDialog();
            }
        });
        task.send();
    }

    /**
     * Clears the whole map, SOS marker included, before drawing shops. Shops with a zero latitude
     * or longitude are skipped. Only shops whose parsed service list has an entry get a marker,
     * and the icon follows the first entry's key: 1 coffee, 2 car wash, anything else shop. Each
     * marker carries its shop under "object" for the click listener.
     */
    private void addMarkerByShop(List<BusinessShop> shopList) {
        aMap.clear();
        if (shopList.size() > 0) {
            mMarkerShopList.clear();
            for (BusinessShop shopBean : shopList) {
                if (shopBean.getLat() == 0 || shopBean.getLng() == 0)
                    continue;
                LatLng point = new LatLng(shopBean.getLat(), shopBean.getLng());
                //构建MarkerOption，用于在地图上添加Marker
                MarkerOptions option = new MarkerOptions().position(point)
                        .icon(BitmapDescriptorFactory.fromBitmap(mBitmapMarkerCoffee));
                option.visible(true);
                option.title(shopBean.getPointName());
                option.draggable(false);
                //在地图上添加Marker，并显示
                boolean isFlag = false;
                if (!TextUtils.isEmpty(shopBean.getServiceContent())) {
                    List<BusinessShopService> fwsList = JSON.parseArray(shopBean.getServiceContent(), BusinessShopService.class);
                    for (BusinessShopService serviceBean : fwsList) {
                        if (Integer.parseInt(serviceBean.getServiceContentKey()) == 1) {//咖啡馆
                            option.icon(BitmapDescriptorFactory.fromBitmap(mBitmapMarkerCoffee));
                        } else if (Integer.parseInt(serviceBean.getServiceContentKey()) == 2) {//洗车店
                            option.icon(BitmapDescriptorFactory.fromBitmap(mBitmapMarkerWash));
                        } else {
                            option.icon(BitmapDescriptorFactory.fromBitmap(mBitmapMarkerShop));
                        }
                        isFlag = true;
                        break;
                    }
                }
                if (isFlag) {
                    Overlay mark = aMap.addOverlay(option);
                    Bundle arg1 = new Bundle();
                    arg1.putParcelable("object", shopBean);
                    if (mark == null) return;
                    mark.setExtraInfo(arg1);
                    mMarkerShopList.add(mark);
                }
            }
        }
    }

    /**
     * Order id cached from the "rescue_order" event and cleared by "rescue_order_del". onRescue
     * uses it to skip the vehicle picker.
     */
    private String mOrderId;

    /**
     * Login and logout re-read the user id and reset the screen. A location success sets
     * mIsDwSuccess, centres the map at zoom 15 and reloads the rescue types. A missing address is
     * assembled from its parts, skipping empty district, street or number: province P, city C and
     * street S give "PCS".
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        LogUtils.e(TAG, "onEventMainThread:" + event.getMessage());
        if (event.getMessage().equals("event_bus_login_in")
                || event.getMessage().equals("event_bus_log_out")) {
            userId = CommonUtils.getUserId(mActivity);
            cancelRescueSuccess(false);
        }
        if (event.getMessage().equals("event_bus_rescue_end_refresh_fragment")) {
            cancelRescueSuccess(false);
        }
        if (event.getMessage().equals("location_dw_success")) {
            dismissDialog();
            Bundle bundle = event.getBundle();
            if (bundle == null) return;
            if (bundle.getSerializable("object") == null) return;
            LocationBean bean = (LocationBean) bundle.getSerializable("object");
            if (bean != null) {
                mIsDwSuccess = true;//是否定位成功
                centerLatlng = new LatLng(bean.getLat(), bean.getLng());
                centerLocationStr = bean.getAddress();
                if (com.dorsavo.motoins.util.TextUtils.isEmpty(centerLocationStr)) {
                    centerLocationStr = bean.getProvince()
                            + bean.getCity()
                            + (com.dorsavo.motoins.util.TextUtils.isEmpty(bean.getDistrict()) ? "" : bean.getDistrict())
                            + (com.dorsavo.motoins.util.TextUtils.isEmpty(bean.getStreet()) ? "" : bean.getStreet())
                            + (com.dorsavo.motoins.util.TextUtils.isEmpty(bean.getStreetNum()) ? "" : bean.getStreetNum());
                }
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(centerLatlng);
                builder.zoom(15f);
                aMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                tv_mark_location.setText(centerLocationStr);
                getData();
                onReFreshData();
            }
            // Uploads the location until one upload succeeds. A failed upload leaves the flag
            // false, so the next location event tries again.
            if (bean != null && !isAlreadyUpLoadLocation) {
                double lat = bean.getLat();
                double lng = bean.getLng();
                mLocationModel.recordLocation(lat, lng, new CommNetWorkResultListener() {
                    @Override
                    public void onSuccess() {
                        isAlreadyUpLoadLocation = true;
                    }

                    @Override
                    public void onError(String result) {

                    }
                });
            }
        } else if (event.getMessage().equals("location_dw_error")) {
            dismissDialog();
        } else if (event.getMessage().equals("rescue_apply")) {
            Bundle bundle = event.getBundle();
            callRescueSuccess(bundle.getInt("order_id"));
        } else if (event.getMessage().equals("rescue_order")) {//启用 ‘一建救援’ 缓存
            mOrderId = event.getBundle().getString("order_id");
        } else if (event.getMessage().equals("rescue_order_del")) {//删除 ‘一建救援’ 缓存
            mOrderId = null;
        }
    }

    /**
     * Handles only RESULT_OK. Sort type 1 stores the chosen category with its "index" tag, 2 opens
     * the city picker, 3 checks nearest and 0 sets the search text. Picking a city unchecks
     * nearest, whose listener then only refreshes. A returned vehicle gets rescueType added and
     * goes on to order confirmation, and a returned order triggers an immediate refresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == HuolalaRescueActivity.REQUEST_CODE_PICK_RESCUE_INFO) {
                dismissDialog();
            } else if (requestCode == REQ_FILTER_SORT) {
                int type = data.getIntExtra("type", 1);
                String typeStr = data.getStringExtra("content");
                if (type == 1) {//分类
                    mTvSortName.setText(typeStr);
                    mTvSortName.setTextColor(getResources().getColor(R.color.base_color));
                    mTvSortName.setTag(data.getSerializableExtra("index"));
                    onReFreshData();
                } else if (type == 2) {//城市
                    ActivityUtil.next(this, CityListActivity.class, null, REQ_FILTER_CITY);
                } else if (type == 3) {//离我最近
                    mCbSortNear.setChecked(true);
                    onReFreshData();
                } else if (type == 0) {//搜索
                    mSearchContent = typeStr;
                    onReFreshData();
                }
            } else if (requestCode == REQ_FILTER_CITY) {
                mFilterCity = data.getParcelableExtra("object");
                mTvSortCity.setText(mFilterCity.getRegionName());
                mTvSortCity.setTextColor(getResources().getColor(R.color.base_color));
                mCbSortNear.setChecked(false);
                onReFreshData();
            } else if (requestCode == REQ_CODE_CAR_INFO) {
                if (UIUtils.isFastClick()) return;
                Bundle bundle = data.getExtras();
                bundle.putString("rescueType", selectedRescueType);
                ActivityUtil.next(this, RescueOrderConfirmActivity.class, bundle, REQ_CODE_RESCUE_ORDER);
            } else if (requestCode == REQ_CODE_RESCUE_ORDER) {
                refreshOrderInfoNow(orderId);
            }
        }
    }

    /**
     * 权限及定位申请
     */
    private void showPermissionDialog() {
        // Three cases. If the user has not refused before and both location permissions are
        // already held, an explanation dialog is shown whose allow button continues to
        // onLocationDismiss. If either permission is missing, the flow goes straight to
        // onLocationDismiss. If the user refused before but the permissions are held, the settings
        // prompt is shown.
        boolean permissionIsRefuse = PreferenceUtil.load(mActivity, "permission_location_is_refuse", false);
        if (!permissionIsRefuse && !PermissionUtil.lacksPermissions(mActivity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
            if (mCommonAlertDialog == null) {
                mCommonAlertDialog = new CommonAlertDialog(mActivity);
                mCommonAlertDialog.setTitle("权限申请");
            }
            mCommonAlertDialog.setMessage("为了向您救援服务，请您允许使用定位权限;" +
                    "若您拒绝此权限，将会影响您对该服务的体验。");
            mCommonAlertDialog.setMsgGravity(Gravity.START);
            mCommonAlertDialog.setNegativeButton("以后再说", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonAlertDialog.dismiss();
                    PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
                }
            });
            mCommonAlertDialog.setPositiveButton("允许", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonAlertDialog.dismiss();
                    PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
                    onLocationDismiss();
                }
            });
            mCommonAlertDialog.show();
        } else if (PermissionUtil.lacksPermissions(mActivity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
            onLocationDismiss();
        } else {
            showAlertDialog();
        }
    }

    /**
     * Returns while there is no activity. When getLocationDismiss succeeds, the map is set up
     * once, a loading dialog is shown and location starts; the "location_dw_success" and
     * "location_dw_error" events dismiss that dialog. On error the refusal is saved and the
     * settings prompt is shown.
     */
    private void onLocationDismiss() {
        if (mActivity == null) return;
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int code) {
                if (mFirstFragmentOpen) {
                    initLocationMap();
                    mFirstFragmentOpen = false;
                }
                showDialog();
                MyApplication.getInstance().startLocation();
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
            }

            @Override
            public void onError(String result) {
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
                showAlertDialog();
            }
        });
    }

    /**
     * 弹框
     */
    private void showAlertDialog() {
        // Reuses mCommonAlertDialog and overwrites its title, message and both buttons, so
        // whichever prompt last set it up decides what the buttons do.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(mActivity);
        }
        mCommonAlertDialog.setTitle("温馨提示");
        mCommonAlertDialog.setMessage("您已拒绝定位权限，为了向您提供救援服务，请到应用权限管理中心设置定位权限。");
        mCommonAlertDialog.setMsgGravity(Gravity.START);
        mCommonAlertDialog.setNegativeButton("以后再说", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("去设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                JumpPermissionManagement.GoToSetting(mActivity);
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * 商家入驻
     */
    private void onAlertDialog() {
        // Merchant-join prompt. Applying needs a logged-in user, and the cooperation web page
        // opens only when the stored login object has a non-empty cooperation URL.
        if (mCommonAlertDialog1 == null) {
            mCommonAlertDialog1 = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog1.setMessageSub("加入蓝鲸骑行，在地图上展示店铺信息，\n获得更多网络流量。");
        mCommonAlertDialog1.setMsgGravity(Gravity.CENTER);
        mCommonAlertDialog1.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog1.dismiss();
            }
        });
        mCommonAlertDialog1.setPositiveButton("申请加入", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog1.dismiss();
                if (userId == -1) {
                    showToast("请先登录");
                    ActivityUtil.next(mActivity, LoginFastActivity.class);
                    return;
                }
                LoginBean loginBean = null;
                if (PreferenceUtil.readObject(mActivity, "user_info_object") != null) {
                    loginBean = (LoginBean) PreferenceUtil.readObject(mActivity, "user_info_object");
                }
                if (loginBean != null && !TextUtils.isEmpty(loginBean.getCoopUrl())) {
                    BrowserWebViewActivity.startActivity(mActivity, loginBean.getCoopUrl(),
                            "蓝鲸骑行商务合作", true, "蓝鲸骑行商务合作", "蓝鲸骑行诚邀以下合作伙伴: " +
                                    "实体店车行、主题咖啡馆、保险服务商、救援服务商，一起携手共赢。");
                }
            }
        });
        mCommonAlertDialog1.show();
    }
}
