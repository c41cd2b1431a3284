/*
 * Confirms a rescue request: it shows the caller's details from intent extras, a map whose settled
 * center becomes the rescue start point, and a destination that is either a recommended shop or an
 * address the user picks. Loading the shop list, moving the map or picking a destination each
 * restart one chain: httpRequestGetIsHuolala, then httpRequestApplyRescue (which creates
 * mRescueOrderId), then an optional vehicle list, then httpRequestGetPrice. onSubmit later uses
 * the stored price, order id, city id and location JSON to pay or place the order. The start and
 * end points are shared as LatLng tags on mTvAddressStart and mTvAddressEnd, and the visibility of
 * mTvAddressEnd decides whether the destination is an address or the shop.
 */
package com.dorsavo.motoins.module.rescue.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.BusinessShop;
import com.dorsavo.motoins.bean.BusinessShopService;
import com.dorsavo.motoins.bean.HuolalaCalcPriceBean;
import com.dorsavo.motoins.bean.HuolalaCarInfo;
import com.dorsavo.motoins.bean.HuolalaRescueLocationBean;
import com.dorsavo.motoins.bean.HuolalaVehicleInfo;
import com.dorsavo.motoins.bean.IsHuolalaResultBean;
import com.dorsavo.motoins.bean.LatLngCityInfoBean;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.http.task.BusinessShopCoffeeListTask;
import com.dorsavo.motoins.http.task.RescueIsHuolalaCanRescueTask;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LatLngUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Acts as its own map-status listener, which tracks the center marker, and its own geocode
 * listener, which turns a settled center into an address and restarts the request chain.
 */
