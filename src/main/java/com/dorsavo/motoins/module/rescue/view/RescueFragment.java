/*
 * Drives a map screen where the user picks a point, chooses a rescue type and places a rescue
 * order, then follows that order until it ends. Lifecycle callbacks set up an AMap view. Location
 * events, reverse geocoding and presenter callbacks fill in the address, the selectable types and
 * the nearby rescue points. Once an order exists, the shared status field decides which buttons,
 * texts and map drawings show, and a one-second timer counts the waiting time and asks the
 * presenter for fresh order data every five ticks. Route results are drawn as an overlay, and
 * after the rescuer sets off a car marker is moved from its last reported position. Every return
 * to the idle state goes through cancelRescueSuccess.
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
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.DealRescueOrderBean;
import com.dorsavo.motoins.bean.IsHuolalaResultBean;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.model.LocationModel;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.login.LoginActivity;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.rescue.iView.IRescueFragment;
import com.dorsavo.motoins.module.rescue.model.enity.CanSelectedRescueResult;
import com.dorsavo.motoins.module.rescue.model.enity.RescueOrderInfo;
import com.dorsavo.motoins.module.rescue.model.enity.RescuePointSummry;
import com.dorsavo.motoins.module.rescue.presenter.IRescuePresenter;
import com.dorsavo.motoins.module.rescue.presenter.RescuePresenter;
import com.dorsavo.motoins.module.rescue.view.huolala.HuolalaRescueActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.JumpPermissionManagement;
import com.dorsavo.motoins.util.LatLngUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.amap.AMapUtil;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;

import de.greenrobot.event.EventBus;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import overlay.DrivingRouteOverlay;

/**
 * Acts as the presenter's view and as several AMap listeners. In init it registers itself only for
 * map-loaded and geocode results. Camera-change and route-result callbacks are hooked up only when
 * initLocationMap runs, so camera moves before that start no reverse geocoding. onLocationDismiss
 * casts the host to MainActivity, so this fragment needs that activity as its host.
 */
