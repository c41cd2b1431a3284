/*
 * Shows a map on which the user picks a point by panning, orders roadside rescue for that point,
 * and then follows the order's progress. When no order is active, it also lists nearby shops, both
 * in a paged list and as map markers. The fragment is the view for RescuePresenter: it calls
 * presenter methods, and the presenter answers through the IRescueFragment callbacks, chiefly
 * getCanSelectedRescueItemSuccess and onHasInProgressRescueOrder. The status field drives the
 * screen. At STATUS_NON, map moves reload shops and reverse-geocode the centre; any other value
 * shows the order panel and locks gestures as the order state requires. Location fixes arrive as
 * EventBus messages, which set the map centre and start loading rescue types and shops.
 */
package com.dorsavo.motoins.module.rescue.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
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
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BaiduMap;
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
import com.dorsavo.motoins.module.base.BaseFragment;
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

import de.greenrobot.event.EventBus;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Handles the Baidu map status, reverse-geocode and map-loaded callbacks itself, so those SDK
 * events share this object's fields. Clicks on tv_cancel_rescue and iv_title_right are also routed
 * through onClick here, while the ButterKnife-bound views go to onViewClicked.
 */
public class RescueFragmentNew extends BaseFragment implements IRescueFragment, BaiduMap.OnMapStatusChangeListener,
		OnGetGeoCoderResultListener, BaiduMap.OnMapLoadedCallback, View.OnClickListener {

	private static final String TAG = "RescueFragmentNew";

	/**
	 * Operation codes passed as the fourth argument of presenter.dealRescueOrder. Within this
	 * class, only CANCEL, CONFIRM and ISCAN_CANCEL are sent.
	 */
	public static final String DEAL_TYPE_CANCEL = "CANCEL";
	public static final String DEAL_TYPE_CUSTOMER_CONFIRM = "CONFIRM";
	public static final String DEAL_TYPE_MERCHANT_CONFIRM = "FOURS_RECIEVE";
	public static final String DEAL_TYPE_MERCHANT_REFUSE = "FOURS_REFUSE";
	public static final String DEAL_TYPE_MERCHANT_START_OFF = "STARTOFF";
	public static final String DEAL_TYPE_MERCHANT_ARRIVE = "ARRIVE";
	public static final String DEAL_TYPE_MERCHANT_END_RESCUE = "END_RESCUE";
	public static final String DEAL_TYPE_JUDGE_IS_CAN_CANCEL = "ISCAN_CANCEL";

	// 第三方救援标记
	private static final int RESCUE_TAG_HUOLALA = 1;

	private MapView mapView;
	/**
	 * Obtained once from mapView in init. It is the map that every marker, gesture setting and
	 * status change in this class acts on.
	 */
	private BaiduMap aMap;
	/**
	 * Never reassigned in this class, so every presenter call here sends -1.
	 */
	private int foursId = -1;
	private IRescuePresenter presenter;
	/**
	 * Seeded in init from the stored user coordinates, then replaced by each finished map move and
	 * each location_dw_success event. onRescue refuses to order while either coordinate is zero or
	 * below.
	 */
	private LatLng centerLatlng;// 地图中心点(选点)
	private ImageView iv_center_mark;
	private TextView tv_mark_location;
	private TextView tv_city;
	private LatLng userLatLng;// 用户发起位置
	/**
	 * A value of -1 means no user is logged in; a rescue tile tap then sends the user to the login
	 * screen. It is re-read from CommonUtils on login and logout events.
	 */
	private int userId;
	private TextView tv_top_bar;
	private TextView tv_cancel_rescue;
	private LinearLayout layout_rescue_item_container;
	/**
	 * Zoom level reapplied in onHasInProgressRescueOrder while an order is still waiting to be
	 * dispatched.
	 */
	private float zoomTo = 12f;
	private boolean isNeedUpdateCameraWhenLocationed = true;
	private boolean isMapLoaded = false;
	private View rootView;
	private ImageView iv_title_right;
	private LinearLayout layoutCity;
	private CommonAlertDialog1 mCommonAlertDialog1;
	private int latLngBoundsPadding = 450;
	/**
	 * Address text for the map centre, shown in tv_mark_location. It holds the initial placeholder
	 * until a reverse-geocode result or a location event replaces it.
	 */
	private String centerLocationStr = "选点中..";
	/**
	 * capKey of the rescue tile the user last tapped; an empty value means none is chosen. It is
	 * passed on as "rescueType" to the order confirmation screen and reset to empty when an order
	 * ends.
	 */
	private String selectedRescueType = "";
	/**
	 * Seconds since the current order was placed. onHasInProgressRescueOrder recomputes it from
	 * the order date, and the one-second timer adds one per tick.
	 */
	private long waitTime = 0;

	/**
	 * Status value meaning that no rescue order is active; the other values come from
	 * RescueOrderInfo constants.
	 */
	public final int STATUS_NON = -1;

	/**
	 * Decides the whole screen mode. Map moves, geocode labels and onRescue all branch on whether
	 * it equals STATUS_NON.
	 */
	private int status = STATUS_NON;

	/**
	 * The one-second timer subscription. It is disposed before a new timer starts and on every
	 * refresh, cancel and destroy, so at most one timer ticks at a time.
	 */
	private Disposable waitConfirmRescueDisposable;
	/**
	 * Latest order returned by the presenter; setRescueInfoView and setTopBarText read it.
	 */
	private RescueOrderInfo detail; // 订单详情

	private View layout_top_bar;

	private View layout_rescue_info;

	/**
	 * Last rescue types and vehicles from the presenter. onRescue does nothing while it is still
	 * null.
	 */
	private CanSelectedRescueResult canSelectedRescueResult;

	/**
	 * Starts at (-1, -1) and is compared with the rescuer position in onHasInProgressRescueOrder
	 * to decide whether the map needs redrawing.
	 */
	private LatLng lastOfferRescueLatLng = new LatLng(-1, -1);

	private int markerSize = 0;

	/**
	 * Reset to false each time the map is cleared; it is part of the "no redraw needed" test in
	 * onHasInProgressRescueOrder.
	 */
	private boolean isHasRouteOverlay = false;

	/**
	 * Taken from the "openSource" argument. The value "FOR_USER_RESCUE_ACTIVITY" hides the title
	 * bar and makes cancelRescueSuccess finish the host activity.
	 */
	private String openSource = "";

	/**
	 * Loading dialog from DialogUtil, shown around presenter requests and closed in their
	 * callbacks.
	 */
	private Dialog dialog;

	private boolean mMapFirstMove = true;

	/**
	 * Becomes true after the first successful recordLocation call, so the position is uploaded on
	 * each fix only until one upload succeeds.
	 */
	private boolean isAlreadyUpLoadLocation = false;

	/**
	 * Ensures that initLocationMap runs only on the first successful location grant.
	 */
	private boolean mFirstFragmentOpen = true;

	/**
	 * One-based page number of the shop list. onReFreshData resets it to 1, a load-more adds one,
	 * and a failed load-more takes it back.
	 */
	private int mPageIndex = 1;

	/**
	 * Search text from the filter screen; null or empty is sent as "-1".
	 */
	private String mSearchContent;

	/**
	 * City filter chosen in CityListActivity. Null sends city -1, and checking the "near" box
	 * clears it.
	 */
	private Region mFilterCity;

	/**
	 * Set true on the first location fix. A rescue tap made before that only asks for location
	 * permission.
	 */
	private boolean mIsDwSuccess = false;
	/**
	 * Records that a rescue tap was deferred for lack of a fix. getCanSelectedRescueItemSuccess
	 * then calls onRescue once both flags are true.
	 */
	private boolean mIsSubmit = false;

	private LocationModel mLocationModel;

	/**
	 * Created in init and destroyed in onDestroyView. Its results come back to
	 * onGetReverseGeoCodeResult.
	 */
	private GeoCoder mGeoCoder;

	/**
	 * Id of the current order. Values below 1 mean there is none, and the order refresh and timer
	 * methods return early for them; cancelRescueSuccess sets it to -1.
	 */
	private int orderId;

	/**
	 * Handler for the delayed presenter retries. onDestroy removes all its callbacks so no retry
	 * fires after destruction.
	 */
	private final Handler mRetryHandler = new Handler();

	/**
	 * Switching the checked shop type reloads the list from page 1.
	 */
	@BindView(R.id.m_rg_goods_type)
	RadioGroup mRgGoodsType;
	@BindView(R.id.m_rb_coffee)
	RadioButton mRbCoffee;
	@BindView(R.id.m_rb_car_shop)
	RadioButton mRbCarShop;
	@BindView(R.id.m_rb_car_Wash)
	RadioButton mRbCarWash;
	@BindView(R.id.m_rb_clock)
	RadioButton mRbClock;
	/**
	 * When checked, the request sends oneKm=1, meaning within one kilometre.
	 */
	@BindView(R.id.m_cb_sort_near)
	CheckBox mCbSortNear;
	/**
	 * Its tag holds the orderBy code from the sort filter screen; while the tag is null, "TJ" is
	 * sent.
	 */
	@BindView(R.id.m_tv_sort_name)
	TextView mTvSortName;
	@BindView(R.id.m_tv_sort_city)
	TextView mTvSortCity;
	@BindView(R.id.m_tv_rescue_address)
	TextView mTvRescueAddress;

	@BindView(R.id.m_rl_show_list_container)
	FrameLayout mRlShowListContainer;

	/**
	 * Its tag records whether the list panel is open (1) or closed (0). onHasInProgressRescueOrder
	 * uses it to restore the right panels when no order is active.
	 */
	@BindView(R.id.m_lin_list_container)
	LinearLayout mLinListContainer;

	@BindView(R.id.m_recycler_view)
	MyRecyclerView mRecyclerView;

	@BindView(R.id.m_data_load_layout)
	DataLoadingLayout mDataLoadLayout;

	/**
	 * Container for the license plate row, made visible by setRescueInfoView.
	 */
	@BindView(R.id.m_lin_rescue_car_license_plate_container)
	LinearLayout mLinRescueCarLicensePlateContainer;

	private MotoCoffeeAdapter mAdapter;

	private FootLoadingView footLoadingView;

	/**
	 * True when the last page returned at least 10 shops. The load-more listener asks for another
	 * page only while it is true.
	 */
	private boolean mLoadMore = false;

	private TextView mTvType;

	private TextView mTvPrice;

	private TextView mTvDoRescueName;

	private TextView mTvDoRescueLicensePlate;

	/**
	 * Request codes for the screens started from here, matched in onActivityResult.
	 */
	private static final int REQ_CODE_RESCUE_ORDER = 5;

	private static final int REQ_FILTER_SORT = 10;
	private static final int REQ_FILTER_CITY = 11;

	private static final int REQ_CODE_CAR_INFO = 12;

	Unbinder unbinder;

	/**
	 * The coffee, wash and shop marker bitmaps are decoded once in init, resized to 29dp squares,
	 * and reused for every shop marker.
	 */
	private Bitmap mBitmapMarkerCoffee;

	private Bitmap mBitmapMarkerWash;

	private Bitmap mBitmapMarkerShop;

	/**
	 * Order id received with the "rescue_order" event. onRescue uses it to go straight to the
	 * vehicle whose orderId matches.
	 */
	private String mOrderId;

	/**
	 * Overlays added for shops in the last full refresh, each carrying its BusinessShop in extra
	 * info.
	 */
	private List<Overlay> mMarkerShopList = new ArrayList<>();

	private LinearLayout mLinShopTopContainer;

	private LinearLayout mLinShopTypeContainer;

	/**
	 * ButterKnife must bind first and findViews must run next, because init uses the bound
	 * recycler and loading views and reads mapView. setView then relies on the openSource value
	 * set in init.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_rescue_new, container, false);
		unbinder = ButterKnife.bind(this, rootView);
		findViews();
		init();
		setView();
		setListener();
		return rootView;
	}

	/**
	 * Builds the non-view state: arguments, loading dialog, user id, starting centre, presenter,
	 * geocoder, map handle, shop list adapter and marker bitmaps. The map gestures and callbacks
	 * are set up later, in initLocationMap.
	 */
	private void init() {
		mLocationModel = new LocationModel(getActivity());
		mLocationModel.recordLocation(-1.0, -1.0, null);
		markerSize = DisplayUtil.getMapMarkerWidth(mContext);
		// openSource keeps its "" default when there are no arguments, and a missing value is
		// turned into "" too, so the later openSource.equals calls always have a non-null
		// receiver.
		if (getArguments() != null) {
			openSource = getArguments().getString("openSource");
			if (TextUtils.isEmpty(openSource)) {
				openSource = "";
			}
		}
		dialog = DialogUtil.getDialog(mContext);
		userId = CommonUtils.getUserId(mContext);
		centerLatlng = new LatLng(CommonUtils.getUserLat(mContext), CommonUtils.getUserLng(mContext));
		userLatLng = new LatLng(CommonUtils.getUserLat(mContext), CommonUtils.getUserLng(mContext));
		presenter = new RescuePresenter(this);
		// If GeoCoder creation throws, the stack trace is printed and mGeoCoder stays null.
		try {
			mGeoCoder = GeoCoder.newInstance();
			mGeoCoder.setOnGetGeoCodeResultListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (aMap == null) {
			aMap = mapView.getMap();
		}
		mAdapter = new MotoCoffeeAdapter(getActivity());
		// A staggered grid with one vertical span lays the shops out as a single column.
		mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
		mRecyclerView.setAdapter(mAdapter);
		footLoadingView = new FootLoadingView(mContext);
		mAdapter.setFooterView(footLoadingView);
		mAdapter.addChildClickViewIds(R.id.m_tv_del, R.id.m_tv_edit);
		mDataLoadLayout.setBackColor(getResources().getColor(R.color.white));

		// 29dp in pixels for the marker icons; for example, 29dp becomes 87px at a density of 3.
		int width = DensityUtil.dip2px(mContext, 29);
		int height = DensityUtil.dip2px(mContext, 29);
		mBitmapMarkerCoffee = ImageUtils.getResizedBitmap(
				BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_marker_coffee), width, height);
		mBitmapMarkerWash = ImageUtils.getResizedBitmap(
				BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_marker_wash), width, height);
		mBitmapMarkerShop = ImageUtils.getResizedBitmap(
				BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_marker_shop), width, height);

	}

	private void findViews() {
		mapView = (MapView) rootView.findViewById(R.id.map_view);
		iv_title_right = (ImageView) rootView.findViewById(R.id.iv_title_right);

		layoutCity = (LinearLayout) rootView.findViewById(R.id.layout_city);

		tv_cancel_rescue = (TextView) rootView.findViewById(R.id.tv_cancel_rescue);
		tv_top_bar = (TextView) rootView.findViewById(R.id.tv_top_bar);

		tv_city = (TextView) rootView.findViewById(R.id.tv_city);

		iv_center_mark = (ImageView) rootView.findViewById(R.id.iv_center_mark);

		tv_mark_location = (TextView) rootView.findViewById(R.id.tv_mark_location);

		layout_top_bar = rootView.findViewById(R.id.layout_top_bar);

		layout_rescue_info = rootView.findViewById(R.id.layout_rescue_info);
		layout_rescue_item_container = (LinearLayout) rootView.findViewById(R.id.layout_rescue_item_container);
		mTvType = (TextView) rootView.findViewById(R.id.tv_type);
		mTvPrice = (TextView) rootView.findViewById(R.id.tv_price);

		mTvDoRescueLicensePlate = (TextView) rootView.findViewById(R.id.tv_do_rescue_license_plate);

		mTvDoRescueName = (TextView) rootView.findViewById(R.id.tv_do_rescue_name);
		mLinShopTopContainer = (LinearLayout) rootView.findViewById(R.id.m_lin_shop_top_container);
		mLinShopTypeContainer = (LinearLayout) rootView.findViewById(R.id.m_lin_shop_type_container);
	}

	/**
	 * Hides all order UI until an order callback shows it. The shop type row and list button
	 * appear only when isShowInsurance is true.
	 */
	private void setView() {
		layoutCity.setVisibility(View.GONE);

		layout_top_bar.setVisibility(View.GONE);
		tv_cancel_rescue.setVisibility(View.GONE);
		mTvDoRescueName.setVisibility(View.GONE);
		layout_rescue_info.setVisibility(View.GONE);
		if (openSource.equals("FOR_USER_RESCUE_ACTIVITY")) {
			rootView.findViewById(R.id.layout_title).setVisibility(View.GONE);
		}
		if (MyApplication.getInstance().isShowInsurance()) {
			mLinShopTypeContainer.setVisibility(View.VISIBLE);
		} else {
			mLinShopTypeContainer.setVisibility(View.GONE);
		}
		if (MyApplication.getInstance().isShowInsurance()) {
			mRlShowListContainer.setVisibility(View.VISIBLE);
		} else {
			mRlShowListContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * 初始化地图设置
	 */
	private void initLocationMap() {
		// Hides every ImageView and ZoomControls child of the MapView and leaves all other
		// children as they are.
		for (int i = 0; i < mapView.getChildCount(); i++) {
			View childAt = mapView.getChildAt(i);
			if (childAt instanceof ImageView || childAt instanceof ZoomControls) {
				childAt.setVisibility(View.INVISIBLE);
			}
		}
		// Scrolling and zooming stay on while rotation and overlooking are off, so the map stays
		// flat and north-up while the user pans to pick a point.
		aMap.getUiSettings().setScrollGesturesEnabled(true);
		aMap.getUiSettings().setRotateGesturesEnabled(false);
		aMap.getUiSettings().setZoomGesturesEnabled(true);
		aMap.getUiSettings().setOverlookingGesturesEnabled(false);// 俯视手势
		aMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);

		aMap.setMyLocationEnabled(true);// 显示我的位置
		// These callbacks are registered only here, and this method runs only after the first
		// location grant. Until then no map-loaded or status-change events reach this fragment.
		aMap.setOnMapLoadedCallback(this);
		aMap.setOnMapStatusChangeListener(this);
		aMap.setInfoWindowAdapter(new MyInfoWindowAdapter1(mContext));
		// Only markers whose extra info holds a BusinessShop under "object" open an info window,
		// after any other window is hidden. Returning true consumes every marker click, including
		// the SOS marker.
		aMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker marker) {
				if (marker.getExtraInfo() != null && marker.getExtraInfo().getParcelable("object") instanceof BusinessShop) {
					aMap.hideInfoWindow();
					marker.showInfoWindow();
				}
				return true;
			}
		});

	}

	private void setListener() {
		tv_cancel_rescue.setOnClickListener(this);
		iv_title_right.setOnClickListener(this);
		mRgGoodsType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				onReFreshData();
			}
		});
		// Called when the list reaches its end. It requests the next page only if the previous one
		// was full; otherwise the footer shows "no more".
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
		// Checking "near" clears the city filter and restores the city label. Both checking and
		// unchecking reload page 1.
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
		// Opens the shop detail with its coopId. The type is 2 for the wash tab and 1 for every
		// other tab.
		mAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				if (Util.isFastDoubleClick()) {
					return;
				}
				Bundle bundle = new Bundle();
				bundle.putString("id", mAdapter.getList().get(position).getCoopId());
				if (mRbCoffee.isChecked()) {
					bundle.putInt("type", 1);
				} else if (mRbCarWash.isChecked()) {
					bundle.putInt("type", 2);
				} else {
					bundle.putInt("type", 1);
				}
				ActivityUtil.next(mContext, BusinessShopDetailActivity.class, bundle, -1);
			}
		});
	}

	/**
	 * Asks for the rescue types and vehicles; the answer arrives in
	 * getCanSelectedRescueItemSuccess.
	 */
	private void getData() {
		presenter.getCanSelectedRescueItem(userId);
	}

	// 滑动结束后获取中心点
	@Override
	public void onMapStatusChangeFinish(MapStatus mapStatus) {
		LogUtils.e(TAG, "onCameraChangeFinish");
		if (centerLatlng != null) {
			// A copy is needed because centerLatlng is replaced on the next line.
			LatLng temCenterLatlng = new LatLng(centerLatlng.latitude, centerLatlng.longitude);
			centerLatlng = mapStatus.target;
			if (status != STATUS_NON) {
				return;
			} else {
				if (LatLngUtil.getDistance(temCenterLatlng, mapStatus.target) > 100) {// 移动超过100米时重新加载
					onReFreshData();
				}
			}
		} else {
			centerLatlng = mapStatus.target;
			if (status != STATUS_NON) {
				return;
			} else {
				onReFreshData();
			}
		}
		mGeoCoder.reverseGeoCode(
				new ReverseGeoCodeOption().location(centerLatlng).newVersion(1).radius(500));
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
	}

	/**
	 * Strips the province and city names from the formatted address, so the label shows the part
	 * after them. String.replace removes every occurrence of each name. The label changes only
	 * when no order is active; a failed lookup leaves the previous text.
	 */
	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		LogUtils.e("onGetReverseGeoCodeResult", "onGetReverseGeoCodeResult");
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			LogUtils.e("查询失败", "");
		} else {
			centerLocationStr = result.getFormattedPoiAddress()
					.replace(result.getAddressDetail().province, "").replace(result.getAddressDetail().city, "");
			if (status == STATUS_NON) {
				tv_mark_location.setText(centerLocationStr);
			}
			LogUtils.e("反编译结果", centerLocationStr + "");
		}

	}

	@Override
	public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
	}

	@Override
	public void onMapStatusChangeStart(MapStatus mapStatus) {

	}

	@Override
	public void onMapStatusChange(MapStatus mapStatus) {
	}

	/**
	 * Each resume fetches the current order at once (skipped while orderId is below 1) and reloads
	 * the rescue types, which in turn re-checks for an order in progress.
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
	 * Removing the retry callbacks and disposing the timer keeps presenter calls from firing after
	 * the map view is destroyed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		mRetryHandler.removeCallbacksAndMessages(null);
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
	}

	@Override
	public void getRescuePointListFail(String error) {
		LogUtils.e(TAG, "获取救援点失败" + error);
		// Retries the rescue point list every 20 s for as long as it keeps failing. The handler
		// uses the looper of the thread that created the fragment.
		mRetryHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Uses centerLatlng as it is when the retry runs, not as it was when the request
				// failed.
				presenter.getRescuePointList(userId, centerLatlng.latitude, centerLatlng.longitude);
			}
		}, 20000);

	}

	/**
	 * The returned list is not drawn. The map is cleared and the shop list reloaded, and the shop
	 * refresh redraws the shop markers.
	 */
	@Override
	public void getRescuePointListSuccess(List<RescuePointSummry> list) {
		aMap.clear(); // 清理地图
		LogUtils.e("aMap", "aMap.clear1()");
		isHasRouteOverlay = false;
		onReFreshData();
	}

	/**
	 * Rebuilds one image tile per rescue type and then asks whether an order is already in
	 * progress. Each tile is (screen width - 77dp) / 2 wide and 57dp tall, with a 21dp gap before
	 * every tile after the first. For example, a 1080px screen at density 3 gives (1080 - 231) / 2
	 * = 424px per tile.
	 */
	@Override
	public void getCanSelectedRescueItemSuccess(CanSelectedRescueResult canSelectedRescueResult) {

		this.canSelectedRescueResult = canSelectedRescueResult;

		layout_rescue_item_container = (LinearLayout) rootView.findViewById(R.id.layout_rescue_item_container);
		layout_rescue_item_container.removeAllViews();

		int width = (int) ((UIUtils.getScreenWidth(MyApplication.getAppContext())
				- UIUtils.dp2px(MyApplication.getAppContext(), 77)) / 2f);
		for (int i = 0; i < canSelectedRescueResult.getCanSelectRescueType().size(); i++) {
			final CanSelectedRescueResult.CanSelectRescueType typeBean = canSelectedRescueResult.getCanSelectRescueType()
					.get(i);
			ImageView imageView = new ImageView(mContext);
			imageView.setAdjustViewBounds(true);
			LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(width, (int) UIUtils.dp2px(MyApplication.getAppContext(), 57));
			if (i > 0) {
				layoutParam.setMargins(DensityUtil.dip2px(MyApplication.getAppContext(), 21), 0, 0, 0);
			} else {
				layoutParam.setMargins(0, 0, 0, 0);
			}
			imageView.setLayoutParams(layoutParam);
			// capKey "10" and "6" have their own icons; any other key gets the default square
			// icon.
			if (typeBean.getCapKey().equals("10")) {
				imageView.setImageResource(R.drawable.icon_rescue_car); // 拖车
			} else if (typeBean.getCapKey().equals("6")) {
				imageView.setImageResource(R.drawable.icon_rescue_electricity); // 电瓶
			} else {
				imageView.setImageResource(R.drawable.icon_defalut_zhengfangxing);
			}
			imageView.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Stores the chosen type before the login check, so the choice survives a trip
					// to the login screen. Without a location fix, the tap is remembered and a
					// permission prompt is shown instead of ordering.
					selectedRescueType = typeBean.getCapKey();
					if (userId == -1) {
						showToast("请先登录");
						ActivityUtil.next(mContext, LoginFastActivity.class);
						return;
					}
					if (!mIsDwSuccess) {
						mIsSubmit = true;
						showPermissionDialog();
					} else {
						onRescue();
					}
				}
			});
			layout_rescue_item_container.addView(imageView);
		}

		// Only after the tiles exist does it check for an existing order and resume a tap that was
		// waiting for a fix.
		presenter.judgeIsAlreadyHasRescueOrder(userId, foursId);
		if (mIsSubmit && mIsDwSuccess) {
			mIsSubmit = false;
			onRescue();
		}
	}

	@Override
	public void getCanSelectedRescueItemFail(String error) {
		// Retries the rescue type request every 10 seconds for as long as it keeps failing.
		mRetryHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				presenter.getCanSelectedRescueItem(userId);
			}
		}, 10000);
	}

	/**
	 * Enters the waiting-for-dispatch state: stores the id, locks all gestures, hides the centre
	 * pin and the cancel button, and starts the timer from zero seconds.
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
	public void callRescueFail(String error) {
		dismissDialog();
		showToast(error);
	}

	/**
	 * Applies the latest order to the screen and runs on every order refresh, including the
	 * timer's. It sets the status, selects the matching rescue type, recomputes waitTime, restarts
	 * the timer, redraws the SOS marker when needed, and chooses which panels and buttons show for
	 * the new status.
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
		// Gestures were locked just above, and only the waiting-for-dispatch state keeps them
		// locked.
		if (status != RescueOrderInfo.ORDER_TYPE_WAIT_FOR_MERCHANT_GET_ORDER) {// 提交待救援状态不启用滑动手势和移动标记
			aMap.getUiSettings().setAllGesturesEnabled(true);
		}

		// Marks as selected only the tile whose capKey equals the order's rescue type converted to
		// a string.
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

		LatLng offerRescueLatLng;
		if (detail.getMotoRescueOrderInfo().getThirdPartyRescueTag() == RESCUE_TAG_HUOLALA) {// 第三方救援坐标需转换
			// The returned array holds the converted latitude at index 0 and longitude at index 1.
			double[] aMapLatLng = LatLngUtil.gps84_To_aMap(detail.getLat(), detail.getLng());
			offerRescueLatLng = new LatLng(aMapLatLng[0], aMapLatLng[1]);
		} else {
			offerRescueLatLng = new LatLng(detail.getMotoRescueOrderInfo().getOfferRescueLat(),
					detail.getMotoRescueOrderInfo().getOfferRescueLng());
		}
		LatLng needRescueLatLng = new LatLng(detail.getMotoRescueOrderInfo().getNeedRescueLat(),
				detail.getMotoRescueOrderInfo().getNeedRescueLng());
		// Seconds since the order date. For example, an order placed 90,000 ms ago gives 90, and
		// the timer continues counting from there.
		waitTime = (System.currentTimeMillis() - detail.getMotoRescueOrderInfo().getOrderDate()) / 1000;
		countWaitTimeAndStartRefreshOrderInfo(orderId);
		if (status == RescueOrderInfo.ORDER_TYPE_WAIT_FOR_MERCHANT_GET_ORDER) {// 待派单时重置缩放级别
			MapStatus.Builder builder = new MapStatus.Builder();
			builder.zoom(zoomTo);
			aMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
		}
		boolean isUpdateMap = true;
		// These four states show the rescuer panel and hide the type tiles. In the start-off state
		// the map is never redrawn here.
		if (status == RescueOrderInfo.STATUS_1_ORDER_TYPE_MERCHANT_HAS_BEEN_CONFIRM_WAIT_FOR_CUSTOMER_CONFIRM || status == RescueOrderInfo.STATUS_2_ORDER_TYPE_CUSTOMER_HAS_BEEN_CONFIRM_WAIT_FOR_MERCHANT_START_OFF || status == RescueOrderInfo.ORDER_TYPE_MERCHANT_ARRIVE || status == RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF) {
			layout_rescue_info.setVisibility(View.VISIBLE);
			mLinShopTypeContainer.setVisibility(View.GONE);
			layout_rescue_item_container.setVisibility(View.GONE);
			setRescueInfoView();
			if ((lastOfferRescueLatLng.latitude == offerRescueLatLng.latitude // 数据没有变化，不用刷新地图
					&& lastOfferRescueLatLng.longitude == offerRescueLatLng.longitude && isHasRouteOverlay)
					|| status == RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF) {
				isUpdateMap = false;
			}
		}

		// A cancelled or finished order resets the whole screen through cancelRescueSuccess before
		// the map is drawn again.
		if (status == RescueOrderInfo.ORDER_TYPE_CUSTOMER_CANCEL || status == RescueOrderInfo.ORDER_TYPE_RESCUE_END) {// 需要隐藏掉所有数据
			cancelRescueSuccess(false);
		}
		// Clearing the map also removes the shop markers. Only the SOS marker at the point that
		// needs rescue is drawn back.
		if (isUpdateMap) {
			aMap.clear(); // 清理地图
			LogUtils.e("aMap", "aMap.clear2()");
			addMarker(needRescueLatLng, R.drawable.icon_sos);
		}
		if (isUpdateMap && status != RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF) {// 只有地图刷新，并且status！=4的时候才是没有路况信息
			isHasRouteOverlay = false;
		}
		if (status == RescueOrderInfo.STATUS_1_ORDER_TYPE_MERCHANT_HAS_BEEN_CONFIRM_WAIT_FOR_CUSTOMER_CONFIRM) {// 确认订单显示取消订单，待回复不显示
			tv_cancel_rescue.setVisibility(View.VISIBLE);
		} else if (status == RescueOrderInfo.STATUS_2_ORDER_TYPE_CUSTOMER_HAS_BEEN_CONFIRM_WAIT_FOR_MERCHANT_START_OFF) {
			// Once the customer has confirmed, cancelling is offered only when the order costs
			// nothing, that is, when money is zero or below.
			if (this.detail.getMotoRescueOrderInfo().getMoney() <= 0) {
				tv_cancel_rescue.setVisibility(View.VISIBLE);
			} else {
				tv_cancel_rescue.setVisibility(View.GONE);
			}
		} else {
			tv_cancel_rescue.setVisibility(View.GONE);
		}
		LogUtils.e("status", status + "");
		// Back in the no-order state, the screen returns to the open list if the list tag is 1,
		// and otherwise to the map with the type row and list button as isShowInsurance allows.
		if (status == RescueOrderInfo.ORDER_TYPE_CUSTOMER_CANCEL || status == STATUS_NON) {
			if (mLinListContainer.getTag() != null && Integer.parseInt(mLinListContainer.getTag().toString()) == 1) {
				iv_title_right.setVisibility(View.VISIBLE);
				mLinListContainer.setVisibility(View.VISIBLE);
				mRlShowListContainer.setVisibility(View.GONE);
				mLinShopTypeContainer.setVisibility(View.GONE);
				mLinShopTopContainer.setVisibility(View.GONE);
			} else {
				iv_title_right.setVisibility(View.GONE);
				mLinListContainer.setVisibility(View.GONE);
				if (MyApplication.getInstance().isShowInsurance()) {
					mRlShowListContainer.setVisibility(View.VISIBLE);
				} else {
					mRlShowListContainer.setVisibility(View.GONE);
				}
				if (MyApplication.getInstance().isShowInsurance()) {
					mLinShopTypeContainer.setVisibility(View.VISIBLE);
				} else {
					mLinShopTypeContainer.setVisibility(View.GONE);
				}
				mLinShopTopContainer.setVisibility(View.GONE);
			}
		} else {
			iv_title_right.setVisibility(View.GONE);
			mLinListContainer.setVisibility(View.GONE);
			mRlShowListContainer.setVisibility(View.GONE);
			mLinShopTypeContainer.setVisibility(View.GONE);
			mLinShopTopContainer.setVisibility(View.GONE);
		}

	}

	/**
	 * Decodes and resizes the resource on every call, to a square of the map marker width from
	 * DisplayUtil. Every marker added here gets the title "sos".
	 */
	public void addMarker(LatLng latlng, int resId) {
		MarkerOptions markerOption = new MarkerOptions();
		markerOption.position(latlng);
		markerOption.visible(true);
		markerOption.draggable(false);
		markerOption.title("sos");
		int width = DisplayUtil.getMapMarkerWidth(mContext);
		markerOption
				.icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.getResizedBitmap(
						BitmapFactory.decodeResource(getResources(), resId), width, width)));
		aMap.addOverlay(markerOption);
	}

	/**
	 * When payment is needed, the pay screen opens with the order id and pay URL. Otherwise the
	 * timer restarts so the screen keeps polling the order.
	 */
	@Override
	public void customerConfirmSuccess(DealRescueOrderBean bean) {
		dismissDialog();
		if (bean.isNeedPay()) {
			RescuePayActivity.startActivity(mContext, orderId, bean.getPayUrl());
		} else {
			showToast("确认订单成功，救援人员即将出发");
			countWaitTimeAndStartRefreshOrderInfo(orderId);
		}
	}

	/**
	 * Fills the rescuer panel from detail; nothing happens while detail is null. For the price, a
	 * fixed literal label or any text already containing 元 is shown as is, and any other text gets
	 * 元 appended, so "50" becomes "50元".
	 */
	private void setRescueInfoView() {
		if (detail == null) {
			return;
		}
		if ("会员免费".equals(detail.getMotoRescueOrderInfo().getMoneyStr())
				|| detail.getMotoRescueOrderInfo().getMoneyStr().contains("元")) {
			mTvPrice.setText(detail.getMotoRescueOrderInfo().getMoneyStr());
		} else {
			mTvPrice.setText(detail.getMotoRescueOrderInfo().getMoneyStr() + "元");
		}
		mTvType.setText(detail.getMotoRescueOrderInfo().getRescueTypeStr());
		Drawable drawable1 = getResources().getDrawable(R.drawable.icon_call_blue);
		int left = (int) UIUtils.dp2px(mContext, 17);
		drawable1.setBounds(0, 0, left, left);
		String str = "";
		String needRescueName = detail.getMotoRescueOrderInfo().getNeedRescueName();
		if (!TextUtils.isEmpty(needRescueName)) {
			str += (needRescueName + " ");
		}

		String motoBrandName = detail.getMotoRescueOrderInfo().getMotoBrandName();
		if (!TextUtils.isEmpty(motoBrandName)) {
			str += (motoBrandName + " ");
		}
		mLinRescueCarLicensePlateContainer.setVisibility(View.VISIBLE);
		mTvDoRescueLicensePlate.setText(detail.getMotoRescueOrderInfo().getNeedRescueLicen());
		mTvRescueAddress.setText(Html.fromHtml("<strong>救援地点：</strong>" + detail.getMotoRescueOrderInfo().getAddressStr()));
		// Only in the start-off, arrived and ended states does the rescuer line get a phone icon
		// and a tap that opens a call dialog. It calls the third-party driver when a third-party
		// name is present, and the assigned rescuer otherwise.
		if (detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF || detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_RESCUE_END || detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_MERCHANT_ARRIVE) {
			if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getThirdPartyName())) {// 第三方救援，电话拨打第三方电话
				mTvDoRescueName.setText("施救人员：" + detail.getMotoRescueOrderInfo().getThirdPartyName() + " "
						+ detail.getMotoRescueOrderInfo().getThirdPartyDriverName());
				mTvDoRescueName.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						DialogUtil.showCallDialog(RescueFragmentNew.this,
								detail.getMotoRescueOrderInfo().getThirdPartyDriverPhone());
					}
				});
			} else {
				mTvDoRescueName
						.setText("施救人员：" + detail.getMotoRescueOrderInfo().getDoRescueName() + " " + detail.getMotoRescueOrderInfo().getDoRescuePhone());
				mTvDoRescueName.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// 直接拨打电话执行救援
						DialogUtil.showCallDialog(mContext, detail.getMotoRescueOrderInfo().getDoRescuePhone());
					}
				});
			}
			mTvDoRescueName.setCompoundDrawables(null, null, drawable1, null);
			mTvDoRescueName.setCompoundDrawablePadding((int) UIUtils.dp2px(mContext, 5));

		} else {
			if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getThirdPartyName())) {// 第三方救援
				mTvDoRescueName.setText("施救人员：" + detail.getMotoRescueOrderInfo().getThirdPartyName() + " "
						+ detail.getMotoRescueOrderInfo().getThirdPartyDriverName());
			} else {
				mTvDoRescueName.setText("施救人员：" + detail.getMotoRescueOrderInfo().getDoRescueName());
			}
			// In every other state, the icon and click listener are removed so that a redrawn
			// panel does not keep an older call action.
			mTvDoRescueName.setCompoundDrawables(null, null, null, null);
			mTvDoRescueName.setOnClickListener(null);
		}

	}

	/**
	 * Replaces any running timer with a one-second interval observed on the main thread. A tick
	 * whose waitTime is a multiple of 5 (0, 5, 10, ...) fetches the order, but only while
	 * MainActivity is in the foreground. That fetch disposes this timer, and
	 * onHasInProgressRescueOrder starts a new one with a recomputed waitTime, so the loop
	 * continues through the presenter.
	 */
	private void countWaitTimeAndStartRefreshOrderInfo(final int orderId) {
		if (orderId < 1) {
			return;
		}
		setTopBarText();
		if (waitConfirmRescueDisposable != null) {
			waitConfirmRescueDisposable.dispose();
		}
		waitConfirmRescueDisposable = Flowable.interval(1, TimeUnit.SECONDS).onBackpressureLatest()
				.observeOn(AndroidSchedulers.mainThread()).onBackpressureDrop().subscribe(new Consumer<Long>() {
					@Override
					public void accept(Long aLong) throws Exception {
						if (waitTime % 5 == 0 && MainActivity.sMainActivity != null && MainActivity.sMainActivity.isForeground) {
							refreshOrderInfoNow(orderId);
						}
						waitTime++;
						setTopBarText();
					}
				});

	}

	/**
	 * Stops the timer first, so no tick runs while the order request is in flight.
	 */
	private void refreshOrderInfoNow(final int orderId) {
		if (orderId < 1) {
			return;
		}
		if (waitConfirmRescueDisposable != null) {
			waitConfirmRescueDisposable.dispose();
		}
		presenter.getRescueOrderInfo(orderId, userId, foursId);
	}

	/**
	 * While waiting for dispatch, the text includes the elapsed time formatted by
	 * AMapUtil.getFriendlyTime. The two confirmation states have fixed texts, and any later state
	 * shows the server's status text, or nothing changes if no order detail is loaded yet.
	 */
	private void setTopBarText() {
		if (status == RescueOrderInfo.ORDER_TYPE_WAIT_FOR_MERCHANT_GET_ORDER) {
			tv_top_bar.setText("正在派单中，已等候" + AMapUtil.getFriendlyTime(waitTime) + "，请耐心等待...");
		} else if (status == RescueOrderInfo.STATUS_1_ORDER_TYPE_MERCHANT_HAS_BEEN_CONFIRM_WAIT_FOR_CUSTOMER_CONFIRM) {
			tv_top_bar.setText("有商家接单了，请您确认订单");
		} else if (status == RescueOrderInfo.STATUS_2_ORDER_TYPE_CUSTOMER_HAS_BEEN_CONFIRM_WAIT_FOR_MERCHANT_START_OFF) {
			tv_top_bar.setText("救援人员即将出发");
		} else {
			if (detail == null) {
				return;
			}
			tv_top_bar.setText(detail.getRescueOrderStatusStr());
		}
	}

	/**
	 * The answer to the ISCAN_CANCEL query. If cancelling is allowed, confirming sends the real
	 * CANCEL operation; if not, only the server message is shown.
	 */
	@Override
	public void judgeIsCanCancelRescueOrder(DealRescueOrderBean dealRescueOrderBean) {
		dismissDialog();
		if (dealRescueOrderBean.isCanCancel()) {
			DialogInterface.OnClickListener negListener = null;
			DialogUtil.showCustomTwoButtonDialog(mContext, "提示", dealRescueOrderBean.getMessage(), "确定取消", "暂不", false,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							showDialog();
							presenter.dealRescueOrder(orderId, userId, foursId, DEAL_TYPE_CANCEL, 0, 0, "", "", "");
						}
					}, negListener);
		} else {
			DialogUtil.showSimpleDialog(mContext, "提示", dealRescueOrderBean.getMessage(), "我知道了", false, null);
		}
	}

	/**
	 * 跳转到货拉拉救援页面
	 */
	@Override
	public void callHuolalaRescueSuccess(int orderId, IsHuolalaResultBean huolalaResultBean,
										 CanSelectedRescueResult.MotoInfosBean motoInfosBean) {
		// Passes the city id, or -1 when the result has no city info, together with the current
		// label text and the map centre.
		HuolalaRescueActivity.startActivity(this, orderId,
				huolalaResultBean.getCityInfo() != null ? huolalaResultBean.getCityInfo().getCity_id() : -1,
				tv_mark_location.getText().toString(), centerLatlng, motoInfosBean);
	}

	/**
	 * Returns everything to the no-order state: the timer is stopped, the id becomes -1, the type
	 * is cleared, gestures are unlocked and the order panels are hidden. The data is then
	 * reloaded, and onMapStatusChangeFinish is called with status already at STATUS_NON, so the
	 * shop list and address refresh. When opened for FOR_USER_RESCUE_ACTIVITY, it posts the
	 * refresh event, unregisters from EventBus and finishes the host.
	 */
	@Override
	public void cancelRescueSuccess(boolean sayToast) {
		if (waitConfirmRescueDisposable != null) {
			waitConfirmRescueDisposable.dispose();
		}
		orderId = -1;
		dismissDialog();
		selectedRescueType = "";
		LogUtils.e("cancelRescueSuccess", "cancelRescueSuccess()");
		status = STATUS_NON;
		aMap.getUiSettings().setAllGesturesEnabled(true);
		if (sayToast) {
			showToast("取消救援成功");
		}
		iv_center_mark.setVisibility(View.VISIBLE);
		tv_cancel_rescue.setVisibility(View.GONE);
		layout_rescue_info.setVisibility(View.GONE);
		mLinShopTopContainer.setVisibility(View.GONE);
		if (MyApplication.getInstance().isShowInsurance()) {
			mLinShopTypeContainer.setVisibility(View.VISIBLE);
		} else {
			mLinShopTypeContainer.setVisibility(View.GONE);
		}
		if (MyApplication.getInstance().isShowInsurance()) {
			mRlShowListContainer.setVisibility(View.VISIBLE);
		} else {
			mRlShowListContainer.setVisibility(View.GONE);
		}
		layout_rescue_item_container.setVisibility(View.VISIBLE);
		layout_top_bar.setVisibility(View.GONE);
		presenter.getCanSelectedRescueItem(userId);
		presenter.getRescuePointList(userId, centerLatlng.latitude, centerLatlng.longitude);
		onMapStatusChangeFinish(aMap.getMapStatus());
		aMap.clear(); // 清理地图
		LogUtils.e("aMap", "aMap.clear3()");
		isHasRouteOverlay = false;
		if (openSource.equals("FOR_USER_RESCUE_ACTIVITY")) {
			EventBus.getDefault().post(new MessageEvent("event_bus_rescue_end_refresh_fragment")); // 通知刷新一键救援Fragment
			EventBus.getDefault().unregister(this);
			getActivity().finish();
		}
	}

	/**
	 * The rescue point request waits for the map to load, because its success handler clears the
	 * map.
	 */
	@Override
	public void onMapLoaded() {
		isMapLoaded = true;
		presenter.getRescuePointList(userId, centerLatlng.latitude, centerLatlng.longitude);
	}

	/**
	 * Unwraps the dialog's context to its Activity and shows the dialog only while that activity
	 * is neither finishing nor destroyed. Below API 17 or without an Activity context, nothing is
	 * shown.
	 */
	@Override
	public void showDialog() {
		if (dialog != null) {
			Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
			if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				Activity activity = (Activity) context;
				if (!activity.isFinishing() && !activity.isDestroyed()) {
					dialog.show();
				}
				LogUtils.e("首页2弹窗", "首页2弹窗");
			}
		}
	}

	@Override
	public void dismissDialog() {
		dismissDialog(dialog);
	}

	/**
	 * Rapid repeat clicks are ignored. The cancel button first asks the server whether cancelling
	 * is allowed, and the reply arrives in judgeIsCanCancelRescueOrder.
	 */
	@Override
	public void onClick(View v) {
		if (UIUtils.isFastClick()) {
			return;
		}
		switch (v.getId()) {
			case R.id.tv_cancel_rescue:
				showDialog();
				presenter.dealRescueOrder(orderId, userId, foursId, DEAL_TYPE_JUDGE_IS_CAN_CANCEL, 0, 0, "", "", "");
				break;
			case R.id.iv_title_right:
				// Closing the list sets its tag to 0, so later order updates restore the map view
				// instead of the list.
				iv_title_right.setVisibility(View.GONE);
				mLinListContainer.setVisibility(View.GONE);
				mLinListContainer.setTag(0);
				if (MyApplication.getInstance().isShowInsurance()) {
					mRlShowListContainer.setVisibility(View.VISIBLE);
				} else {
					mRlShowListContainer.setVisibility(View.GONE);
				}
				if (MyApplication.getInstance().isShowInsurance()) {
					mLinShopTypeContainer.setVisibility(View.VISIBLE);
				} else {
					mLinShopTypeContainer.setVisibility(View.GONE);
				}
				mLinShopTopContainer.setVisibility(View.GONE);
				break;
			default:
				break;
		}

	}

	/**
	 * The coffee, wash and shop icons open the shop list screen with types 1, 2 and 3. The list
	 * button opens the in-page list with tag 1 and reloads it. The sort and city labels open
	 * filter screens whose results come back in onActivityResult.
	 */
	@OnClick({R.id.m_rl_show_list_container, R.id.m_tv_sort_name,R.id.m_iv_coffee, R.id.m_iv_car_wash, R.id.m_iv_car_shop, R.id.m_iv_clock, R.id.m_tv_sort_city})
	public void onViewClicked(View view) {
		if (Util.isFastDoubleClick()) {
			return;
		}
		Bundle bundle = new Bundle();
		switch (view.getId()) {
			case R.id.m_iv_coffee:
				bundle.putInt("type", 1);
				ActivityUtil.next(mContext, MotoCoffeeShopListActivity.class, bundle, -1);
				break;
			case R.id.m_iv_car_wash:
				bundle.putInt("type", 2);
				ActivityUtil.next(mContext, MotoCoffeeShopListActivity.class, bundle, -1);
				break;
			case R.id.m_iv_car_shop:
				bundle.putInt("type", 3);
				ActivityUtil.next(mContext, MotoCoffeeShopListActivity.class, bundle, -1);
				break;
			case R.id.m_iv_clock:
				showToast("该功能暂未开放，尽情期待！");
				break;
			case R.id.m_rl_show_list_container:
				iv_title_right.setVisibility(View.VISIBLE);
				mLinListContainer.setVisibility(View.VISIBLE);
				mLinListContainer.setTag(1);
				mRlShowListContainer.setVisibility(View.GONE);
				mLinShopTypeContainer.setVisibility(View.GONE);
				mLinShopTopContainer.setVisibility(View.GONE);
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
			case R.id.m_tv_sort_city:
				ActivityUtil.next(this, CityListActivity.class, null, REQ_FILTER_CITY);
				break;
		}
	}

	/**
	 * Acts on the current status. With no order, after checking the location and the chosen type,
	 * it opens the vehicle info screen for the right vehicle; that result returns as
	 * REQ_CODE_CAR_INFO. While waiting for dispatch it asks whether cancelling is allowed, once a
	 * merchant has accepted it sends the customer confirmation, and for an ended order it resets
	 * the screen.
	 */
	private void onRescue() {
		LogUtils.e("status", status + "");
		if (canSelectedRescueResult == null) {
			return;
		}
		if (status == STATUS_NON) {
			// Any latitude or longitude of zero or below counts as not yet located.
			if ((centerLatlng == null) || (centerLatlng.latitude <= 0) || (centerLatlng.longitude <= 0)) {
				showToast("请等待经纬度检索完毕");
				return;
			}
			if (TextUtils.isEmpty(selectedRescueType)) {
				showToast("请选择需要的救援类型");
				return;
			} else {
				// With no saved vehicles, the edit screen opens with no bundle for a new entry.
				if (canSelectedRescueResult.getMotoInfos() == null || canSelectedRescueResult.getMotoInfos().size() <= 0) {
					ActivityUtil.next(this, RescueCarInfoEditActivity.class, null, REQ_CODE_CAR_INFO, -1, R.anim.actionsheet_dialog_in,
							R.anim.actionsheet_dialog_out,false);
				} else {
					// With several vehicles, one matching mOrderId is opened directly. Otherwise a
					// picker lists the plates, showing "新车*-*" for a plate that is empty or
					// exactly "*-*".
					if (canSelectedRescueResult.getMotoInfos().size() > 1) {
						if (!TextUtils.isEmpty(mOrderId)) {
							for (int i = 0; i < canSelectedRescueResult.getMotoInfos().size(); i++) {
								if (mOrderId.equals(String.valueOf(canSelectedRescueResult.getMotoInfos().get(i).getOrderId()))) {
									Bundle bundle = new Bundle();
									bundle.putSerializable("object", (Serializable) canSelectedRescueResult.getMotoInfos().get(i));
									bundle.putSerializable("list", canSelectedRescueResult);
									ActivityUtil.next(this, RescueCarInfoEditActivity.class, bundle, REQ_CODE_CAR_INFO, -1,
											R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out,false);
									return;
								}
							}
						}
						String[] temps = new String[canSelectedRescueResult.getMotoInfos().size()];
						for (int i = 0; i < canSelectedRescueResult.getMotoInfos().size(); i++) {
							CanSelectedRescueResult.MotoInfosBean motoInfo = canSelectedRescueResult.getMotoInfos().get(i);
							if ("*-*".equals(motoInfo.getLicenseplate())
									|| TextUtils.isEmpty(motoInfo.getLicenseplate())) {
								temps[i] = "新车*-*";
							} else {
								temps[i] = motoInfo.getLicenseplate();
							}
						}
						DialogUtil.showSimpleMulitDialog(mContext, temps, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								Bundle bundle = new Bundle();
								bundle.putSerializable("object", (Serializable) canSelectedRescueResult.getMotoInfos().get(which));
								bundle.putSerializable("list", canSelectedRescueResult);
								ActivityUtil.next(RescueFragmentNew.this, RescueCarInfoEditActivity.class, bundle, REQ_CODE_CAR_INFO, -1,
										R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out,false);
							}
						});
					} else {
						// With exactly one vehicle, it is passed straight to the edit screen
						// without the full list.
						Bundle bd = new Bundle();
						bd.putSerializable("object", (Serializable) canSelectedRescueResult.getMotoInfos().get(0));
						ActivityUtil.next(this, RescueCarInfoEditActivity.class, bd, REQ_CODE_CAR_INFO, -1,
								R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out,false);
					}
				}

				return;
			}

		}

		if (status == RescueOrderInfo.ORDER_TYPE_WAIT_FOR_MERCHANT_GET_ORDER) { // 判断能否取消
			showDialog();
			presenter.dealRescueOrder(orderId, userId, foursId, DEAL_TYPE_JUDGE_IS_CAN_CANCEL, 0, 0, "", "", "");
		}

		if (status == RescueOrderInfo.STATUS_1_ORDER_TYPE_MERCHANT_HAS_BEEN_CONFIRM_WAIT_FOR_CUSTOMER_CONFIRM) { // “确认”
			showDialog();
			presenter.dealRescueOrder(orderId, userId, foursId, DEAL_TYPE_CUSTOMER_CONFIRM, 0, 0, "", "", "");
		}

		if (status == RescueOrderInfo.ORDER_TYPE_RESCUE_END) {
			cancelRescueSuccess(false);
		}

	}

	/**
	 * Builds the shop query from the current filters: map centre (or stored location when the
	 * centre is null), tab type when the list panel is open or -1 otherwise, search text, near
	 * flag, sort code, city and page. A refresh replaces the list and redraws the markers, while a
	 * load-more appends. A failed load-more takes back the page number; for example, a failed page
	 * 3 returns mPageIndex to 2, so the next scroll asks for 3 again.
	 */
	private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
		Map<String, Object> mParams = new HashMap<>();
		mParams.put("userId", CommonUtils.getUserId(mContext));
		mParams.put("foursId", CommonUtils.getMerchantId(mContext));
		if (centerLatlng == null) {
			LocationBean locationBean = CommonUtils.getLocation(mContext);
			mParams.put("lat", locationBean == null ? -1.0 : locationBean.getLat());
			mParams.put("lng", locationBean == null ? -1.0 : locationBean.getLng());
		} else {
			mParams.put("lat", centerLatlng.latitude);
			mParams.put("lng", centerLatlng.longitude);
		}
		if (mLinListContainer.getVisibility() == View.VISIBLE) {
			if (mRbCoffee.isChecked()) {
				mParams.put("type", "1");
			} else if (mRbCarWash.isChecked()) {
				mParams.put("type", "2");
			} else if (mRbCarShop.isChecked()) {
				mParams.put("type", "3");
			} else if (mRbClock.isChecked()) {
				mParams.put("type", "6");
			} else {
				mParams.put("type", "-1");
			}
		} else {
			mParams.put("type", "-1"); // 默认给-1为所有列表
		}
		mParams.put("searchCondition", com.dorsavo.motoins.util.TextUtils.isEmpty(mSearchContent) ? "-1" : mSearchContent);
		mParams.put("oneKm", mCbSortNear.isChecked() ? 1 : 0); // 1表示一公里以内，0表示全部
		mParams.put("orderBy", mTvSortName.getTag() == null ? "TJ" : mTvSortName.getTag().toString());
		mParams.put("city", mFilterCity == null ? Integer.valueOf(-1) : mFilterCity.getRegionNum());
		mParams.put("pageSize", 10);
		mParams.put("pageNum", mPageIndex);

		final BusinessShopCoffeeListTask businessShopCoffeeListTask = new BusinessShopCoffeeListTask(mContext, mParams);
		businessShopCoffeeListTask.setCallBack(new AbstractHttpResponseHandler<List<BusinessShop>>() {
			@Override
			public void onSuccess(List<BusinessShop> businessShops) {
				mDataLoadLayout.showDataLoadSuccess();
				if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
					mAdapter.setList(businessShops);
					if (businessShops == null || businessShops.size() == 0) {
						mDataLoadLayout.showDataEmptyView();
					}
					addMarkerByShop(businessShops);
				} else {
					mAdapter.addList(businessShops);
				}
				// Ten matches pageSize, so a page with fewer than 10 shops is taken as the last
				// one.
				if (businessShops != null && businessShops.size() >= 10) {
					mLoadMore = true;
				} else {
					footLoadingView.setNoMore();
					mLoadMore = false;
				}
				dismissDialog();
			}

			@Override
			public void onFailure(int statusCode, String errorString) {
				if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
					mDataLoadLayout.showDataLoadFailed(errorString);
				} else {
					mPageIndex--;
					if (mAdapter.getList().size() == 0) {
						mDataLoadLayout.showDataLoadFailed(errorString);
					} else {
						ToastUtil.showToastShort(mContext, errorString);
					}
				}
				dismissDialog();
			}
		});
		businessShopCoffeeListTask.send();
	}

	/**
	 * Clears the whole map, including any SOS marker, then adds one marker per shop. Shops with a
	 * latitude or longitude of exactly 0, or with an empty service list, get no marker. If
	 * addOverlay returns null, the method stops and the remaining shops get no marker.
	 */
	private void addMarkerByShop(List<BusinessShop> datas) {
		aMap.clear();
		if (datas != null && datas.size() > 0) {
			mMarkerShopList.clear();
			for (BusinessShop business : datas) {
				if (business.getLat() == 0 || business.getLng() == 0) {
					continue;
				}
				MarkerOptions markerOptions = new MarkerOptions();
				markerOptions.position(new LatLng(business.getLat(), business.getLng()))
						.icon(BitmapDescriptorFactory.fromBitmap(mBitmapMarkerCoffee));
				markerOptions.visible(true);
				markerOptions.title(business.getPointName());
				markerOptions.draggable(false);
				boolean isAdd = false;
				if (!TextUtils.isEmpty(business.getServiceContent())) {
					List<BusinessShopService> list = JSON.parseArray(business.getServiceContent(), BusinessShopService.class);
					// 只按第一个服务项选择图标
					for (BusinessShopService service : list) {
						isAdd = true;
						// The key 1 selects the coffee icon, 2 the wash icon, and any other number
						// the shop icon. A non-numeric key makes parseInt throw
						// NumberFormatException.
						if (Integer.parseInt(service.getServiceContentKey()) == 1) {
							markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mBitmapMarkerCoffee));
						} else if (Integer.parseInt(service.getServiceContentKey()) == 2) {
							markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mBitmapMarkerWash));
						} else {
							markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mBitmapMarkerShop));
						}
						break;
					}
				}
				if (isAdd) {
					Overlay marker = aMap.addOverlay(markerOptions);
					Bundle bundle = new Bundle();
					bundle.putParcelable("object", business);
					if (marker == null) {
						return;
					}
					marker.setExtraInfo(bundle);
					mMarkerShopList.add(marker);
				}
			}
		}
	}

	/**
	 * Every filter change, tab change and large map move goes through here, so the list always
	 * restarts from page 1.
	 */
	private void onReFreshData() {
		mPageIndex = 1;
		httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
	}

	/**
	 * Only RESULT_OK results are handled. From the sort screen, type 1 sets the sort label and its
	 * code tag, 2 opens the city picker, 3 checks "near", and 0 stores the search text; all but 2
	 * reload the list. Picking a city sets the filter and unchecks "near"; if "near" was checked,
	 * its listener reloads as well.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == HuolalaRescueActivity.REQUEST_CODE_PICK_RESCUE_INFO) {
				dismissDialog();
			} else if (requestCode == REQ_FILTER_SORT) {
				int position = data.getIntExtra("type", 1);
				String text = data.getStringExtra("content");
				if (position == 1) {
					mTvSortName.setText(text);
					mTvSortName.setTextColor(getResources().getColor(R.color.base_color));
					mTvSortName.setTag(data.getSerializableExtra("index"));
					onReFreshData();
				} else if (position == 2) {
					ActivityUtil.next(this, CityListActivity.class, null, REQ_FILTER_CITY);
				} else if (position == 3) {
					mCbSortNear.setChecked(true);
					onReFreshData();
				} else if (position == 0) {
					mSearchContent = text;
					onReFreshData();
				}
			} else if (requestCode == REQ_FILTER_CITY) {
				mFilterCity = (Region) data.getParcelableExtra("object");
				mTvSortCity.setText(mFilterCity.getRegionName());
				mTvSortCity.setTextColor(getResources().getColor(R.color.base_color));
				mCbSortNear.setChecked(false);
				onReFreshData();
			} else if (requestCode == REQ_CODE_CAR_INFO) { // 车辆信息填写完毕，进入确认订单页面
				if (UIUtils.isFastClick()) {
					return;
				}
				// The vehicle screen's extras are forwarded to the confirm screen, with the rescue
				// type chosen earlier added.
				Bundle bd = data.getExtras();
				bd.putString("rescueType", selectedRescueType);
				ActivityUtil.next(this, RescueOrderConfirmActivity.class, bd, REQ_CODE_RESCUE_ORDER);
			}else if (requestCode == REQ_CODE_RESCUE_ORDER) {
				// Coming back from the confirm screen fetches the order at once, so a newly placed
				// order shows without waiting for a tick.
				refreshOrderInfoNow(orderId);
			}
		}
	}

	/**
	 * Dispatches EventBus messages by their text. Login and logout reset the screen for the new
	 * user id. Location success moves the map and loads data. The rescue messages start waiting
	 * for a new order or store or clear the remembered order id.
	 */
	@Override
	public void onEventMainThread(MessageEvent event) {
		LogUtils.e(TAG, "onEventMainThread:" + event.getMessage());
		if (event.getMessage().equals("event_bus_login_in") || event.getMessage().equals("event_bus_log_out")) { // 用户登录，退出时隐藏救援卡
			userId = CommonUtils.getUserId(mContext);
			cancelRescueSuccess(false); // 登录成功返回不用提示“取消成功”
		}
		// The end-of-rescue refresh is handled only by instances not opened for
		// FOR_USER_RESCUE_ACTIVITY, because that instance posts the event itself.
		if (!openSource.equals("FOR_USER_RESCUE_ACTIVITY") && event.getMessage().equals("event_bus_rescue_end_refresh_fragment")) {
			cancelRescueSuccess(false);
		}
		if (event.getMessage().equals("event_bus_select_map")) {
			if (MyApplication.getInstance().isShowInsurance()) {
				showPermissionDialog();
			}
		}
		if (event.getMessage().equals("location_dw_success")) {
			dismissDialog();
			Bundle mBundle = event.getBundle();
			if (mBundle != null && mBundle.getSerializable("object") != null) {
				LocationBean location = (LocationBean) mBundle.getSerializable("object");
				if (location != null) {
					mIsDwSuccess = true;
					// The fix replaces the map centre and moves the camera there at zoom 15, then
					// loads the rescue types and the first shop page.
					centerLatlng = new LatLng(location.getLat(), location.getLng());
					if (com.dorsavo.motoins.util.TextUtils.isEmpty(location.getAddress())) {
						// Without a full address, the label is built from province, city and the
						// non-empty district, street and street number parts.
						centerLocationStr = location.getProvince() + location.getCity() + (com.dorsavo.motoins.util.TextUtils.isEmpty(location.getDistrict()) ? "" : location.getDistrict())
								+ (com.dorsavo.motoins.util.TextUtils.isEmpty(location.getStreet()) ? "" : location.getStreet())
								+ (com.dorsavo.motoins.util.TextUtils.isEmpty(location.getStreetNum()) ? "" : location.getStreetNum());
					} else {
						centerLocationStr = location.getAddress();
					}
					MapStatus.Builder builder = new MapStatus.Builder();
					builder.target(centerLatlng);
					builder.zoom(15);
					aMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
					tv_mark_location.setText(centerLocationStr);
					getData();
					onReFreshData();
				}
				if (location != null && !isAlreadyUpLoadLocation) {
					mLocationModel.recordLocation(location.getLat(), location.getLng(), new CommNetWorkResultListener() {
						@Override
						public void onSuccess() {
							isAlreadyUpLoadLocation = true;
						}

						@Override
						public void onError(String errorMsg) {

						}
					});
				}
			}
		} else if (event.getMessage().equals("location_dw_error")) {
			dismissDialog();
		} else if (event.getMessage().equals("rescue_apply")) { // 救援通知
			// The bundle's "order_id" starts the waiting state exactly as a successful order call
			// would.
			callRescueSuccess(event.getBundle().getInt("order_id"));
		} else if (event.getMessage().equals("rescue_order")) { // 当前订单Id
			mOrderId = event.getBundle().getString("order_id");
		} else if (event.getMessage().equals("rescue_order_del")) { // 清除当前订单Id
			mOrderId = null;
		}
	}

	/**
	 * One instance is shared by showPermissionDialog and showAlertDialog, and each sets its own
	 * message and buttons before showing. The "权限申请" title is set only when showPermissionDialog
	 * creates it.
	 */
	private CommonAlertDialog mCommonAlertDialog;

	/**
	 * Shown after the location grant fails; "去设置" opens the system permission settings through
	 * JumpPermissionManagement.
	 */
	private void showAlertDialog() {
		if (mCommonAlertDialog == null) {
			mCommonAlertDialog = new CommonAlertDialog(mContext);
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
				JumpPermissionManagement.GoToSetting(mContext);
			}
		});
		mCommonAlertDialog.show();
	}

	/**
	 * When the stored refuse flag is false and lacksPermissions returns false, it shows the
	 * explanation dialog. There, "允许" clears the flag and continues to onLocationDismiss, while
	 * "以后再说" sets the flag. When lacksPermissions returns true, it goes straight to
	 * onLocationDismiss. Otherwise only a toast is shown.
	 */
	private void showPermissionDialog() {
		if (!PreferenceUtil.load(mContext, "permission_location_is_refuse", false)
				&& !PermissionUtil.lacksPermissions(mContext, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION})) {
			if (mCommonAlertDialog == null) {
				mCommonAlertDialog = new CommonAlertDialog(mContext);
				mCommonAlertDialog.setTitle("权限申请");
			}
			mCommonAlertDialog.setMessage("为了向您救援服务，请您允许使用定位权限;若您拒绝此权限，将会影响您对该服务的体验。");
			mCommonAlertDialog.setMsgGravity(Gravity.START);
			mCommonAlertDialog.setNegativeButton("以后再说", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mCommonAlertDialog.dismiss();
					PreferenceUtil.save(mContext, "permission_location_is_refuse", true);
				}
			});
			mCommonAlertDialog.setPositiveButton("允许", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mCommonAlertDialog.dismiss();
					PreferenceUtil.save(mContext, "permission_location_is_refuse", false);
					onLocationDismiss();
				}
			});
			mCommonAlertDialog.show();
		} else if (PermissionUtil.lacksPermissions(mContext, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION})) {
			onLocationDismiss();
		} else {
			showToast("您已拒绝服务所需定位权限，如需继续使用该服务，请到应用管理中心设置服务所需定位权限");
		}
	}

	private void onLocationDismiss() {
		// The host is MainActivity or ForCallRescueUserRescuingActivity, both SwipeBackActivity. The map is set
		// up only on the first successful location grant, and later grants only restart location.
		if (getActivity() != null) {
			((SwipeBackActivity) getActivity()).getLocationDismiss(new CommIntResultListener() {
				@Override
				public void onSuccess(int value) {
					if (mFirstFragmentOpen) {
						initLocationMap();
						mFirstFragmentOpen = false;
					}
					// Every grant restarts location through MyApplication and clears the refuse
					// flag. A failed grant sets the flag and shows the settings dialog.
					MyApplication.getInstance().startLocation();
					PreferenceUtil.save(getActivity(), "permission_location_is_refuse", false);
				}

				@Override
				public void onError(String errorMsg) {
					PreferenceUtil.save(getActivity(), "permission_location_is_refuse", true);
					showAlertDialog();
				}
			});
		}
	}

	@SuppressWarnings("unused")
	private void onAlertDialog() {
		// Requires a logged-in user, then opens the cooperation URL from the stored user info, but
		// only when that URL is not empty.
		if (mCommonAlertDialog1 == null) {
			mCommonAlertDialog1 = new CommonAlertDialog1(mContext);
		}
		mCommonAlertDialog1.setMessageSub("加入摩托宝，在地图上展示店铺信息，\n获得更多网络流量。");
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
					ActivityUtil.next(mContext, LoginFastActivity.class);
					return;
				}
				LoginBean loginBean = null;
				if (PreferenceUtil.readObject(mContext, "user_info_object") != null) {
					loginBean = (LoginBean) PreferenceUtil.readObject(mContext, "user_info_object");
				}
				if (loginBean != null && !TextUtils.isEmpty(loginBean.getCoopUrl())) {
					BrowserWebViewActivity.startActivity(mContext, loginBean.getCoopUrl(), "摩托宝商务合作", true, "摩托宝商务合作",
							"摩托宝诚邀以下合作伙伴: 实体店车行、主题咖啡馆、保险服务商、救援服务商，一起携手共赢。");
				}
			}
		});
		mCommonAlertDialog1.show();
	}

	/**
	 * Dismisses both dialogs, destroys the geocoder and unbinds the views with the fragment view.
	 * The map view itself is released later, in onDestroy.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (mCommonAlertDialog1 != null) {
			mCommonAlertDialog1.dismiss();
			mCommonAlertDialog1 = null;
		}
		if (mCommonAlertDialog != null) {
			mCommonAlertDialog.dismiss();
			mCommonAlertDialog = null;
		}
		if (mGeoCoder != null) {
			mGeoCoder.destroy();
			mGeoCoder = null;
		}
		unbinder.unbind();
	}
}