public class RescueOrderConfirmActivity extends SwipeBackActivity implements
		BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener {
	@BindView(R.id.m_action_bar)
	TitleBar mActionBar;
	@BindView(R.id.m_map_view)
	MapView mMapView;
	@BindView(R.id.m_tv_user_name)
	TextView mTvUserName;
	@BindView(R.id.m_tv_user_phone)
	TextView mTvUserPhone;
	@BindView(R.id.m_tv_car_number)
	TextView mTvCarNumber;
	@BindView(R.id.m_tv_remark)
	TextView mTvRemark;
	@BindView(R.id.m_et_remark)
	EditText mEtRemark;
	@BindView(R.id.m_tv_price)
	TextView mTvPrice;
	@BindView(R.id.m_cb_agreement)
	CheckBox mCbAgreement;
	@BindView(R.id.m_btn_submit)
	TextView mBtnSubmit;
	//出发点
	@BindView(R.id.m_tv_address_start)
	TextView mTvAddressStart;
	@BindView(R.id.m_tv_address_end)
	TextView mTvAddressEnd;
	@BindView(R.id.m_iv_business_img)
	ImageView mIvBusinessImg;
	@BindView(R.id.m_tv_business_name)
	TextView mTvBusinessName;
	@BindView(R.id.m_tv_business_address)
	TextView mTvBusinessAddress;
	@BindView(R.id.m_tv_business_distance)
	TextView mTvBusinessDstance;
	@BindView(R.id.m_tv_business_phone)
	TextView mTvBusinessPhone;
	@BindView(R.id.m_tv_business_type)
	TextView mTvBusinessType;
	@BindView(R.id.m_tv_business_des)
	TextView mTvBusinessDes;
	@BindView(R.id.m_lin_address_select_container)
	LinearLayout mLinAddressSelectContainer;
	@BindView(R.id.m_lin_business_info_container)
	LinearLayout mLinBusinessInfoContainer;
	@BindView(R.id.m_lin_end_address_container)
	LinearLayout mLinEndAddressContainer;
	/**
	 * Map taken from mMapView. Its overlays are cleared and redrawn on every status change, so it
	 * only ever holds the center marker.
	 */
	private BaiduMap mAMap;
	/**
	 * Reverse geocoder for the settled map center. It stays null if creating it throws in
	 * initMapView.
	 */
	private GeoCoder mGeoCoder;
	private BitmapDescriptor mBitmapDescriptor;
	/**
	 * Current map center in map coordinates. It drives the distance to the shop, the availability
	 * check and the apply request.
	 */
	private LatLng mLatLngCenter;
	/**
	 * True until the first status-finish callback, which only draws the marker so that the stored
	 * address is not replaced by a geocode of the same point.
	 */
	private boolean mIsFistInit = true;
	private String addressLine;
	/**
	 * City code sent to the apply request. It is seeded from the stored location and rewritten
	 * from each successful reverse geocode, where it may become null.
	 */
	private String mCityCode;
	/**
	 * City id used by the last price request, kept so that the later order submission sends the
	 * same city as the quote. It is -1 when no city or vehicle list was available.
	 */
	private int mCityId;
	private BusinessShop mBusinessShop;
	private HuolalaCarInfo mHuolalaCarInfo;
	/**
	 * Last price quote. It is null from the start of each chain until pricing succeeds, and
	 * onSubmit refuses to continue while it is null.
	 */
	private HuolalaCalcPriceBean mPriceResult;
	/**
	 * Raw "rescueType" extra. The value 10 switches on the separate end-address section and a
	 * two-point route; any other value uses the start point as both ends.
	 */
	private String mRescueType = "";
	/**
	 * Location JSON built during pricing with detailAddress stripped, reused unchanged by the
	 * order submission.
	 */
	private String mHuolalaAddInfo;
	/**
	 * Order id returned by the apply request, reused for pricing, payment and both submit paths.
	 */
	private int mRescueOrderId;
	/**
	 * Request code for the destination picker, matched again in onActivityResult.
	 */
	private final static int REQ_CODE_SELECT_BUSINESS = 100;
	/**
	 * Availability result from the first step of the chain. Its isHuolalOpen flag picks the
	 * pricing and submit paths.
	 */
	private IsHuolalaResultBean mIsHuolalaResultBean;

	/**
	 * Order matters: the intent extras must be read before initViews tests mRescueType, and
	 * initViews must set the end-section visibility before initMapView decides whether the end
	 * point mirrors the start. The shop request runs last because it needs the start tag set by
	 * initMapView.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rescue_order_confirm1);
		ButterKnife.bind(this);
		getIntentDatas();
		initActionBar();
		initViews();
		initMapView();
		httpRequestGetBusinessList();
	}

	private void getIntentDatas() {
		mRescueType = getIntent().getStringExtra("rescueType");
	}

	private void initListener() {

	}

	private void initActionBar() {
		mActionBar.initTitleBarInfo("救援信息", R.drawable.arrow_left, -1, "", "");
		mActionBar
				.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
					@Override
					public void onLeftButtonClick(View v) {
						finish();
					}

					@Override
					public void onRightButtonClick(View v) { }
				});
	}

	/**
	 * Rescue type 10 shows the end-address section with one preset remark. Any other type,
	 * including a missing one, hides that section and uses a different preset remark.
	 */
	private void initViews() {
		mTvUserName.setText(getIntent().getStringExtra("userName"));
		mTvUserPhone.setText(getIntent().getStringExtra("userPhone"));
		mTvCarNumber.setText(getIntent().getStringExtra("carNumber"));
		if (!TextUtils.isEmpty(mRescueType) && Integer.parseInt(mRescueType) == 10) {
			mLinEndAddressContainer.setVisibility(View.VISIBLE);
			mEtRemark.setText("请携带上车跳板，需要搬运");
			mTvRemark.setVisibility(View.VISIBLE);
		}else {
			mLinEndAddressContainer.setVisibility(View.GONE);
			mEtRemark.setText("请携带搭电设备，需要搭电");
			mTvRemark.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds a square center-marker icon sized by DisplayUtil, locks rotation and overlooking, and
	 * centers the map at zoom 15 on the stored location when one exists.
	 */
	private void initMapView() {
		mBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(ImageUtils
				.getResizedBitmap(BitmapFactory.decodeResource(getResources(),
						R.drawable.ic_mark_center), DisplayUtil
						.getMapMarkerWidth(mActivity), DisplayUtil
						.getMapMarkerWidth(mActivity)));
		mAMap = mMapView.getMap();
		mAMap.getUiSettings().setScrollGesturesEnabled(true);
		mAMap.getUiSettings().setRotateGesturesEnabled(false);// 旋转不能用
		mAMap.getUiSettings().setZoomGesturesEnabled(true);
		mAMap.getUiSettings().setOverlookingGesturesEnabled(false);
		mAMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);
		mAMap.setMyLocationEnabled(true);

		MapStatus.Builder builder = new MapStatus.Builder();
		builder.zoom(15);
		LocationBean locationBean = CommonUtils.getLocation(this);
		if (locationBean != null) {
			// A fix with a latitude or longitude of 0 or below is treated as no location: the map
			// keeps its default target and the start tag stays null, which blocks the chain until
			// the map is moved.
			if (locationBean.getLat() > 0 && locationBean.getLng() > 0) {
				mLatLngCenter = new LatLng(locationBean.getLat(),
						locationBean.getLng());
				builder.target(mLatLngCenter);
				mTvAddressStart.setTag(mLatLngCenter);
				mTvAddressStart.setText(locationBean.getAddress());
				// While the end-address section is hidden, the destination point is the rescue
				// point itself, so the end tag and text mirror the start.
				if (mLinEndAddressContainer.getVisibility() != View.VISIBLE) {
					mTvAddressEnd.setTag(mLatLngCenter);
					mTvAddressEnd.setText(locationBean.getAddress());
				}
				mCityCode = locationBean.getCityCode();
			}
		}
		mAMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
		try {
			mGeoCoder = GeoCoder.newInstance();
			mGeoCoder.setOnGetGeoCodeResultListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		mAMap.setMyLocationEnabled(true);
		// The listener is registered last, after the initial status has been set.
		mAMap.setOnMapStatusChangeListener(this);
	}

	/**
	 * Runs continuously while the map moves: every overlay is cleared and one marker is redrawn at
	 * the current target, so the pin follows the center during a drag.
	 */
	@Override
	public void onMapStatusChange(MapStatus mapStatus) {
		LatLng markerLatLng = new LatLng(mapStatus.target.latitude,
				mapStatus.target.longitude);
		mAMap.clear();
		MarkerOptions markerOptions = new MarkerOptions();
		markerOptions.position(markerLatLng).icon(mBitmapDescriptor);
		markerOptions.visible(true);
		markerOptions.draggable(false);
		mAMap.addOverlay(markerOptions);
	}

	@Override
	public void onMapStatusChangeStart(MapStatus mapStatus) {
	}

	@Override
	public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

	}

	/**
	 * Records the settled center on every call. Only calls after the first one start a reverse
	 * geocode within a 500 m radius, whose answer arrives in onGetReverseGeoCodeResult.
	 */
	@Override
	public void onMapStatusChangeFinish(MapStatus mapStatus) {
		mLatLngCenter = new LatLng(mapStatus.target.latitude,
				mapStatus.target.longitude);
		if (!mIsFistInit) {
			mGeoCoder
					.reverseGeoCode(new ReverseGeoCodeOption()
							.location(mLatLngCenter).newVersion(1).radius(500));
		} else {
			MarkerOptions markerOptions = new MarkerOptions();
			markerOptions.position(mLatLngCenter).icon(mBitmapDescriptor);
			markerOptions.visible(true);
			markerOptions.draggable(false);
			mAMap.addOverlay(markerOptions);
		}
		mIsFistInit = false;
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) { }

	/**
	 * On success, the start point and its text become the geocoded location, and they are mirrored
	 * to the end point when the end section is hidden. The chain then reruns whether or not the
	 * geocode succeeded.
	 */
	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		LogUtils.e("onGetReverseGeoCodeResult", "onGetReverseGeoCodeResult");
		if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
			mTvAddressStart.setTag(result.getLocation());
			mTvAddressStart.setText(result.getFormattedPoiAddress());
			if (mLinEndAddressContainer.getVisibility() != View.VISIBLE) {
				mTvAddressEnd.setTag(result.getLocation());
				mTvAddressEnd.setText(result.getFormattedPoiAddress());
			}
			LogUtils.e("mCityCode1", "" + mCityCode);
			// Keeps the first four digits of a six-digit adcode and appends "00", e.g. 440305 becomes
			// "440300". Any other adcode (0 where the place has none) leaves the city code unset.
			mCityCode = String.valueOf(result.getAdcode()).length() == 6 ? String.valueOf(result.getAdcode()).substring(0, 4)+"00" : null;
			LogUtils.e("mCityCode2", "" + mCityCode);
		}else{
			LogUtils.e("查询失败", "");
		}
		// When the end-address text is showing, the chain waits until the user has picked an
		// address, which sets the tag. When it is hidden, the destination is the shop, so the
		// chain always runs.
		if (mTvAddressEnd.getVisibility() == View.VISIBLE) {
			if (mTvAddressEnd.getTag() != null) {
				httpRequestGetIsHuolala();
			}
		}else{
			httpRequestGetIsHuolala();
		}
	}

	/**
	 * Requests a single recommended shop (page 1, size 1) near the stored location. The
	 * coordinates are -1 when there is no location.
	 */
	private void httpRequestGetBusinessList() {
		showDialog();
		Map<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("userId", CommonUtils.getUserId(mActivity));
		paramsMap.put("foursId", CommonUtils.getMerchantId(mActivity));
		LocationBean locationBean = CommonUtils.getLocation(mActivity);
		paramsMap.put("lat", locationBean == null ? -1 : locationBean.getLat());
		paramsMap.put("lng", locationBean == null ? -1 : locationBean.getLng());
		paramsMap.put("type", "3");
		paramsMap.put("searchCondition", "-1");
		paramsMap.put("oneKm", 0);
		paramsMap.put("orderBy", "TJ");
		paramsMap.put("city", -1);
		paramsMap.put("pageSize", 1);
		paramsMap.put("pageNum", 1);

		BusinessShopCoffeeListTask task = new BusinessShopCoffeeListTask(mActivity, paramsMap);
		task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShop>>() {
			@Override
			public void onSuccess(List<BusinessShop> businessShopList) {
				dismissDialog();
				// A returned shop becomes the destination: its card is shown and the free
				// end-address text is hidden. An empty list or a failure does the reverse, so the
				// user has to pick an address.
				if (businessShopList != null && businessShopList.size() > 0) {
					mBusinessShop = businessShopList.get(0);
					if (!TextUtils.isEmpty(mBusinessShop.getHeadpic())) {
						// The headpic field is a comma-separated list. Only its first entry is
						// loaded, with the domain name prepended.
						String[] listImg = mBusinessShop.getHeadpic().split(",", -1);
						if (listImg.length > 0) {
							ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + listImg[0], mIvBusinessImg, ImageUtils.getOptions());
						}
					}
					mLinBusinessInfoContainer.setVisibility(View.VISIBLE);
					mTvAddressEnd.setVisibility(View.GONE);
					mTvBusinessName.setText(mBusinessShop.getPointName());
					mTvBusinessAddress.setText(mBusinessShop.getAddress());

					// The distance is from the rescue place, so it is shown only once a start point is
					// tagged (a stored fix or a moved map).
					if (mTvAddressStart.getTag() != null) {
						double distance = LatLngUtil.getDistance(new LatLng(mLatLngCenter.latitude, mLatLngCenter.longitude),
								new LatLng(mBusinessShop.getLat(), mBusinessShop.getLng()));
						// Distances over 1000 m are shown in km with at most one decimal, for
						// example 2345.6 m becomes "2.3Km". Shorter ones stay in metres, for
						// example 850.27 becomes "850.3m".
						if (distance > 1000.0) {
							mTvBusinessDstance.setText(new DecimalFormat("#.#").format(Double.parseDouble(String.valueOf(distance / 1000.0))) + "Km");
						} else {
							mTvBusinessDstance.setText(new DecimalFormat("#.#").format(Double.parseDouble(String.valueOf(distance))) + "m");
						}
					}
					mTvBusinessPhone.setText(mBusinessShop.getTelPhone());
					mTvBusinessDes.setText(String.format(getResources().getString(R.string.txt_shop_des), mBusinessShop.getDescrib()));
					// Availability is checked only after a shop is known. Without a shop the user
					// must choose an end address first, and without a start point move the map.
					httpRequestGetIsHuolala();
				} else {
					mLinBusinessInfoContainer.setVisibility(View.GONE);
					mTvAddressEnd.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onFailure(int code, String msg) {
				dismissDialog();
				mLinBusinessInfoContainer.setVisibility(View.GONE);
				mTvAddressEnd.setVisibility(View.VISIBLE);
			}
		});
		task.send();
	}

	/***
	 *获取是否支持货拉拉下单 并且获取当前位置的货拉拉城市信息
	 */
	private void httpRequestGetIsHuolala(){
		// The whole chain (apply, price) needs the rescue place; without one it waits for a map move.
		if (mTvAddressStart.getTag() == null) return;
		// A new chain (new start or destination) applies a new order, so the last price no longer holds.
		mPriceResult = null;
		mTvPrice.setText("");
		showDialog();
		//获取车主服务当前位置
		double[] gpsLngLats = LatLngUtil.aMap_To_Gps84(mLatLngCenter.latitude,mLatLngCenter.longitude);
		Map<String,Object> params = new HashMap<>();
		params.put("lat",gpsLngLats[0]);
		params.put("lng",gpsLngLats[1]);
		params.put("rescueType",mRescueType);
		params.put("vtypeId",getIntent().getStringExtra("carBrand"));
		RescueIsHuolalaCanRescueTask task = new RescueIsHuolalaCanRescueTask(this,params);
		task.setCallBack(new AbstractHttpResponseHandler<IsHuolalaResultBean>() {
			@Override
			public void onSuccess(IsHuolalaResultBean resultBean) {
				dismissDialog();
				mIsHuolalaResultBean = resultBean;
				httpRequestApplyRescue();
			}

			// A failed availability check ends the screen: the dialog's button finishes the
			// activity.
			@Override
			public void onFailure(int code, String msg) {
				dismissDialog();
				DialogUtil.showSimpleDialog(mActivity, "提示", msg,
						"我知道了", false, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								finish();
							}
						});
			}
		});
		task.send();
	}
	/***
	 * 申请救援接口
	 */
	private void httpRequestApplyRescue(){
		showDialog();
		UserRetrofitUtil.applyRescue(CommonUtils.getUserId(mActivity),getIntent().getStringExtra("carBrandName"),
				mRescueType,mCityCode,mLatLngCenter.latitude,mLatLngCenter.longitude,mTvAddressStart.getText().toString(),
				mIsHuolalaResultBean.isHuolalOpen() ? 1 : 0,
				new NetCallback<NetWorkResultBean<Object>>(null){
					@Override
					public void onFailure(RetrofitError error, String errorMsg) {
						dismissDialog();
						DialogUtil.showSimpleDialog(mActivity, "提示", errorMsg,
								"我知道了", false,null);
					}

					@Override
					public void success(final NetWorkResultBean<Object> returnMsg, Response response) {
						dismissDialog();
						boolean isSuccess = false;
						String errorMag = "网络异常，请稍后再试!";
						if (returnMsg != null) {
							if (returnMsg.getStatus() == 200) {
								try {
									// The data is cast to Integer. A missing or non-integer value
									// throws here and is reported as a parse failure.
									mRescueOrderId = (Integer) returnMsg.getData();
									Bundle bundle = new Bundle();
									bundle.putInt("order_id",mRescueOrderId);
									// Other screens learn of the new order through a
									// "rescue_apply" event carrying order_id.
									EventBus.getDefault().post(new MessageEvent("rescue_apply",bundle));
									isSuccess = true;
									// With the flag on, pricing goes through the vehicle list, and
									// only when the result holds a city id other than -1. With the
									// flag off, the price is requested directly with city id -1.
									if (mIsHuolalaResultBean.isHuolalOpen()) {
										if (mIsHuolalaResultBean.getCityInfo() != null &&
												mIsHuolalaResultBean.getCityInfo().getCity_id() != -1 ) {
											httpRequestGetHuolalaCarList(mIsHuolalaResultBean.getCityInfo().getCity_id());
										}
									}else {
										httpRequestGetPrice(-1);
									}
								} catch (Exception e) {
									e.printStackTrace();
									errorMag = "数据解析失败";
								}
							} else {
								errorMag = returnMsg.getMessage().toString();
							}
						}
						// A null body, a non-200 status or a parse failure shows a dialog that
						// finishes the activity. A transport failure (onFailure above) shows a
						// dialog that leaves the screen open.
						if (!isSuccess) {
							DialogUtil.showSimpleDialog(mActivity, "提示", errorMag,
									"我知道了", false, new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											finish();
										}
									});
						}
					}
		});
	}

	/***
	 *获取货拉拉当前的车辆信息
	 */
	private void httpRequestGetHuolalaCarList(final int mCityId){
		UserRetrofitUtil.huolalaCarLis(mCityId,new CommonListener.OnGetObjectListener() {
			@Override
			public void onSuccess(Object object) {
				mHuolalaCarInfo = (HuolalaCarInfo)object;
				httpRequestGetPrice(mCityId);
			}

			@Override
			public void onError(String msg) {
				// A vehicle-list failure still prices, with city id -1. mHuolalaCarInfo keeps
				// whatever value it held before.
				httpRequestGetPrice(-1);
			}
		});
	}

	/***
	 * 计算价格接口
	 */
	private void httpRequestGetPrice(int mCityId) {
		this.mCityId = mCityId;
		showDialog();
		HuolalaVehicleInfo vehicleInfo;
		if (mHuolalaCarInfo != null && mHuolalaCarInfo.getVehicle_arr() != null
				&& mHuolalaCarInfo.getVehicle_arr().size() > 0) {
			// The last entry of the vehicle list is the one priced. The order submission picks the
			// same entry, so both use one order_vehicle_id.
			vehicleInfo = (HuolalaVehicleInfo) mHuolalaCarInfo.getVehicle_arr().get(mHuolalaCarInfo.getVehicle_arr().size() - 1);
		} else {
			vehicleInfo = null;
		}
		List<LatLngCityInfoBean> positionArr = new ArrayList<>();
		LatLng takeLL = (LatLng) mTvAddressStart.getTag();
		double[] takeLats = LatLngUtil.aMap_To_Gps84(takeLL.latitude,takeLL.longitude);
		LatLngCityInfoBean takeCityInfoBean = new LatLngCityInfoBean(String.valueOf(takeLats[0]), String.valueOf(takeLats[1]), mCityId);
		positionArr.add(takeCityInfoBean);
		LatLng sendLL = null;
		// For rescue type 10 the destination is the picked address when the end text is showing,
		// or the shop's coordinates otherwise. Every other type sends the start point twice.
		if (!TextUtils.isEmpty(mRescueType) && Integer.parseInt(mRescueType) == 10) {
			if (mTvAddressEnd.getVisibility() == View.VISIBLE) {
				sendLL = (LatLng) mTvAddressEnd.getTag();
			}else {
				sendLL = new LatLng(mBusinessShop.getLat(), mBusinessShop.getLng());
			}
		}else {
			sendLL = (LatLng) mTvAddressStart.getTag();
		}
		double[] sendLats = LatLngUtil.aMap_To_Gps84(sendLL.latitude,sendLL.longitude);
		LatLngCityInfoBean sendCityInfoBean = new LatLngCityInfoBean(String.valueOf(sendLats[0]), String.valueOf(sendLats[1]), mCityId);
		positionArr.add(sendCityInfoBean);

		String posJson = JsonUtil.toJson(positionArr);

		ArrayList<HuolalaRescueLocationBean> addInfoList = new ArrayList<>() ;
		HuolalaRescueLocationBean takePlace = new HuolalaRescueLocationBean();
		takePlace.setAddr(mTvAddressStart.getText().toString());
		takePlace.setContact_name(getIntent().getStringExtra("userName"));
		takePlace.setName(mTvAddressStart.getText().toString());
		takePlace.setContact_phone_no(getIntent().getStringExtra("userPhone"));
		takePlace.setDetailAddress(mTvAddressStart.getText().toString());
		takePlace.setLat_lon(new HuolalaRescueLocationBean.LatLonBean(takeLL.latitude,takeLL.longitude));
		takePlace.setCity_id(String.valueOf(mCityId));
		addInfoList.add(takePlace);
		if (!TextUtils.isEmpty(mRescueType) && Integer.parseInt(mRescueType) == 10) {
			HuolalaRescueLocationBean sendPlace = new HuolalaRescueLocationBean();
			sendPlace.setAddr(mTvAddressEnd.getVisibility() == View.VISIBLE ? mTvAddressEnd.getText().toString():mBusinessShop.getAddress());
			sendPlace.setContact_name(getIntent().getStringExtra("userName"));
			sendPlace.setName(mTvAddressEnd.getVisibility() == View.VISIBLE ? mTvAddressEnd.getText().toString():mBusinessShop.getAddress());
			sendPlace.setContact_phone_no(getIntent().getStringExtra("userPhone"));
			sendPlace.setDetailAddress(mTvAddressEnd.getVisibility() == View.VISIBLE ? mTvAddressEnd.getText().toString():mBusinessShop.getAddress());
			sendPlace.setLat_lon(new HuolalaRescueLocationBean.LatLonBean(sendLL.latitude,sendLL.longitude));
			sendPlace.setCity_id(String.valueOf(mCityId));
			addInfoList.add(sendPlace);
		}else {
			// A serialized copy is added rather than takePlace itself. The loop below replaces
			// each entry's lat_lon with a converted value, and the same object listed twice would
			// be converted twice.
			addInfoList.add(JsonUtil.getSerializedObject(takePlace, HuolalaRescueLocationBean.class));
		}
		for (int i = 0; i < addInfoList.size(); i++) {
			addInfoList.get(i).getLat_lon();
			// Each entry's coordinates are converted to GPS84 in place. For example, a start point
			// is converted exactly once whether it appears once or in two copies.
			double[] latToGps = LatLngUtil.aMap_To_Gps84(addInfoList.get(i).getLat_lon().getLat(), addInfoList.get(i).getLat_lon().getLon());
			addInfoList.get(i).setLat_lon(new HuolalaRescueLocationBean.LatLonBean(latToGps[0],latToGps[1]));
		}
		mHuolalaAddInfo = JsonUtil.toJson(addInfoList);

		try {
			// detailAddress is filled for each entry above but removed from the JSON that is sent.
			// If parsing fails, a toast is shown and no price request is made.
			JSONArray jsonArray = new JSONArray(mHuolalaAddInfo);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject object = jsonArray.getJSONObject(i);
				object.remove("detailAddress");
			}
			mHuolalaAddInfo = jsonArray.toString();
		} catch (JSONException e) {
			e.printStackTrace();
			showToast("未知错误，请联系我们");
			return;
		}

		int order_vehicle_id = (vehicleInfo != null ? vehicleInfo.getOrder_vehicle_id() : -1);
		String plate = getIntent().getStringExtra("carNumber");
		// Without vehicle-list data, the vehicle id and revision are sent as -1. The shop's coopId
		// is sent only while the shop card is showing, otherwise "-1".
		int revision = mHuolalaCarInfo != null ? mHuolalaCarInfo.getRevision() : -1;
		String userName = getIntent().getStringExtra("userName");
		String userPhone = getIntent().getStringExtra("userPhone");
		String coopId = (mLinBusinessInfoContainer.getVisibility() == View.VISIBLE && mBusinessShop != null) ? mBusinessShop.getCoopId() : "-1";
		UserRetrofitUtil.huolalaCacuPrice(mCityId, order_vehicle_id, plate, "[]", "[]", revision, posJson, mRescueOrderId, userName, userPhone,"-1", mHuolalaAddInfo, coopId, new CommonListener.OnGetObjectListener() {
			@Override
			public void onSuccess(Object object) {
				dismissDialog();
				mPriceResult = (HuolalaCalcPriceBean) object;
				// A payable quote is shown as an amount with two decimals in the money string
				// resource. A free quote shows a fixed text instead.
				if (mPriceResult.isNeedPay()) {
					mTvPrice.setText(String.format(getResources().getString(R.string.txt_unit_money),DisplayUtil.conversion((float) mPriceResult.getNeedPayMoney(),2)));
				} else {
					mTvPrice.setText("会员免费");
				}
			}

			@Override
			public void onError(String msg) {
				dismissDialog();
				DialogUtil.showSimpleDialog(mActivity, "提示", msg,
						"我知道了", false,null);
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		LogUtils.e("map:", "onResume()");
		if (mMapView != null) {
			mMapView.onResume();
		}
	}

	/**
	 * Both the address-select link and the end-address text open the destination picker, whose
	 * result comes back through onActivityResult with REQ_CODE_SELECT_BUSINESS.
	 */
	@OnClick({ R.id.m_tv_address_select, R.id.m_lin_business_phone_container, R.id.m_lin_business_info_container,
			R.id.m_tv_address_end, R.id.m_tv_agreement, R.id.m_tv_agreement_title, R.id.m_btn_submit, R.id.m_tv_business_address})
	public void onViewClicked(View view) {
		// Rapid repeat taps are dropped before any action runs.
		if (Util.isFastDoubleClick()) return;
		Bundle bundle = new Bundle();
		switch (view.getId()) {
			case R.id.m_tv_address_select:
			case R.id.m_tv_address_end:
				ActivityUtil.next(this, RescueSelectBusinessActivity.class, null, REQ_CODE_SELECT_BUSINESS, -1, R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out ,false);
				break;
			case R.id.m_lin_business_phone_container:
				onCallPhone(mTvBusinessPhone.getText().toString());
				break;
			case R.id.m_tv_agreement_title:
				BrowserWebViewActivity.startActivity(this, ConstantKey.ZZFW_URL, "摩托宝道路救援服务协议");
				break;
			// Tapping the agreement text toggles the checkbox, the same as tapping the box.
			case R.id.m_tv_agreement:
				if (mCbAgreement.isChecked()) {
					mCbAgreement.setChecked(false);
				} else {
					mCbAgreement.setChecked(true);
				}
				break;
			case R.id.m_btn_submit:
				onSubmit();
				break;
			// The detail screen's type comes from the shop's service-content JSON. The first entry
			// whose key is 1 or 2 sets it, and no match or empty content gives type 1.
			case R.id.m_lin_business_info_container:
				bundle.putString("id",mBusinessShop.getCoopId());
				if (!TextUtils.isEmpty(mBusinessShop.getServiceContent())) {
					boolean isCoffee = false;
					List<BusinessShopService> list = JSON.parseArray(mBusinessShop.getServiceContent(),BusinessShopService.class);
					for (BusinessShopService bean : list) {
						if (Integer.parseInt(bean.getServiceContentKey()) == 1) {
							isCoffee = true;
							bundle.putInt("type",1);
							break;
						}else if (Integer.parseInt(bean.getServiceContentKey()) == 2) {
							isCoffee = true;
							bundle.putInt("type",2);
							break;
						}
					}
					if (!isCoffee) {
						bundle.putInt("type",1);
					}
				}else {
					bundle.putInt("type",1);
				}
				ActivityUtil.next(mActivity, BusinessShopDetailActivity.class, bundle, -1);
				break;
			// Opens navigation with the shop's coordinates as strings and its address.
			case R.id.m_tv_business_address:
				bundle.putString("lat",String.valueOf(mBusinessShop.getLat()));
				bundle.putString("lng",String.valueOf(mBusinessShop.getLng()));
				bundle.putString("address",mBusinessShop.getAddress());
				ActivityUtil.next(mActivity, NavigationMapSelectActivity.class, bundle, -1);
				break;
		}
	}
	/***
	 * 发起订单
	 */
	private void onSubmit(){
		if (mTvAddressStart.getTag() == null) {
			showToast("请完善救援起点信息");
			return;
		}
		if (mTvAddressEnd.getVisibility() == View.VISIBLE) {
			if (mTvAddressEnd.getTag() == null) {
				showToast("请完善救援终点信息");
				return;
			}
		}else {
			if (mBusinessShop == null) {
				showToast("请完善救援终点信息");
				return;
			}
		}
		if (mPriceResult == null) {
			showToast("请等待算价完成");
			return;
		}

		if (!mCbAgreement.isChecked()) {
			showToast("请阅读并同意《摩托宝道路救援服务协议》");
			return;
		}

		// A payable quote goes to payment with the order id and the quote's pay URL. A free quote
		// is submitted directly.
		if (mPriceResult.isNeedPay()) {
			RescuePayActivity.startActivityForResultByHuolala(mActivity,mRescueOrderId,mPriceResult.getPayUrl());
		}else {
			if (!mIsHuolalaResultBean.isHuolalOpen()) {
				httpRequestSubmitJn();
			} else {
				// The vehicle order path needs both the vehicle list and a price-calculation id.
				// Without either one, the plain order submission is used instead.
				if (mHuolalaCarInfo == null || TextUtils.isEmpty(mPriceResult.getPrice_calculate_id())) {
					httpRequestSubmitJn();
				}else{
					httpRequestSubmitHuolala();
				}
			}
		}
	}
	/***
	 * 提交救援
	 */
	private void httpRequestSubmitJn(){
		showDialog();
		int broken_proj_id = getIntent().getIntExtra("orderId",-1);
		String broken_name = getIntent().getStringExtra("orderType");
		UserRetrofitUtil.jnNewOrder(mRescueOrderId,broken_proj_id, broken_name,new CommonListener.OnGetObjectListener() {
			@Override
			public void onSuccess(Object object) {
				dismissDialog();
				DialogUtil.showSimpleDialog(mActivity, "提示", "呼叫救援服务成功，请等待工作人员联系您",
						"我知道了", false, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						setResult(RESULT_OK);
						finish();
					}
				});
			}

			// On error the dialog only closes, so the user stays on the screen and can submit
			// again.
			@Override
			public void onError(String msg) {
				dismissDialog();
				DialogUtil.showSimpleDialog(mActivity, "提示", msg,
						"我知道了", false, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
			}
		});
	}
	/***
	 * 提交货拉拉
	 */
	private void httpRequestSubmitHuolala(){
		showDialog();
		HuolalaVehicleInfo vehicleInfo;
		if (mHuolalaCarInfo != null && mHuolalaCarInfo.getVehicle_arr() != null
				&& mHuolalaCarInfo.getVehicle_arr().size() > 0) {
			vehicleInfo = (HuolalaVehicleInfo) mHuolalaCarInfo.getVehicle_arr().get(mHuolalaCarInfo.getVehicle_arr().size() - 1);
		} else {
			vehicleInfo = null;
		}
		int order_vehicle_id = (vehicleInfo != null ? vehicleInfo.getOrder_vehicle_id() : -1);
		String endAdinfo = "[]" ;
		// mHuolalaCarInfo is known to be non-null here, because onSubmit routes a null vehicle
		// list to the other submit path.
		int revision = mHuolalaCarInfo.getRevision();
		int expressFee = mPriceResult.getTotalFee();
		String contact = getIntent().getStringExtra("userName");
		String contactNum = getIntent().getStringExtra("userPhone");
		String riderNote = mEtRemark.getText().toString();
		String calculatePriceMark = mPriceResult.getPrice_calculate_id();
		UserRetrofitUtil.orderHuolala(mCityId, order_vehicle_id, endAdinfo, endAdinfo, revision, expressFee, contact, contactNum, mHuolalaAddInfo, mRescueOrderId, riderNote, calculatePriceMark, new CommonListener.OnGetObjectListener() {
			@Override
			public void onSuccess(Object object) {
				dismissDialog();
				DialogUtil.showSimpleDialog(mActivity, "提示", "呼叫救援服务成功，请等待工作人员联系您",
						"我知道了", false, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								setResult(RESULT_OK);
								finish();
							}
						});
			}

			// If the vehicle order fails, it falls back to the plain order submission for the same
			// rescue order.
			@Override
			public void onError(String msg) {
				dismissDialog();
				httpRequestSubmitJn();
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
		LogUtils.e("map:", "onPause()");
		if (mMapView != null) {
			mMapView.onPause();
		}
	}

	/**
	 * Lets the map view save its own state along with the activity's.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mMapView.onSaveInstanceState(outState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			if (requestCode == REQ_CODE_SELECT_BUSINESS) {
				// A LatLng result means a free address was picked: the end text and its tag take
				// over, and the shop card and select link are hidden. Any other result is read as
				// a BusinessShop and shown in the card.
				if (data.getParcelableExtra("object") instanceof LatLng) {
					LatLng latLng = data.getParcelableExtra("object");
					String address = data.getStringExtra("address");
					mTvAddressEnd.setVisibility(View.VISIBLE);
					mLinAddressSelectContainer.setVisibility(View.GONE);
					mLinBusinessInfoContainer.setVisibility(View.GONE);
					mTvAddressEnd.setText(address);
					mTvAddressEnd.setTag(latLng);
				}else {
					mBusinessShop = data.getParcelableExtra("object");
					mTvAddressEnd.setVisibility(View.GONE);
					mLinAddressSelectContainer.setVisibility(View.VISIBLE);
					mLinBusinessInfoContainer.setVisibility(View.VISIBLE);
					if (!TextUtils.isEmpty(mBusinessShop.getHeadpic())) {
						String[] listImg = mBusinessShop.getHeadpic().split(",", -1);
						if (listImg.length > 0) {
							ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + listImg[0], mIvBusinessImg, ImageUtils.getOptions());
						}
					}
					mTvBusinessName.setText(mBusinessShop.getPointName());
					mTvBusinessAddress.setText(mBusinessShop.getAddress());
					mTvBusinessPhone.setText(mBusinessShop.getTelPhone());
					mTvBusinessDes.setText(String.format(getResources().getString(R.string.txt_shop_des), mBusinessShop.getDescrib()));
					if (mTvAddressStart.getTag() != null) {
						double distance = LatLngUtil.getDistance(new LatLng(mLatLngCenter.latitude, mLatLngCenter.longitude),
								new LatLng(mBusinessShop.getLat(), mBusinessShop.getLng()));
						mTvBusinessDstance.setText(distance > 1000.0 ? new DecimalFormat("#.#").format(distance / 1000.0) + "Km"
								: new DecimalFormat("#.#").format(distance) + "m");
					}
				}
				// Re-runs the full chain, which applies a new rescue order and reprices for the
				// new destination once a start point is known.
				httpRequestGetIsHuolala();
			}else if (requestCode == 325) {
				DialogUtil.showSimpleDialog(mActivity, "提示", "呼叫救援服务成功，请等待工作人员联系您",
						"我知道了", false, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								setResult(RESULT_OK);
								finish();
							}
						});

			}
		}
	}

	/**
	 * Releases the map view and the geocoder, either of which may be null if setup did not
	 * complete.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		LogUtils.e("map:", "onDestroy()");
		if (mMapView != null) {
			mMapView.onDestroy();
		}
		if (mGeoCoder != null) {
			mGeoCoder.destroy();
		}
	}

	@Override
	public void onEventMainThread(MessageEvent msg) {

	}
}