public class RescueFragment extends BaseFragment implements IRescueFragment, AMap.OnCameraChangeListener, AMap.OnMyLocationChangeListener,
        GeocodeSearch.OnGeocodeSearchListener,
        View.OnClickListener,
        AMap.OnMapLoadedListener, RouteSearch.OnRouteSearchListener {

    private static final String TAG = "救援Fragment";
    private View rootView;
    private MapView mapView;
    private AMap aMap;
    private GeocodeSearch geocoderSearch;
    private LatLng centerLatlng;
    private IRescuePresenter presenter;
    private TextView tv_cancel_rescue;
    private TextView tv_top_bar;
    /**
     * onClick treats -1 as not logged in. The value is reloaded from CommonUtils whenever a login
     * or logout event arrives.
     */
    private int userId;
    /**
     * Stays -1 in this class and is passed unchanged to every presenter order call.
     */
    private int foursId = -1;
    private RouteSearch mRouteSearch;
    private List<Marker> markerList = new ArrayList<>();
    /**
     * Zoom level used when centring on the first location fix or on the place that needs rescue.
     * The location-success event zooms to 15 instead.
     */
    private float zoomTo = 12;
    private LatLng userLatLng;
    /**
     * Lets only the first successful AMapLocation fix move the camera. It is cleared after that
     * fix and also when an in-progress order is shown, so later fixes never pull the map away from
     * the order.
     */
    private boolean isNeedUpdateCameraWhenLocationed = true;
    private boolean isMapLoaded = false;
    private int latLngBoundsPadding = 450;
    private LinearLayout hover_info_layout;
    /**
     * The starting text contains the same marker word that onRescue checks for, so a request is
     * refused until a geocode result replaces it.
     */
    private String centerLocationStr = "选点中..";
    private String selectedRescueType = "";
    /**
     * Handle of the one-second order timer. It is disposed before every restart, on each refresh,
     * on cancel and in onDestroy, so at most one timer runs at a time.
     */
    private Disposable waitConfirmRescueDisposable;
    private final Handler mRetryHandler = new Handler();
    /**
     * Seconds waited since the order was placed. It is reset to 0 for a new order, rebuilt from
     * the order date for an existing order, and increased by one on each timer tick.
     */
    private long waitTime = 0;
    public final int STATUS_NON = -1;
    /**
     * Either STATUS_NON (idle, no order) or a RescueOrderInfo order status. Clicks on type items,
     * camera placeholder text, geocoding and the bottom button all branch on it.
     */
    private int status = STATUS_NON;
    public static final String DEAL_TYPE_CANCEL = "CANCEL";
    public static final String DEAL_TYPE_CUSTOMER_CONFIRM = "CONFIRM";
    public static final String DEAL_TYPE_JUDGE_IS_CAN_CANCEL = "ISCAN_CANCEL";
    public static final String DEAL_TYPE_MERCHANT_CONFIRM = "FOURS_RECIEVE";
    public static final String DEAL_TYPE_MERCHANT_REFUSE = "FOURS_REFUSE";
    public static final String DEAL_TYPE_MERCHANT_START_OFF = "STARTOFF";
    public static final String DEAL_TYPE_MERCHANT_ARRIVE = "ARRIVE";
    public static final String DEAL_TYPE_MERCHANT_END_RESCUE = "END_RESCUE";
    /**
     * Kept index-aligned with the type list of canSelectedRescueResult, so position i in either
     * list refers to the same rescue type.
     */
    private ArrayList<View> mRescueTypeContainerList = new ArrayList<>();
    private ArrayList<TextView> mRescueTypeTextViewList = new ArrayList<>();
    private Dialog dialog;
    private ImageView iv_center_mark;

    private LinearLayout layoutCity;
    private TextView tvCity;
    private ImageView iv_title_right;
    private CanSelectedRescueResult canSelectedRescueResult;
    private RescueOrderInfo detail;
    /**
     * Rescuer position from the previous route result. It starts at (-1, -1), so the first
     * comparison in onHasInProgressRescueOrder never matches and a route search always runs. It is
     * the start point of the car marker's next move.
     */
    private LatLng lastOfferRescueLatLng = new LatLng(-1, -1);
    /**
     * Car marker animator used only while the rescuer is on the way. It is set to null whenever
     * the map is cleared for a redraw, and that forces a new marker.
     */
    private MovingPointOverlay smoothMarker;
    private int markerSize = 0;
    /**
     * True once a route overlay is on the map. Each aMap.clear in this class is followed by
     * resetting it or redrawing the route.
     */
    private boolean isHasRouteOverlay = false;
    /**
     * Points of the last drawn route. A new rescuer position within 250 m of any of them counts as
     * still on that route.
     */
    private List<LatLonPoint> mLastPathList = new ArrayList<>();
    /**
     * Current order id. Values below 1 mean no order and make both timer start and refresh return
     * early; cancelRescueSuccess sets it to -1.
     */
    private int orderId;
    private TextView tvBottomButton;
    private static final int RESCUE_TAG_HUOLALA = 1;
    private String openSource = "";
    private String adCode = "";
    /**
     * Makes onMyLocationChange centre the camera only on the first location callback.
     */
    private boolean mMapFirstMove = true;
    private LocationModel mLocationModel;
    /**
     * Set only when the location upload reports success, so each later location-success event
     * retries the upload until one succeeds.
     */
    private boolean isAlreadyUpLoadLocation = false;
    private TextView mTvType;
    private TextView mTvPrice;
    private TextView mTvDoRescueLicensePlate;
    private TextView mTvDoRescueName;
    private CommonAlertDialog mCommonAlertDialog;
    private View layout_location_info;
    private View layout_top_bar;
    private View layout_rescue_info;
    private LinearLayout layout_rescue_item_container;
    private TextView tv_mark_location;
    /**
     * Ensures initLocationMap runs at most once, whichever of the two event paths reaches it
     * first.
     */
    private boolean mFirstFragmentOpen = true;
    /**
     * Set once a location-success event with a location bean arrives. Until then the bottom button
     * asks for location instead of starting a request.
     */
    private boolean mIsDwSuccess = false;
    /**
     * Remembers a bottom-button press made before location was known. The next
     * getCanSelectedRescueItemSuccess then continues it with onRescue.
     */
    private boolean mIsSubmit = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_rescue, container, false);
        findViews();
        // The map view gets its onCreate before init reads its map and before any other map call.
        mapView.onCreate(savedInstanceState);
        init();
        setView();
        setListener();
        return rootView;
    }

    private void init() {
        mLocationModel = new LocationModel(getActivity());
        mLocationModel.recordLocation(-1d, -1d, null);

        // Cached marker edge in pixels, used to size the SOS and car icons in route drawing.
        markerSize = DisplayUtil.getMapMarkerWidth(mContext);

        // openSource stays empty unless the arguments carry it. Later checks compare it with
        // equals, and those checks need it to be non-null.
        if (getArguments() != null) {
            openSource = getArguments().getString("openSource");
            if (TextUtils.isEmpty(openSource)) {
                openSource = "";
            }
        }

        dialog = DialogUtil.getDialog(mContext);
        userId = CommonUtils.getUserId(mContext);
        // Both the centre and the user position start from the coordinates that CommonUtils has
        // saved, until a location fix or a camera move replaces them.
        centerLatlng = new LatLng(CommonUtils.getUserLat(mContext), CommonUtils.getUserLng(mContext));
        userLatLng = new LatLng( CommonUtils.getUserLat(mContext), CommonUtils.getUserLng(mContext));
        presenter = new RescuePresenter(this);

        // If AMapException is thrown here, both search objects stay null. Route searches check for
        // null; geocoding does not.
        try {
            geocoderSearch = new GeocodeSearch(mContext);
            geocoderSearch.setOnGeocodeSearchListener(this);
            mRouteSearch = new RouteSearch(mContext);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        if (aMap == null) {
            aMap = mapView.getMap();
        }

        // Only the map-loaded listener is set here. The first rescue-point request waits for
        // onMapLoaded.
        aMap.setOnMapLoadedListener(this);

    }

    private void findViews() {
        mapView = (MapView) rootView.findViewById(R.id.map_view);
        hover_info_layout = (LinearLayout) rootView.findViewById(R.id.hover_info_layout);
        iv_title_right = (ImageView) rootView.findViewById(R.id.iv_title_right);
        layoutCity = (LinearLayout) rootView.findViewById(R.id.layout_city);
        tv_cancel_rescue = (TextView) rootView.findViewById(R.id.tv_cancel_rescue);
        tv_top_bar = (TextView) rootView.findViewById(R.id.tv_top_bar);
        tvCity = (TextView) rootView.findViewById(R.id.tv_city);
        iv_center_mark = (ImageView) rootView.findViewById(R.id.iv_center_mark);
        tvBottomButton = (TextView) rootView.findViewById(R.id.layout_bottom_button);
        tv_mark_location = (TextView) rootView.findViewById(R.id.tv_mark_location);
        layout_location_info = rootView.findViewById(R.id.layout_location_info);
        layout_top_bar = rootView.findViewById(R.id.layout_top_bar);
        layout_rescue_info = rootView.findViewById(R.id.layout_rescue_info);
        layout_rescue_item_container = (LinearLayout) rootView.findViewById(R.id.layout_rescue_item_container);

        mTvType = (TextView) rootView.findViewById(R.id.tv_type);
        mTvPrice = (TextView) rootView.findViewById(R.id.tv_price);
        mTvDoRescueLicensePlate = (TextView) rootView.findViewById(R.id.tv_do_rescue_license_plate);
        mTvDoRescueName = (TextView) rootView.findViewById(R.id.tv_do_rescue_name);
    }

    private void setView() {
        layoutCity.setVisibility(View.GONE);
        layout_top_bar.setVisibility(View.GONE);
        tv_cancel_rescue.setVisibility(View.GONE);
        layout_rescue_info.setVisibility(View.GONE);

        // When opened with this source, the title bar is hidden. The same source also makes
        // cancelRescueSuccess close the host activity.
        if (openSource.equals("FOR_USER_RESCUE_ACTIVITY")) {
            rootView.findViewById(R.id.layout_title).setVisibility(View.GONE);
        }

    }

    /**
     * Sets up the location layer and the map gestures, and registers the camera and route
     * listeners. It is reached only through the mFirstFragmentOpen guard, so it runs once per
     * fragment.
     */
    private void initLocationMap(){
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Location refresh interval in milliseconds, here 30 seconds. The location dot itself is
        // hidden by showMyLocation(false).
        myLocationStyle.interval(30 * 1000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.strokeColor(Color.BLUE);
        myLocationStyle.showMyLocation(false);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        myLocationStyle.strokeWidth(2f);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);// 设置地图是否可以倾斜
        aMap.setMyLocationEnabled(true);// 可触发定位并显示定位层
        aMap.setOnCameraChangeListener(this);
        // Route results can reach onDriveRouteSearched only after this line has run.
        if (mRouteSearch != null) mRouteSearch.setRouteSearchListener(this);
    }

    private void setListener() {
        tvBottomButton.setOnClickListener(this);
        tv_cancel_rescue.setOnClickListener(this);
        iv_title_right.setOnClickListener(this);

    }

    /**
     * Requests the selectable rescue types. The answer arrives in getCanSelectedRescueItemSuccess
     * or getCanSelectedRescueItemFail.
     */
    private void getData() {
        presenter.getCanSelectedRescueItem(userId);
    }

    @Override
    public void onMyLocationChange(Location location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Only the first callback recentres the map. Later callbacks build the point and then
        // ignore it, so the user can pan freely.
        if (mMapFirstMove) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            mMapFirstMove = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        //刷新订单状态信息
        refreshOrderInfoNow(orderId);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Drops any pending retry runnables, so a retry cannot reach the presenter after the
        // fragment is gone.
        mRetryHandler.removeCallbacksAndMessages(null);
        if (waitConfirmRescueDisposable != null) {
            waitConfirmRescueDisposable.dispose();
        }
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }


    // --------------interface callback--------------

    // 获取救援点失败
    @Override
    public void getRescuePointListFail(String errMsg) {
        // On failure, retries after 20 seconds. A new failure schedules another retry, so retries
        // continue until a request succeeds or the fragment is destroyed.
        LogUtils.e(TAG, "获取救援点失败" + errMsg);
        //再次获取
        mRetryHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads centerLatlng when the retry runs, not when it was scheduled, so the retry
                // follows any camera move made in between.
                presenter.getRescuePointList(userId, centerLatlng.latitude, centerLatlng.longitude);
            }
        }, 20 * 1000);
    }

    // 获取救援点成功
    @Override
    public void getRescuePointListSuccess(List<RescuePointSummry> rescuePointList) {
        //清空地图
        aMap.clear();
        // The aMap.clear above also removes any route overlay, so the flag is reset and the marker
        // list is rebuilt from scratch.
        isHasRouteOverlay = false;
        markerList.clear();
        //设置mark点
        for (int i = 0; i < rescuePointList.size(); i++) {
            RescuePointSummry summry = rescuePointList.get(i);
            // Points with a zero latitude or longitude are skipped and get no marker.
            if (summry.getLat() == 0 || summry.getLng() == 0) {
                continue;
            }
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(summry.getLat(), summry.getLng()));
            markerOptions.visible(true);
            markerOptions.title(summry.getRescuePointName());
            markerOptions.draggable(false);

            int width = DisplayUtil.getMapMarkerWidth(mContext);
            // The repair icon is scaled to a square of the marker width in pixels before it
            // becomes the marker bitmap.
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.getResizedBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_repair), width, width)));

            Marker marker = aMap.addMarker(markerOptions);
            // The summary is attached to the marker so the click listener can recover it by type
            // check.
            marker.setObject(summry);
            markerList.add(marker);
        }

        // Returning true marks each click as handled, so only a toast with the point name appears.
        // Markers without a summary object do nothing.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Object object = marker.getObject();
                if (!(object instanceof RescuePointSummry)) {
                    return true;
                }
                RescuePointSummry summry = (RescuePointSummry) object;
                showToast(summry.getRescuePointName());
                return true;
            }
        });
    }

    // 获取可选择救援类型成功
    @Override
    public void getCanSelectedRescueItemSuccess(final CanSelectedRescueResult canSelectedRescueItemBean) {
        // Kept so onHasInProgressRescueOrder and onRescue can use the type list later. onRescue
        // returns early while it is null.
        canSelectedRescueResult = canSelectedRescueItemBean;
        layout_rescue_item_container = (LinearLayout) rootView.findViewById(R.id.layout_rescue_item_container);
        layout_rescue_item_container.removeAllViews();
        mRescueTypeTextViewList.clear();
        mRescueTypeContainerList.clear();
        // Each item gets half of the screen width less 80dp. For example, on a 1080-pixel screen
        // where 80dp is 240 pixels, each item is (1080 - 240) / 2 = 420 pixels wide.
        int width = (int) ((UIUtils.getScreenWidth(MyApplication.getAppContext()) - UIUtils.dp2px(MyApplication.getAppContext(), 80)) / 2f);

        for (int i = 0; i < canSelectedRescueItemBean.getCanSelectRescueType().size(); i++) {
            final CanSelectedRescueResult.CanSelectRescueType typeBean = canSelectedRescueItemBean.getCanSelectRescueType().get(i);
            View itemView = View.inflate(mContext, R.layout.item_rescue_type, null);
            // 设置布局边距
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int margin = (int) UIUtils.dp2px(mContext, 15);
            // The first item has no left margin and every later one has 15dp. Every item also gets
            // a 15dp bottom margin.
            params.setMargins(i == 0 ? 0 : margin, 0, 0, margin);
            itemView.setLayoutParams(params);
            UIUtils.setViewSize(itemView, width, ViewGroup.LayoutParams.MATCH_PARENT);

            //获取控件
            final View container = itemView.findViewById(R.id.container);
            final TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
            final TextView tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            final ImageView ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);

            //设置显示
            tvPrice.setVisibility(View.GONE);
            ivIcon.setImageResource(typeBean.getResId());
            tvName.setText(typeBean.getCapName());
            // The starting background follows the selected flag that came from the result object.
            container.setBackgroundResource(typeBean.isSelected() ? R.drawable.bg_blue : R.drawable.bg_gray);

            // Both lists are filled in the same loop, so their indices match the type list.
            mRescueTypeTextViewList.add(tvName);
            mRescueTypeContainerList.add(container);

            final int finalI = i;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 救援中不能选择
                    if (status != STATUS_NON) {
                        return;
                    }

                    // Single choice: every other type is cleared, both in the data and in its
                    // background, before the tapped one is toggled.
                    for (int j = 0; j < canSelectedRescueItemBean.getCanSelectRescueType().size(); j++) {
                        if (j != finalI) {
                            canSelectedRescueItemBean.getCanSelectRescueType().get(j).setSelected(false);
                            mRescueTypeContainerList.get(j).setBackgroundResource(R.drawable.bg_gray);
                        }
                    }


                    // Tapping the selected type again clears it, which leaves no type selected.
                    typeBean.setSelected(!typeBean.isSelected());
                    container.setBackgroundResource(typeBean.isSelected() ? R.drawable.bg_blue : R.drawable.bg_gray);
                    ivIcon.setImageResource(typeBean.getResId());

                    // selectedRescueType holds the key of the chosen type, or an empty string, and
                    // onRescue rejects the empty string.
                    if (typeBean.isSelected()) {
                        selectedRescueType = typeBean.getCapKey();
                    } else {
                        selectedRescueType = "";
                    }


                }
            });


            // After each item is added, the presenter is also asked whether an order already
            // exists, so a list of n types sends n such checks. A found order comes back through
            // onHasInProgressRescueOrder, which indexes mRescueTypeContainerList by type position.
            layout_rescue_item_container.addView(itemView);
            //检测当前提交申请是否有订单
            presenter.judgeIsAlreadyHasRescueOrder(userId, foursId);
        }

        // Completes a bottom-button press that was waiting for location. The flag is cleared first
        // so the request is made only once.
        if (mIsSubmit) {
            mIsSubmit = false;
            onRescue();
        }

    }

    @Override
    public void getCanSelectedRescueItemFail(String errMsg) {
        // Retries the type request every 10 seconds until it succeeds. onDestroy removes pending
        // retries.
        mRetryHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getCanSelectedRescueItem(userId);
            }
        }, 10000);
    }

    // 呼叫救援成功
    @Override
    public void callRescueSuccess(int orderId) {
        this.orderId = orderId;
        // Moving status off STATUS_NON stops the camera placeholder text and geocoding, and blocks
        // type selection.
        status = RescueOrderInfo.ORDER_TYPE_WAIT_FOR_MERCHANT_GET_ORDER;
        dismissDialog();
        // Map gestures stay off while waiting for a merchant, so the chosen point remains in view.
        aMap.getUiSettings().setAllGesturesEnabled(false);
        layout_top_bar.setVisibility(View.VISIBLE);
        waitTime = 0;
        iv_center_mark.setVisibility(View.GONE);
        tv_cancel_rescue.setVisibility(View.GONE);

        //倒计时并且定时刷新订单状态
        countWaitTimeAndStartRefreshOrderInfo(orderId);
    }

    // 呼叫救援失败
    @Override
    public void callRescueFail(String errMsg) {
        dismissDialog();
        showToast(errMsg);
    }

    //发现有订单正在进行
    @Override
    public void onHasInProgressRescueOrder(RescueOrderInfo rescueOrderInfo) {
        this.detail = rescueOrderInfo;
        orderId = rescueOrderInfo.getMotoRescueOrderInfo().getOid();
        // Status and orderId come from the server order, and every branch below reads this status.
        status = rescueOrderInfo.getRescueOrderStatus();

        aMap.getUiSettings().setAllGesturesEnabled(false);
        layout_top_bar.setVisibility(View.VISIBLE);
        tv_mark_location.setText(rescueOrderInfo.getMotoRescueOrderInfo().getAddressStr());
        iv_center_mark.setVisibility(View.GONE);

        // Only the waiting-for-merchant state keeps gestures disabled. Every later state allows
        // panning.
        if (status != RescueOrderInfo.ORDER_TYPE_WAIT_FOR_MERCHANT_GET_ORDER) {
            //等待派单的时候，属于进行中
            aMap.getUiSettings().setAllGesturesEnabled(true);
        }

        // 设置救援类型
        for (int i = 0; i < canSelectedRescueResult.getCanSelectRescueType().size(); i++) {
            // The order's numeric rescue type, turned into a string, is compared with each type
            // key, and only the match is marked selected. The container list must already have an
            // entry at every index.
            if (String.valueOf(rescueOrderInfo.getMotoRescueOrderInfo().getRescueType()).equals(canSelectedRescueResult.getCanSelectRescueType().get(i).getCapKey())) {
                canSelectedRescueResult.getCanSelectRescueType().get(i).setSelected(true);
            } else {
                canSelectedRescueResult.getCanSelectRescueType().get(i).setSelected(false);
            }
            mRescueTypeContainerList.get(i).setBackgroundResource(canSelectedRescueResult.getCanSelectRescueType().get(i).isSelected() ? R.drawable.bg_blue : R.drawable.bg_gray);
        }

        selectedRescueType = String.valueOf(rescueOrderInfo.getMotoRescueOrderInfo().getRescueType());
        // Stops later location fixes from moving the camera away from the order.
        isNeedUpdateCameraWhenLocationed = false;

        LatLng offerRescueLatlng;
        // For orders with this third-party tag, the rescuer position goes through
        // LatLngUtil.gps84_To_aMap, which returns the latitude at [0] and the longitude at [1].
        // Other orders use the offer coordinates unchanged.
        if(rescueOrderInfo.getMotoRescueOrderInfo().getThirdPartyRescueTag() == RESCUE_TAG_HUOLALA){
            double[] latLngAMap = LatLngUtil.gps84_To_aMap(rescueOrderInfo.getLat(), rescueOrderInfo.getLng());
            offerRescueLatlng = new LatLng(latLngAMap[0], latLngAMap[1]);
        } else{
            offerRescueLatlng = new LatLng(rescueOrderInfo.getMotoRescueOrderInfo().getOfferRescueLat(), rescueOrderInfo.getMotoRescueOrderInfo().getOfferRescueLng());
        }

        LatLng needRescueLatlng = new LatLng(rescueOrderInfo.getMotoRescueOrderInfo().getNeedRescueLat(), rescueOrderInfo.getMotoRescueOrderInfo().getNeedRescueLng());


        //重新计算倒计时
        long start = rescueOrderInfo.getMotoRescueOrderInfo().getOrderDate();
        long now = System.currentTimeMillis();
        // Elapsed seconds since the order date. For example, an order placed 125000 ms ago gives
        // waitTime 125, and the top bar continues from there.
        waitTime = (now - start) / 1000;

        //倒计时并且定时刷新订单状态
        countWaitTimeAndStartRefreshOrderInfo(orderId);

        tvBottomButton.setVisibility(View.VISIBLE);

        // While waiting for a merchant, the camera centres on the place that needs rescue.
        if (status == RescueOrderInfo.ORDER_TYPE_WAIT_FOR_MERCHANT_GET_ORDER) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(needRescueLatlng, zoomTo));
        }

        //待确认订单，订单进行中，正在救援，待评价
        boolean isUpdateMap = false;
        // Covers the four active states in which a rescuer is assigned. They show the order info
        // panel in place of the type list and may need a route.
        if (status == RescueOrderInfo.STATUS_1_ORDER_TYPE_MERCHANT_HAS_BEEN_CONFIRM_WAIT_FOR_CUSTOMER_CONFIRM || status == RescueOrderInfo.STATUS_2_ORDER_TYPE_CUSTOMER_HAS_BEEN_CONFIRM_WAIT_FOR_MERCHANT_START_OFF || status == RescueOrderInfo.ORDER_TYPE_MERCHANT_ARRIVE || status == RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF) {

            layout_rescue_info.setVisibility(View.VISIBLE);
            layout_rescue_item_container.setVisibility(View.GONE);

            tvBottomButton.setText("确认订单");

            setRescueInfoView();

            // When the rescuer has not moved since the last route result and a route is already
            // drawn, no new search is made and the map is left as it is.
            if (lastOfferRescueLatLng.latitude == offerRescueLatlng.latitude
                    && lastOfferRescueLatLng.longitude == offerRescueLatlng.longitude
                    && isHasRouteOverlay) {
                isUpdateMap = false;
            } else {


                //正在救援这个状态，单独画线

                if (status == RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF) {
                    // In the set-off state the map is not cleared here. onDriveRouteSearched
                    // redraws it and animates the car instead.
                    isUpdateMap = false;
                } else {
                    isUpdateMap = true;
                }

                LatLonPoint startLatLngPoint = new LatLonPoint(offerRescueLatlng.latitude, offerRescueLatlng.longitude);
                LatLonPoint endLatLngPoint = new LatLonPoint(needRescueLatlng.latitude, needRescueLatlng.longitude);
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startLatLngPoint, endLatLngPoint);
                // The search is asynchronous, so the route is drawn later in onDriveRouteSearched.
                // It runs only if mRouteSearch was created in init.
                RouteSearch.DriveRouteQuery mDriveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
                if (mRouteSearch != null) mRouteSearch.calculateDriveRouteAsyn(mDriveRouteQuery);
            }

        }

        // 设置按钮状态
        if (status == RescueOrderInfo.STATUS_2_ORDER_TYPE_CUSTOMER_HAS_BEEN_CONFIRM_WAIT_FOR_MERCHANT_START_OFF || status == RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF || status == RescueOrderInfo.ORDER_TYPE_MERCHANT_ARRIVE) {
            // Once the customer has confirmed and the rescuer is under way, the bottom button is
            // hidden.
            tvBottomButton.setVisibility(View.GONE);
        }

        // After the rescue ends, the button becomes a return button, and onRescue then resets the
        // screen for this status.
        if (status == RescueOrderInfo.ORDER_TYPE_RESCUE_END) {
            tvBottomButton.setText("返回");
        }

        // A customer-cancelled order resets the screen without a toast.
        if (status == RescueOrderInfo.ORDER_TYPE_CUSTOMER_CANCEL) {
            //取消救援成功
            cancelRescueSuccess(false);
        }

        // Clears earlier markers and overlays and places the SOS marker, while the route search
        // started above fills in the route later.
        if (isUpdateMap) {
            aMap.clear();
            addMarker(needRescueLatlng, R.drawable.icon_sos);
        }

        // The clear above removed any route, so the flag is reset except in the set-off state,
        // where isUpdateMap is always false.
        if (isUpdateMap && status != RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF) {
            isHasRouteOverlay = false;
        }

        // Cancel is offered while the order awaits customer confirmation. After confirmation it is
        // offered only when the order money is zero or less.
        if (status == RescueOrderInfo.STATUS_1_ORDER_TYPE_MERCHANT_HAS_BEEN_CONFIRM_WAIT_FOR_CUSTOMER_CONFIRM) {
            //待确认订单
            tv_cancel_rescue.setVisibility(View.VISIBLE);
        } else if (status == RescueOrderInfo.STATUS_2_ORDER_TYPE_CUSTOMER_HAS_BEEN_CONFIRM_WAIT_FOR_MERCHANT_START_OFF) {
            //进行中
            if (detail.getMotoRescueOrderInfo().getMoney() <= 0) {
                tv_cancel_rescue.setVisibility(View.VISIBLE);
            } else {
                tv_cancel_rescue.setVisibility(View.GONE);
            }

        } else {
            tv_cancel_rescue.setVisibility(View.GONE);
        }


    }

    /**
     * Adds a square marker of the standard marker width at the given point. It also replaces the
     * marker click listener with one that consumes every click, which ends the rescue-point
     * toasts.
     */
    public void addMarker(LatLng latLng, int resId) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.visible(true);
        markerOptions.draggable(false);
        markerOptions.title("sos");
        int width = DisplayUtil.getMapMarkerWidth(mContext);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(ImageUtils
                .getResizedBitmap(BitmapFactory.decodeResource(getResources(),
                        resId), width, width)));
        aMap.addMarker(markerOptions);

        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;
            }
        });
    }

    /**
     * 确认订单成功，需要支付时跳转支付页面
     *
     * @param dealRescueOrderBean
     */
    @Override
    public void customerConfirmSuccess(DealRescueOrderBean dealRescueOrderBean) {
        dismissDialog();
        // Paid orders go to the payment page. Otherwise the timer restarts, so the following
        // refreshes pick up the rescuer's progress.
        if (dealRescueOrderBean.isNeedPay()) {
            RescuePayActivity.startActivity(mContext, orderId, dealRescueOrderBean.getPayUrl());
        } else {
            showToast("确认订单成功，救援人员即将出发");
            tvBottomButton.setVisibility(View.GONE);
            //倒计时并且定时刷新订单状态
            countWaitTimeAndStartRefreshOrderInfo(orderId);
        }


    }

    private void setRescueInfoView() {
        // Does nothing until an order detail has arrived.
        if (detail == null) {
            return;
        }

        mTvPrice.setText(detail.getMotoRescueOrderInfo().getMoneyStr());
        mTvType.setText(detail.getMotoRescueOrderInfo().getRescueTypeStr());

        // The phone icon gets explicit 17dp bounds, which setCompoundDrawables needs in order to
        // draw it.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_call_blue);
        int width = (int) UIUtils.dp2px(mContext, 17);
        drawable.setBounds(0, 0, width, width);

        // name ,brand, lisence plate

        String name = "";
        if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getNeedRescueName())) {
            name = detail.getMotoRescueOrderInfo().getNeedRescueName() + " ";
        }
        String motoBrandName = "";
        if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getMotoBrandName())) {
            motoBrandName = detail.getMotoRescueOrderInfo().getMotoBrandName();
        }

        mTvDoRescueName.setVisibility(View.VISIBLE);
        mTvDoRescueLicensePlate.setVisibility(View.VISIBLE);
        // Third-party orders, recognised by a non-empty third-party name, show the third-party
        // plate. Other orders show the plate from the order's own rescuer fields.
        if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getThirdPartyName())) {
            mTvDoRescueLicensePlate.setText("施救车牌：" + detail.getMotoRescueOrderInfo().getThirdPartyLicenseplate());
        } else {
            mTvDoRescueLicensePlate.setText("施救车牌：" + detail.getMotoRescueOrderInfo().getDoRescueLicens());
        }


        // The rescuer line becomes a tappable call link with a phone icon only in the set-off,
        // arrived and ended states. In earlier states the icon and the click handler are removed.
        if (detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF || detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_RESCUE_END || detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_MERCHANT_ARRIVE) {

            if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getThirdPartyName())) {
                mTvDoRescueName.setText("施救人员：" + detail.getMotoRescueOrderInfo().getThirdPartyName() + " " + detail.getMotoRescueOrderInfo().getThirdPartyDriverName());
                mTvDoRescueName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtil.showCallDialog(RescueFragment.this, detail.getMotoRescueOrderInfo().getThirdPartyDriverPhone());
                    }
                });
            } else {
                mTvDoRescueName.setText("施救人员：" + detail.getMotoRescueOrderInfo().getDoRescueName() + " " + detail.getMotoRescueOrderInfo().getDoRescuePhone());
                mTvDoRescueName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtil.showCallDialog(mContext, detail.getMotoRescueOrderInfo().getDoRescuePhone());
                    }
                });
            }

            mTvDoRescueName.setCompoundDrawables(null, null, drawable, null);
            mTvDoRescueName.setCompoundDrawablePadding((int) UIUtils.dp2px(mContext, 5));


        } else {
            if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getThirdPartyName())) {
                mTvDoRescueName.setText("施救人员：" + detail.getMotoRescueOrderInfo().getThirdPartyName() + " " + detail.getMotoRescueOrderInfo().getThirdPartyDriverName());
            } else {
                mTvDoRescueName.setText("施救人员：" + detail.getMotoRescueOrderInfo().getDoRescueName());
            }
            mTvDoRescueName.setCompoundDrawables(null, null, null, null);
            mTvDoRescueName.setOnClickListener(null);
        }

        // When neither a rescuer name nor a third-party name exists, both rescuer lines are
        // hidden.
        if (TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getDoRescueName()) && TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getThirdPartyName())) {
            mTvDoRescueName.setVisibility(View.GONE);
            mTvDoRescueLicensePlate.setVisibility(View.GONE);
        }

    }

    /**
     * 开启倒计时
     */
    private void countWaitTimeAndStartRefreshOrderInfo(final int orderId) {
        // Does nothing without a valid order id (below 1).
        if (orderId < 1) {
            return;
        }

        setTopBarText();

        tvBottomButton.setText("取消救援");
        // Any running timer is disposed first, so repeated calls never stack timers.
        if (waitConfirmRescueDisposable != null) {
            waitConfirmRescueDisposable.dispose();
        }

        // Ticks once per second on the main thread, where the tick handler updates views.
        waitConfirmRescueDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                // 可以接收处理不过来的消息，如果想处理所有消息，使用onBackpressureBuffer（）
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                // 或者如果遇到处理不过来的消息直接丢弃
                .onBackpressureDrop()
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // A refresh is made when waitTime is a multiple of 5, but only while the
                        // main activity is in the foreground. For example, starting from 0,
                        // refreshes fall on ticks 0, 5, 10. Each refresh disposes this timer, so
                        // counting pauses until a refreshed order restarts it.
                        if (waitTime % 5 == 0 && MainActivity.sMainActivity != null && MainActivity.sMainActivity.isForeground) {
                            refreshOrderInfoNow(orderId);
                        }

                        // The wait count grows after the refresh check and before the top bar is
                        // redrawn.
                        waitTime++;
                        setTopBarText();
                    }
                });
    }

    //获取订单数据
    private void refreshOrderInfoNow(int orderId) {
        // A refresh makes sense only for an existing order (id 1 or higher).
        if (orderId < 1) {
            return;
        }

        // 停止当前的定时刷新
        if (waitConfirmRescueDisposable != null) {
            waitConfirmRescueDisposable.dispose();
        }

        // The presenter's answer arrives through the view callbacks. onHasInProgressRescueOrder is
        // the one that restarts the timer.
        presenter.getRescueOrderInfo(orderId, userId, foursId);
    }

    //根据时间设置topBarText
    private void setTopBarText() {
        // The first three states get fixed texts, and only the merchant wait shows the elapsed
        // time. Other states use the server's status text, or keep the old text when no detail has
        // arrived yet.
        tv_top_bar.setTextColor(getResources().getColor(R.color.dark_gray));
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
     * 判断是否能取消订单
     *
     * @param dealRescueOrderBean
     */
    @Override
    public void judgeIsCanCancelRescueOrder(DealRescueOrderBean dealRescueOrderBean) {
        // A cancellable order asks for confirmation and then sends DEAL_TYPE_CANCEL. Otherwise
        // only the server message is shown.
        dismissDialog();

        if (dealRescueOrderBean.isCanCancel()) {
            DialogUtil.showCustomTwoButtonDialog(mContext,
                    "提示",
                    dealRescueOrderBean.getMessage(),
                    "确定取消",
                    "暂不",
                    false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            showDialog();
                            // The progress dialog shows until the presenter reports back through a
                            // callback that calls dismissDialog.
                            presenter.dealRescueOrder(orderId, userId, foursId, DEAL_TYPE_CANCEL, 0, 0, "", "", "");
                        }
                    },
                    null);
        } else {
            // 弹窗提示
            DialogUtil.showSimpleDialog(mContext, "提示", dealRescueOrderBean.getMessage(), "我知道了", false, null);
        }

    }

    @Override
    public void callHuolalaRescueSuccess(int orderId, IsHuolalaResultBean isHuolalaResultBean, CanSelectedRescueResult.MotoInfosBean motoInfosBean) {
        // A city id of -1 is passed when the result carries no city info. The centre point is
        // passed as the same numbers wrapped in the Baidu LatLng type.
        HuolalaRescueActivity.startActivity(this, orderId, isHuolalaResultBean.getCityInfo() != null ? isHuolalaResultBean.getCityInfo().getCity_id() : -1, tv_mark_location.getText().toString(), new com.baidu.mapapi.model.LatLng(centerLatlng.latitude, centerLatlng.longitude), motoInfosBean);
    }

    /**
     * 取消救援成功
     */
    @Override
    public void cancelRescueSuccess(boolean isShowSuccessToast) {
        // 取消定时器
        if (waitConfirmRescueDisposable != null) {
            waitConfirmRescueDisposable.dispose();
        }
        // Clearing the order id stops timer restarts and refreshes, and status STATUS_NON brings
        // back point picking and type selection.
        orderId = -1;
        dismissDialog();
        selectedRescueType = "";
        status = STATUS_NON;
        aMap.getUiSettings().setAllGesturesEnabled(true);
        if(isShowSuccessToast){
            showToast("取消救援成功");
        }
        tvBottomButton.setText("呼叫救援");
        tvBottomButton.setVisibility(View.VISIBLE);
        iv_center_mark.setVisibility(View.VISIBLE);
        tv_cancel_rescue.setVisibility(View.GONE);
        layout_rescue_info.setVisibility(View.GONE);
        layout_rescue_item_container.setVisibility(View.VISIBLE);
        layout_top_bar.setVisibility(View.GONE);
        // Reloads the types and the rescue points, and geocodes the current centre again, which
        // rebuilds the idle screen. The clear right after runs before these asynchronous answers
        // arrive.
        presenter.getCanSelectedRescueItem(userId);
        presenter.getRescuePointList(userId, centerLatlng.latitude, centerLatlng.longitude);
        onCameraChangeFinish(aMap.getCameraPosition());
        aMap.clear();
        isHasRouteOverlay = false;

        // In this mode the fragment announces the end of the rescue, stops receiving events and
        // closes its host activity. The onEventMainThread handler here ignores that same event in
        // this mode.
        if (openSource.equals("FOR_USER_RESCUE_ACTIVITY")) {
            EventBus.getDefault().post(new MessageEvent("event_bus_rescue_end_refresh_fragment"));
            EventBus.getDefault().unregister(this);
            getActivity().finish();
        }
    }

    @Override
    public void onMapLoaded() {
        // The first rescue-point request waits for the map to finish loading.
        this.isMapLoaded = true;

        presenter.getRescuePointList(userId, centerLatlng.latitude, centerLatlng.longitude);

    }

    @Override
    public void showDialog() {
        if (dialog != null) {
            // Shows the dialog only when its base context is an Activity that is neither finishing
            // nor destroyed, on API 17 or later. On older versions the dialog is never shown.
            Context baseContext = ((ContextWrapper) dialog.getContext()).getBaseContext();
            if (baseContext instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Activity activity = (Activity) baseContext;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.show();
                }
            }
        }
    }

    @Override
    public void dismissDialog() {
        dismissDialog(dialog);
    }

    // 高德地图获取当前位置
    public void onEventMainThread(AMapLocation result) {
        LogUtils.e(TAG, "定位结束:" + result.toStr());
        // Error code 0 means a successful fix. The fix is saved through CommonUtils and becomes
        // the user position.
        if (result != null && result.getErrorCode() == 0) {
            if (result != null) {
                CommonUtils.saveAmapLocation(mContext, result);
                userLatLng = new LatLng(result.getLatitude(), result.getLongitude());
                LogUtils.e(TAG, "isNeedUpdateCameraWhenLocationed:" + isNeedUpdateCameraWhenLocationed);
                // Only the first successful fix moves and zooms the camera, because the flag is
                // cleared right after.
                if (isNeedUpdateCameraWhenLocationed) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(userLatLng));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomTo));
                }
                isNeedUpdateCameraWhenLocationed = false;
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // While idle, each camera move replaces the address with placeholder text until the
        // reverse geocode finishes.
        if (status == STATUS_NON) {
            tv_mark_location.setText("选点中...");
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LogUtils.e(TAG, "onCameraChangeFinish");
        // The centre is always updated, but geocoding runs only in the idle state, so an active
        // order keeps its address.
        centerLatlng = cameraPosition.target;

        if (status != STATUS_NON) {
            return;
        }

        // 逆地理编码获取地址
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(centerLatlng.latitude, centerLatlng.longitude), 50, GeocodeSearch.AMAP);
        // Reverse geocodes the centre within 50 m using AMap coordinates. The answer arrives in
        // onRegeocodeSearched.
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                // The formatted address has its province and city text removed, leaving the part
                // below the city.
                centerLocationStr = result.getRegeocodeAddress().getFormatAddress();
                centerLocationStr = centerLocationStr.replace(result.getRegeocodeAddress().getProvince(), "");
                centerLocationStr = centerLocationStr.replace(result.getRegeocodeAddress().getCity(), "");

                // The district code is kept for callRescue in onActivityResult.
                adCode = result.getRegeocodeAddress().getAdCode();

                // The address label changes only while idle, so a late geocode answer cannot
                // overwrite an active order's address.
                if (status == STATUS_NON) {
                    tv_mark_location.setText(centerLocationStr);
                }

            }
        }
    }

    /**
     * 路线规划结果
     *
     * @param result
     * @param rcode
     */

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rcode) {
        LogUtils.e(TAG, "路径规划:" + rcode);
        // Route results are used only while an order detail exists.
        if (detail == null) {
            return;
        }

        // 1000 is the success code this handler accepts. Failures draw nothing but still update
        // lastOfferRescueLatLng below.
        if (rcode == 1000) {
            LatLng offerRescueLatlng = new LatLng(detail.getMotoRescueOrderInfo().getOfferRescueLat(), detail.getMotoRescueOrderInfo().getOfferRescueLng());
            LatLng needRescueLatlng = new LatLng(detail.getMotoRescueOrderInfo().getNeedRescueLat(), detail.getMotoRescueOrderInfo().getNeedRescueLng());

            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    // Only the first path of the result is drawn.
                    final DrivePath drivePath = result.getPaths().get(0);
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            mContext, aMap, drivePath,
                            result.getStartPos(),
                            result.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    // All step polylines are flattened into one point list for the distance check
                    // below.
                    List<LatLonPoint> thisPointList = new ArrayList<>();
                    for (DriveStep step : drivePath.getSteps()) {
                        List<LatLonPoint> stepPolyline = step.getPolyline();
                        for (LatLonPoint latLonPoint : stepPolyline) {
                            thisPointList.add(latLonPoint);
                        }
                    }

                    // The rescuer counts as on the known route if any stored point lies within 250
                    // m. For example, a point 180 m away sets the flag, and one at 300 m or more
                    // does not. With no stored points the result is always off-route.
                    boolean isOnCalcRoad = false;
                    if (mLastPathList.size() != 0) {
                        for (LatLonPoint latLonPoint : mLastPathList) {
                            float distanceMeter = AMapUtils.calculateLineDistance(offerRescueLatlng, AMapUtil.convertToLatLng(latLonPoint));
                            LogUtils.e(TAG, "distanceMeter:" + distanceMeter);
                            if (distanceMeter < 250) {
                                isOnCalcRoad = true;
                                break;
                            }
                        }
                    }

                    // The stored path is replaced only when the rescuer has left it, so small
                    // moves keep the first route.
                    if (!isOnCalcRoad) {
                        mLastPathList.clear();
                        mLastPathList.addAll(thisPointList);
                    }

                    LogUtils.e(TAG, "isOnCalcRoad:" + isOnCalcRoad);


                    // While the rescuer is on the way, the route is redrawn only when it is new or
                    // missing, and a car marker moves between positions.
                    if (status == RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF) {
                        LogUtils.e(TAG, "isOnCalcRoad:" + isOnCalcRoad + "  isHasRouteOverlay:" + isHasRouteOverlay);
                        //画线
                        if (!isOnCalcRoad || !isHasRouteOverlay) {
                            // Clearing the map also drops the car marker, so smoothMarker is set
                            // to null to force a new one below.
                            aMap.clear();
                            smoothMarker = null;
                            drivingRouteOverlay.removeFromMap();
                            drivingRouteOverlay.addToMap(false, true);
                            LogUtils.e(TAG, "drivingRouteOverlay.addToMap");

                            isHasRouteOverlay = true;


                            // The camera is fitted around the rescuer and the rescue point with
                            // 300 pixels of padding.
                            LatLngBounds.Builder builder = new LatLngBounds.Builder();
                            builder.include(new LatLng(detail.getMotoRescueOrderInfo().getOfferRescueLat(), detail.getMotoRescueOrderInfo().getOfferRescueLng()));
                            builder.include(new LatLng(detail.getMotoRescueOrderInfo().getNeedRescueLat(), detail.getMotoRescueOrderInfo().getNeedRescueLng()));
                            aMap.animateCamera(CameraUpdateFactory
                                    .newLatLngBounds(builder.build(), 300));


                        }


                        // 画车移动过程
                        if (smoothMarker == null || !isOnCalcRoad) {
                            // The car icon is 1.15 times the marker size. For example, a 100-pixel
                            // marker gives a 115-pixel car, and its info window shows the route
                            // distance and duration.
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_car);
                            bitmap = ImageUtils.getResizedBitmap(bitmap, (int) (markerSize * 1.15), (int) (markerSize * 1.15));
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.visible(true);
                            markerOptions.title("距离" + AMapUtil.getFriendlyLength((int) drivePath.getDistance()));
                            markerOptions.snippet("预计" + AMapUtil.getFriendlyTime(drivePath.getDuration()));
                            markerOptions.draggable(false);
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                            Marker marker = aMap.addMarker(markerOptions);
                            marker.showInfoWindow();

                            smoothMarker = new MovingPointOverlay(aMap, marker);
                        }

                        // The car moves from the previous rescuer position to the current one. On
                        // the first result the start is the (-1, -1) point.
                        List<LatLng> line = new ArrayList<>();
                        line.add(lastOfferRescueLatLng);
                        line.add(offerRescueLatlng);
                        smoothMarker.setPoints(line);
                        // The move from the previous position to the current one takes 5 seconds.
                        smoothMarker.setTotalDuration(5);
                        smoothMarker.setMoveListener(new MovingPointOverlay.MoveListener() {
                            @Override
                            public void move(final double v) {
                                try {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    });
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        smoothMarker.startSmoothMove();
                    } else {
                        // In the other active states the map is cleared and the route is drawn
                        // with a different pair of flags. An SOS marker with distance and duration
                        // info is placed at the rescue point.
                        aMap.clear();
                        drivingRouteOverlay.removeFromMap();
                        drivingRouteOverlay.addToMap(true, false);
                        isHasRouteOverlay = true;

                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(needRescueLatlng);
                        markerOptions.visible(true);
                        markerOptions.title("距离" + AMapUtil.getFriendlyLength((int) drivePath.getDistance()));
                        markerOptions.snippet("预计" + AMapUtil.getFriendlyTime(drivePath.getDuration()));
                        markerOptions.draggable(false);
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_sos);
                        markerOptions.icon(BitmapDescriptorFactory
                                .fromBitmap(ImageUtils.getResizedBitmap(bitmap, markerSize, markerSize)));
                        Marker marker = aMap.addMarker(markerOptions);
                        marker.showInfoWindow();


                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        builder.include(new LatLng(detail.getMotoRescueOrderInfo().getOfferRescueLat(), detail.getMotoRescueOrderInfo().getOfferRescueLng()));
                        builder.include(new LatLng(detail.getMotoRescueOrderInfo().getNeedRescueLat(), detail.getMotoRescueOrderInfo().getNeedRescueLng()));
                        aMap.animateCamera(CameraUpdateFactory
                                .newLatLngBounds(builder.build(), 300));
                    }
                }
            }
        }

        // Runs even after a failed search, so the next comparison in onHasInProgressRescueOrder
        // uses this position.
        lastOfferRescueLatLng = new LatLng(detail.getMotoRescueOrderInfo().getOfferRescueLat(), detail.getMotoRescueOrderInfo().getOfferRescueLng());
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat clicks are ignored.
        if (UIUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_bottom_button:
                // Without a logged-in user, the login screen opens instead of any rescue action.
                if (userId==-1) {
                    showToast("请先登录");
                    LoginActivity.startLoginActivity(RescueFragment.this);
                    return;
                }
                // Before location has succeeded, the press is remembered and location is
                // requested. The flow then continues through getData and
                // getCanSelectedRescueItemSuccess.
                if (!mIsDwSuccess) {
                    mIsSubmit = true;
                    onLocationDismiss();
                } else {
                    onRescue();
                }
                break;
            case R.id.iv_title_right:
                onCallPhone();
                break;
            case R.id.tv_cancel_rescue:
                // 取消救援
                showDialog();
                // Shows the progress dialog and asks whether cancelling is allowed. The answer
                // comes back in judgeIsCanCancelRescueOrder.
                presenter.dealRescueOrder(orderId, userId, foursId, DEAL_TYPE_JUDGE_IS_CAN_CANCEL, 0, 0, "", "", "");
                break;
        }
    }

    private void onCallPhone() {
        // Once the phone permission has been recorded as refused, only a toast pointing to
        // settings is shown.
        if (!PreferenceUtil.load(getActivity(), "permission_call_phone_is_refuse", false)) {
            DialogUtil.showCustomTwoButtonDialog(getActivity(), "提示", "您要呼叫 4001234567 吗?", "确定", "取消", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    onCallPhone("4001234567");
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            Toast.makeText(getActivity(), "您已拒绝拨打电话权限，为了您更好的体验，请到应用权限管理中心设置相关权限", Toast.LENGTH_LONG).show();
        }
    }

    private void onRescue() {
        // Nothing happens until the rescue types have loaded.
        if (canSelectedRescueResult == null) {
            return;
        }

        // Each status picks one action: idle opens the agreement page, waiting for a merchant
        // checks cancellation, waiting for the customer confirms the order, and ended resets the
        // screen. Other statuses do nothing.
        if (status == STATUS_NON) {
            //没有在救援中的时候
            //第一步，检测是否有选点
            if (tv_mark_location.getText().toString().contains("选点") || centerLatlng == null || centerLatlng.latitude <= 0 || centerLatlng.longitude <= 0) {
                showToast("请等待经纬度检索完毕");
                return;
            }
            //第二步，检测是否有选择救援项目
            if (TextUtils.isEmpty(selectedRescueType)) {
                showToast("请选择需要的救援类型");
                return;
            }

            // Request code 0x3A ties this page to onActivityResult, which sends the rescue call
            // when the page returns RESULT_OK.
            Intent intent = new Intent(mContext, AcceptRescueLicenseActivity.class);
            intent.putExtra("url", ConstantKey.RESCUE_LICENSE_URL);
            startActivityForResult(intent, 0x3A);

        }
        if (status == RescueOrderInfo.ORDER_TYPE_WAIT_FOR_MERCHANT_GET_ORDER) {
            // 判断是否能取消
            showDialog();
            presenter.dealRescueOrder(orderId, userId, foursId, DEAL_TYPE_JUDGE_IS_CAN_CANCEL, 0, 0, "", "", "");
        }


        if (status == RescueOrderInfo.STATUS_1_ORDER_TYPE_MERCHANT_HAS_BEEN_CONFIRM_WAIT_FOR_CUSTOMER_CONFIRM) {
            //待确认订单，确认订单
            showDialog();
            presenter.dealRescueOrder(orderId, userId, foursId, DEAL_TYPE_CUSTOMER_CONFIRM, 0, 0, "", "", "");
        }

        if (status == RescueOrderInfo.ORDER_TYPE_RESCUE_END) {
            //返回
            cancelRescueSuccess(false);
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted agreement page leads to callRescue. Its answer comes back in
        // callRescueSuccess or callRescueFail.
        if (requestCode == 0x3A) {
            if (resultCode == Activity.RESULT_OK) {
                // A second result that comes too fast is dropped, so the same rescue is not
                // requested twice.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                // The rescue call sends the centre as the same numbers wrapped in the Baidu LatLng
                // type, with the district code and the displayed address.
                presenter.callRescue(mContext, selectedRescueType, canSelectedRescueResult, adCode, new com.baidu.mapapi.model.LatLng(centerLatlng.latitude, centerLatlng.longitude), userId, tv_mark_location.getText().toString());
            }
        } else if (requestCode == HuolalaRescueActivity.REQUEST_CODE_PICK_RESCUE_INFO) {
            // A RESULT_OK from the third-party rescue page only dismisses the progress dialog.
            if (resultCode == Activity.RESULT_OK) {
                dismissDialog();
            }
        }
    }

    /**
     * 登录、注销等消息，这里进行更新
     *
     * @param messageEvent
     */
    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        LogUtils.e(TAG, "onEventMainThread:" + messageEvent.getMessage());
        // On login or logout the user id is reloaded and the screen is reset without a toast.
        if (messageEvent.getMessage().equals("event_bus_login_in") || messageEvent.getMessage().equals("event_bus_log_out")) {
            userId = CommonUtils.getUserId(mContext);
            cancelRescueSuccess(false);
        }

        // The end-of-rescue event resets this screen unless this instance was opened from the user
        // rescue activity.
        if (!openSource.equals("FOR_USER_RESCUE_ACTIVITY")) {
            if (messageEvent.getMessage().equals("event_bus_rescue_end_refresh_fragment")) {
                cancelRescueSuccess(false);

            }
        }

        // When the map is selected, the permission flow starts. If location was refused earlier,
        // the map layer is still set up once.
        if (messageEvent.getMessage().equals("event_bus_select_map")) {
            showPermissionDialog();
            //获取当前定位
            if (PreferenceUtil.load(mContext, "permission_location_is_refuse", false)) {
                if (mFirstFragmentOpen) {
                    initLocationMap();
                    mFirstFragmentOpen = false;
                }
            }
        }

        // On success the progress dialog closes, the map centres at zoom 15 and the rescue types
        // load. Loading the types is what lets a remembered bottom-button press go on.
        if (messageEvent.getMessage().equals("location_dw_success")) {
            dismissDialog();
            Bundle bundle = messageEvent.getBundle();
            // Does nothing unless the event bundle carries a serializable object. That object is
            // cast to LocationBean.
            if (bundle != null && bundle.getSerializable("object") != null) {
                LocationBean bean = (LocationBean) bundle.getSerializable("object");
                if (bean != null) {
                    mIsDwSuccess = true;
                    centerLatlng = new LatLng(bean.getLat(),bean.getLng());
                    userLatLng = new LatLng(bean.getLat(), bean.getLng());
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(centerLatlng));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                    getData();
                }
                // The location upload is tried on each success event until one upload reports
                // success.
                if (bean != null && !isAlreadyUpLoadLocation){
                    double lat = bean.getLat();
                    double lon = bean.getLng();
                    mLocationModel.recordLocation(lat, lon, new CommNetWorkResultListener() {
                        @Override
                            public void onSuccess() {
                            isAlreadyUpLoadLocation = true;
                        }
                        @Override
                        public void onError(String msg) {

                        }
                        }
                    );
                }
            }
        } else if (messageEvent.getMessage().equals("location_dw_error")) {
            // A failed location only closes the dialog and shows a toast, and mIsDwSuccess stays
            // unchanged.
            dismissDialog();
            String message = "定位失败,请重新定位";
            showToast(message);
        }
    }

    /**
     * Reuses the shared alert dialog and replaces its title, text and buttons. The positive button
     * opens the system permission settings through JumpPermissionManagement.
     */
    private void showAlertDialog() {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(mContext);
        }
        mCommonAlertDialog.setTitle("温馨提示");
        String message = "您已拒绝定位权限，为了向您提供救援服务，请到应用权限管理中心设置定位权限。";
        mCommonAlertDialog.setMessage(message);
        mCommonAlertDialog.setMsgGravity(Gravity.START);
        mCommonAlertDialog.setNegativeButton("以后再说", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("去设置", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
                JumpPermissionManagement.GoToSetting( mContext);
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * 动态申请权限
     */
    private void showPermissionDialog(){
        // The explaining dialog appears only when no refusal is stored and lacksPermissions
        // returns false. If lacksPermissions returns true, location is requested directly. When a
        // refusal is stored and lacksPermissions returns false, nothing happens.
        if (!PreferenceUtil.load(mContext, "permission_location_is_refuse", false)
                && !PermissionUtil.lacksPermissions(mContext, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
            if (mCommonAlertDialog == null) {
                mCommonAlertDialog = new CommonAlertDialog(mContext);
                mCommonAlertDialog.setTitle("权限申请");
            }
            String message = "为了向您救援服务，请您允许使用定位权限;" +
                    "若您拒绝此权限，将会影响您对该服务的体验。";
            mCommonAlertDialog.setMessage(message);
            mCommonAlertDialog.setMsgGravity(Gravity.START);
            // Declining stores the refusal flag, which later events read to set up the map without
            // asking again.
            mCommonAlertDialog.setNegativeButton("以后再说", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCommonAlertDialog.dismiss();
                    PreferenceUtil.save(mContext, "permission_location_is_refuse", true);
                }
            });
            // Allowing clears the refusal flag and starts the location request.
            mCommonAlertDialog.setPositiveButton("允许", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCommonAlertDialog.dismiss();
                    PreferenceUtil.save(mContext, "permission_location_is_refuse", false);
                    onLocationDismiss();
                }
            });
            mCommonAlertDialog.show();
        } else if (PermissionUtil.lacksPermissions(mContext, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})){
            onLocationDismiss();
        }
    }

    /**
     * Asks MainActivity for location access. Success sets up the map once, shows the progress
     * dialog and starts location, and the success or error event later closes that dialog.
     */
    private void onLocationDismiss() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).getLocationDismiss(new CommIntResultListener() {
                @Override
                public void onSuccess(int s) {
                    if (mFirstFragmentOpen) {
                        initLocationMap();
                        mFirstFragmentOpen = false;
                    }
                    showDialog();
                    MyApplication.getInstance().startLocation();
                    PreferenceUtil.save(getActivity(), "permission_location_is_refuse", false);
                }
                @Override
                public void onError(String message) {
                    // A denial is stored and the settings alert is shown, so later permission
                    // checks read the stored refusal.
                    PreferenceUtil.save(getActivity(), "permission_location_is_refuse", true);
                    showAlertDialog();
                }
            });
        }
    }

}
