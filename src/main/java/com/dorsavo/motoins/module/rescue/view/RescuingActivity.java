/*
 * Shows one rescue order, taken from the "orderId" intent extra, on an AMap map and moves it
 * through its stages. onCreate runs init, findViews, initMap, setViews, setListener, getData and
 * requestLocationPermission in that order. getData polls the order about every five seconds and
 * stores it in the shared detail field. Each poll sets observer mode, which is on when another
 * user is the assigned rescuer. It then gets the rescuer position from a one-shot location fix or
 * from the order, and redraws the views by status. startCalculateRoute starts an async
 * driving-route search, and onDriveRouteSearched draws the result. The confirm button and
 * onActivityResult send depart, arrive and end actions through dealRescueOrder, then call getData
 * again to reload the order.
 */
package com.dorsavo.motoins.module.rescue.view;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.module.rescue.model.RescueModel;
import com.dorsavo.motoins.module.rescue.model.enity.RescueOrderInfo;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.MapUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.amap.AMapUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import overlay.DrivingRouteOverlay;

/**
 * @Description: 救援进行时详情
 **********************************************/
public class RescuingActivity extends SwipeBackActivity implements RouteSearch.OnRouteSearchListener, AMap.OnMapLoadedListener, AMapLocationListener {


    /**
     * Navigation button; shown only by merchantStartOff, hidden again on every refresh and for
     * observers.
     */
    private TextView tvBackNav;

    /**
     * Status line; setViewsByRescueOrderDetail fills it from the order's status text and adds an
     * observer-mode suffix.
     */
    private TextView tv_top_bar;


    private TextView tv_type;


    private TextView tv_price;

    private MapView mapView;

    private TextView tv_confirm;

    private LinearLayout mLayoutRescueInfo;

    private TextView mTvNeedRescueInfo;

    private TextView mTvDoRescueLicensePlate;

    private TextView mTvDoRescueName;

    private ProgressBar mProgressBar;

    private TitleBar mTitleBar;

    private TextView tvAddress;

    private TextView mTvRemark;

    private TextView mTvEditDoRescueInfo;

    /**
     * Obtained once from mapView in initMap; every marker, route overlay and camera move in this
     * class goes through it.
     */
    private AMap aMap;
    //声明定位回调监听器
    private AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;


    /**
     * Rescue point, rebuilt from the order on every successful poll; the end point of every route
     * search and the spot of the SOS marker.
     */
    private LatLng needRescueLatLng;
    /**
     * Start point for route searches; seeded from the cached location in init, replaced by each
     * successful fix, or by the order's offered rescuer position in observer mode. Null until one
     * of those exists, and the confirm actions refuse to run while it is null.
     */
    private LatLng userLatLng;
    /**
     * Stays null if construction throws in init, so every use is null-checked.
     */
    private RouteSearch routeSearch;

    private final String TAG = "-=RescuingActivity=-";

    /**
     * The user, merchant and order ids are sent with every RescueModel call; orderId is 0 when the
     * extra is missing.
     */
    private int userId;
    private int merchantId;
    private int orderId;
    private RescueModel mRescueModel;
    /**
     * True until the first call of startCalculateRoute; after that only observer mode redraws the
     * route.
     */
    private boolean mIsFirstLoaded = true;

    /**
     * Latest order from the poll, null until the first response arrives; click handlers return
     * early or skip work while it is null.
     */
    private RescueOrderInfo detail;

    /**
     * Current polling subscription; getData and rescueFinished dispose it, and onDestroy disposes
     * it so no callback runs after the screen is gone.
     */
    private Disposable timer;
    /**
     * One-second ticks counted since getData last started; a request fires when it is a multiple
     * of refreshTime.
     */
    private long countTime = 0;
    private long refreshTime = 5;//5秒一次

    /**
     * 是否为浏览模式：施救人员不是当前用户时只浏览，不上传定位
     */
    private boolean mIsObserverMode = false;


    /**
     * The order matters: initMap needs mapView from findViews and routeSearch from init, and
     * getData must start after the views exist because its callback writes to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescuing);
        init();
        findViews();
        initMap(savedInstanceState);
        setViews();
        setListener();

        //请求救援详情
        getData();

        //校验定位权限
        requestLocationPermission();


    }

    /**
     * requestEach emits one Permission for the single permission asked. On denial a dialog's
     * confirm button calls this method again, so the user is asked until they grant or cancel. A
     * grant does nothing here; location starts later, from the poll.
     */
    private void requestLocationPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (!permission.granted) {
                            // 用户拒绝了该权限
                            DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "使用救援服务需要定位权限", "开启定位", "取消", false, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    requestLocationPermission();
                                }
                            }, null);
                        }
                    }
                });
    }

    /**
     * Sets up the location client, reads the ids and makes the route search object. The location
     * option asks for a single fix, so each startLocation yields at most one callback; getData
     * restarts the client on every poll to get a fresh position.
     */
    private void init() {
        mRescueModel = new RescueModel();
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果：
        //该方法默认为false。
        mLocationOption.setOnceLocation(true);
        // If the client cannot be built, mLocationClient stays null and the poll simply skips
        // locating.
        try {
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(this);

            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        } catch (Exception e) {
            e.printStackTrace();
        }

        userId = CommonUtils.getUserId(mActivity);
        merchantId = CommonUtils.getMerchantId(mActivity);
        orderId = getIntent().getIntExtra("orderId", 0);


        try {
            routeSearch = new RouteSearch(mActivity);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        /**
         * 救援员的当前位置
         */
        LocationBean location = CommonUtils.getLocation(mActivity);
        if (location != null) {
            userLatLng = new LatLng(location.getLat(), location.getLng());
        }
    }

    /**
     * Binds every widget from activity_rescuing; must run before initMap and setViews, which use
     * them.
     */
    private void findViews() {
        tvBackNav = (TextView) findViewById(R.id.tv_back_nav);
        tv_top_bar = (TextView) findViewById(R.id.tv_top_bar);
        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_price = (TextView) findViewById(R.id.tv_price);
        mapView = (MapView) findViewById(R.id.map_view);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        mLayoutRescueInfo = (LinearLayout) findViewById(R.id.layout_rescue_info);
        mTvNeedRescueInfo = (TextView) findViewById(R.id.tv_need_rescue_info);
        mTvDoRescueLicensePlate = (TextView) findViewById(R.id.tv_do_rescue_license_plate);
        mTvDoRescueName = (TextView) findViewById(R.id.tv_do_rescue_name);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        tvAddress = (TextView) findViewById(R.id.tv_mark_location);
        mTvRemark = (TextView) findViewById(R.id.tv_remark);
        mTvEditDoRescueInfo = (TextView) findViewById(R.id.tv_edit_do_rescue_info);
    }

    /**
     * Starts with the progress bar, confirm button and navigation button hidden, until the first
     * poll picks the views for the order's status.
     */
    private void setViews() {
        mTitleBar.initTitleBarInfo("救援详情",R.drawable.arrow_left,-1,"","");
        mProgressBar.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);
        tvBackNav.setVisibility(View.GONE);
    }

    /**
     * mapView.onCreate must run before getMap. The style draws the own-location dot with a blue
     * two-pixel ring and a fully transparent accuracy fill. Rotation, tilt and zoom controls are
     * turned off, and the my-location button is kept.
     */
    private void initMap(Bundle savedInstanceState) {
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mapView.onCreate(savedInstanceState);

        if (aMap == null) {
            aMap = mapView.getMap();
        }

        aMap.setOnMapLoadedListener(this);

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(6);
        myLocationStyle.strokeColor(Color.BLUE);// 设置圆形的边框颜色
        myLocationStyle.showMyLocation(true);
        myLocationStyle.radiusFillColor(0x00000000);
        myLocationStyle.strokeWidth(2);
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);

        aMap.setMyLocationEnabled(true);
        // The route listener is registered only if init managed to build routeSearch; without it
        // no route is ever drawn.
        if (routeSearch != null) routeSearch.setRouteSearchListener(this);


    }

    /**
     * Wires the title bar, navigation, confirm and rescuer-info clicks. Every handler reads the
     * current detail at click time, so its behaviour follows the latest poll.
     */
    private void setListener() {


        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {

                // While the rescuer is on the way, the position upload lives in onLocationChanged
                // of this screen, so leaving asks for confirmation first; in every other state, or
                // before the first poll, it closes at once.
                if(detail!=null&&detail.getRescueOrderStatus()==RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF) {
                    DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "现在退出会导致客户无法获得您的实时位置", "退出", "取消", false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    }, null);
                }else{
                    finish();
                }


            }

            @Override
            public void onRightButtonClick(View v) {
                if (detail == null) return;

                // The right title text is set only by waitMerchantConfirm, and this handler acts
                // only in that same status. It sends "FOURS_REFUSE" with -1 coordinates and empty
                // strings, then closes the screen on success.
                if (detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_WAIT_FOR_MERCHANT_GET_ORDER) {
                    //拒绝订单

                    DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "是否忽略这个救援订单", "确定", "取消", false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            mRescueModel.dealRescueOrder(orderId, userId, merchantId, "FOURS_REFUSE", -1, -1, "", "", "", new CommonListener.OnGetObjectListener() {
                                @Override
                                public void onSuccess(Object t) {
                                    showToast("忽略成功");
                                    finish();
                                }

                                @Override
                                public void onError(String errorMessage) {
                                    showToast(errorMessage);
                                }
                            });


                        }
                    }, null);


                }

            }
        });


        tv_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tvBackNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops rapid repeat taps so the map picker opens once.
                if (UIUtils.isFastClick()) return;
                startNav();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detail == null) return;

                // Two of the three branches send the current coordinates, so nothing runs without
                // a position.
                if (userLatLng == null) {
                    showToast("定位失败");
                    return;
                }

                // The three status checks are separate ifs; which branch runs depends on the
                // status in detail when the handler starts. For "waiting to depart" it opens
                // DoRescueInfoDialogActivity, and its result in onActivityResult sends the actual
                // STARTOFF.
                if (detail.getRescueOrderStatus() == RescueOrderInfo.STATUS_2_ORDER_TYPE_CUSTOMER_HAS_BEEN_CONFIRM_WAIT_FOR_MERCHANT_START_OFF) {

                    //出发
                    DoRescueInfoDialogActivity.startActivityForResult(mActivity);

                }
                // On the way: sends "ARRIVE" with the current position, then restarts polling so
                // the screen moves to the arrived state.
                if (detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF) {
                    //确认到达
                    mRescueModel.dealRescueOrder(orderId, userId, merchantId, "ARRIVE", userLatLng.latitude, userLatLng.longitude, "", "", "", new CommonListener.OnGetObjectListener() {

                        @Override
                        public void onSuccess(Object t) {
                            getData();
                        }

                        @Override
                        public void onError(String errorMessage) {
                            showToast(errorMessage);
                        }
                    });
                }

                // Arrived: after a confirmation dialog sends "END_RESCUE"; the next poll shows the
                // finished state, and rescueFinished stops polling.
                if (detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_MERCHANT_ARRIVE) {
                    DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "救援已完成，现在确认吗？", "确定", "取消", false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mRescueModel.dealRescueOrder(orderId, userId, merchantId, "END_RESCUE", userLatLng.latitude, userLatLng.longitude, "", "", "", new CommonListener.OnGetObjectListener() {

                                @Override
                                public void onSuccess(Object t) {
                                    getData();

                                }

                                @Override
                                public void onError(String errorMessage) {
                                    showToast(errorMessage);
                                }
                            });


                        }
                    }, null);
                }


            }
        });

        mTvEditDoRescueInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) return;
            }
        });


    }

    /**
     * Hands the rescue point, as string lat/lng plus the address, to NavigationMapSelectActivity.
     * It dereferences detail, which is safe only because the button is visible only after a poll
     * has filled it.
     */
    private void startNav() {
        Bundle bundle = new Bundle();
        bundle.putString("lat", String.valueOf(detail.getMotoRescueOrderInfo().getNeedRescueLat()));
        bundle.putString("lng", String.valueOf(detail.getMotoRescueOrderInfo().getNeedRescueLng()));
        bundle.putString("address", String.valueOf(detail.getMotoRescueOrderInfo().getAddressStr()));
        ActivityUtil.next(this, NavigationMapSelectActivity.class, bundle, -1);
    }

    /**
     * Same rule as the title bar's left button, so the system back key cannot bypass the warning.
     */
    @Override
    public void onBackPressed() {
        if(detail!=null&&detail.getRescueOrderStatus()==RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF) {
            DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "现在退出会导致客户无法获得您的实时位置", "退出", "取消", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            }, null);
        }else{
            finish();
        }
    }

    /**
     * 每5秒钟刷新数据
     */
    private void getData() {
        if (timer != null) timer.dispose();
        countTime = 0;

        // onBackpressureLatest keeps only the newest tick if the main thread falls behind, so
        // missed ticks do not queue up into a burst of requests.
        timer = Flowable.interval(1, TimeUnit.SECONDS)
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureLatest()
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        //这里做请求，每五秒刷一次
                        if (countTime % refreshTime == 0) {

                            mRescueModel.getRescueOrderInfo(orderId, userId, merchantId, new CommonListener.OnGetObjectListener() {

                                @Override
                                public void onSuccess(Object t) {

                                    // Each response replaces detail outright; all later reads in
                                    // this class see the new order.
                                    detail = (RescueOrderInfo) t;

                                    needRescueLatLng = new LatLng(detail.getMotoRescueOrderInfo().getNeedRescueLat(), detail.getMotoRescueOrderInfo().getNeedRescueLng());

                                    // Observer mode means a rescuer is assigned (non-zero id) and
                                    // it is not this user. For example, doRescueUserId 0 with any
                                    // user is not observer mode, and 57 with userId 12 is. The
                                    // own-location layer is then turned off.
                                    if (detail.getMotoRescueOrderInfo().getDoRescueUserId() != 0
                                            && detail.getMotoRescueOrderInfo().getDoRescueUserId() != userId) {
                                        //是浏览者模式，不定位
                                        mIsObserverMode = true;
                                        //观察者模式让救援员关闭定位权限
                                        aMap.setMyLocationEnabled(false);
                                    } else {
                                        mIsObserverMode = false;
                                    }


                                    LogUtils.e(TAG, "isObserverMode=" + mIsObserverMode);

                                    // Position and route are refreshed only while the order is
                                    // neither ended nor cancelled. The rescuer restarts the
                                    // one-shot client, with stop then start, for a new fix that
                                    // leads to onLocationChanged. An observer uses the order's
                                    // offered rescuer position and routes at once.
                                    if (detail.getRescueOrderStatus() != RescueOrderInfo.ORDER_TYPE_RESCUE_END
                                            && detail.getRescueOrderStatus() != RescueOrderInfo.ORDER_TYPE_CUSTOMER_CANCEL) {

                                        if (!mIsObserverMode) {//不是观察者模式
                                            //开启定位服务
                                            if (mLocationClient != null) {
                                                mLocationClient.stopLocation();
                                                mLocationClient.startLocation();
                                            }
                                        } else {
                                            userLatLng = new LatLng(detail.getMotoRescueOrderInfo().getOfferRescueLat(), detail.getMotoRescueOrderInfo().getOfferRescueLng());
                                            startCalculateRoute();
                                        }
                                    }

                                    // Runs after observer mode is decided, because the status
                                    // handlers hide buttons based on it.
                                    setViewsByRescueOrderDetail();

                                }

                                @Override
                                public void onError(String errorMessage) {
                                    showToast(errorMessage);
                                }
                            });
                        }
                        countTime++;
                    }
                });
    }

    /**
     * Rebuilds the screen from detail on every poll, so each step sets visibility explicitly
     * instead of relying on the previous state. The status handlers at the end are exclusive,
     * because each compares against one status value.
     */
    private void setViewsByRescueOrderDetail() {

        // The order belongs to another merchant when its assigned merchant id is non-zero and
        // differs from ours, and this user is not the customer. In that case a dialog closes the
        // screen, and the return leaves all views untouched.
        if (merchantId != detail.getMotoRescueOrderInfo().getDoRescueFoursId()
                && detail.getMotoRescueOrderInfo().getDoRescueFoursId() != 0
                && detail.getMotoRescueOrderInfo().getNeedRescueId() != userId) {
            //此单已被其他商家接单
            DialogUtil.showSimpleDialog(mActivity, "提示", "此单已被其他商家接单", "我知道了", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });

            return;
        }

        String price = "";

        // The customer sees the order's money text; anyone else sees their own merchant's offer,
        // found by merchant id in the offers list. If several offers match, the last one wins; if
        // none do, the price stays empty.
        if (userId == detail.getMotoRescueOrderInfo().getNeedRescueId()) {
            price = detail.getMotoRescueOrderInfo().getMoneyStr();
        } else {
            for (RescueOrderInfo.RescueOrderInfoDetail.OfferRescuesBean offerRescue : detail.getMotoRescueOrderInfo().getOfferRescues()) {
                if (offerRescue.getRescueFoursId() == merchantId) {
                    price = DisplayUtil.conversionYuan((float) offerRescue.getMoney(), 1);
                }
            }

        }

        tv_price.setText("" + price);
        tvAddress.setText(detail.getMotoRescueOrderInfo().getAddressStr());
        tv_type.setText(detail.getMotoRescueOrderInfo().getRescueTypeStr());

        // Joins the customer name and bike brand, each followed by a space, and skips empty parts;
        // if both are empty, a placeholder saying the info appears once the rescue starts is
        // shown.
        String needHelpInfo = "";
        if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getNeedRescueName())) {
            needHelpInfo = needHelpInfo + detail.getMotoRescueOrderInfo().getNeedRescueName() + " ";
        }
        if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getMotoBrandName())) {
            needHelpInfo = needHelpInfo + detail.getMotoRescueOrderInfo().getMotoBrandName() + " ";
        }

        // The call icon and call-on-tap are added only when a phone number exists and the rescuer
        // has departed, arrived or finished.
        if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getNeedRescuePhone())
                && (detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF
                || detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_RESCUE_END
                || detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_MERCHANT_ARRIVE)) {
            Drawable iconCallBlue = getResources().getDrawable(R.drawable.icon_call_blue);
            int iconSize = (int) UIUtils.dp2px(mActivity,17);
            // setCompoundDrawables draws with the drawable's own bounds, so the 17dp size must be
            // set first or the icon would not show.
            iconCallBlue.setBounds(0, 0, iconSize, iconSize);

            mTvNeedRescueInfo.setCompoundDrawables(null, null, iconCallBlue, null);
            mTvNeedRescueInfo.setCompoundDrawablePadding((int) UIUtils.dp2px(mActivity,5));

            mTvNeedRescueInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.showCallDialog(mActivity, detail.getMotoRescueOrderInfo().getNeedRescuePhone());
                }
            });
        }

        // Hidden on each refresh; merchantStartOff is the only path that shows it again.
        tvBackNav.setVisibility(View.GONE);
        if (TextUtils.isEmpty(needHelpInfo)) needHelpInfo = "救援开始后可见";
        mTvNeedRescueInfo.setText("客户信息：" + needHelpInfo);


        mProgressBar.setVisibility(View.GONE);

        Drawable iconCallBlue = getResources().getDrawable(R.drawable.icon_call_blue);
        int iconSize = (int) UIUtils.dp2px(mActivity,17);
        iconCallBlue.setBounds(0, 0, iconSize, iconSize);
        mTvDoRescueName.setCompoundDrawables(null, null, iconCallBlue, null);
        mTvDoRescueName.setCompoundDrawablePadding((int) UIUtils.dp2px(mActivity,5));

        if (mIsObserverMode) {
            tv_top_bar.setText(detail.getRescueOrderStatusStr() + "（浏览模式）");
        } else {
            tv_top_bar.setText(detail.getRescueOrderStatusStr());
        }


        if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getRemark())) {
            mTvRemark.setVisibility(View.VISIBLE);
            mTvRemark.setText("备注信息：" + detail.getMotoRescueOrderInfo().getRemark());
        } else {
            mTvRemark.setVisibility(View.GONE);
        }

        // Resets the title bar without right text; waitMerchantConfirm re-adds the ignore-order
        // text for its status only.
        mTitleBar.initTitleBarInfo("救援详情",R.drawable.arrow_left,-1,"","");

        if (detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_CUSTOMER_CANCEL) {
            customerCancel();
        }

        if (detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_WAIT_FOR_MERCHANT_GET_ORDER) {
            waitMerchantConfirm();
        }

        if (detail.getRescueOrderStatus() == RescueOrderInfo.STATUS_1_ORDER_TYPE_MERCHANT_HAS_BEEN_CONFIRM_WAIT_FOR_CUSTOMER_CONFIRM) {
            waitCustomerConfirm();
        }

        if (detail.getRescueOrderStatus() == RescueOrderInfo.STATUS_2_ORDER_TYPE_CUSTOMER_HAS_BEEN_CONFIRM_WAIT_FOR_MERCHANT_START_OFF) {
            waitMerchantStartOff();
        }

        if (detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF) {
            merchantStartOff();
        }

        if (detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_MERCHANT_ARRIVE) {
            merchantArrive();
        }

        if (detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_RESCUE_END) {
            rescueFinished();
        }

        // No rescuer name means no rescuer details to show; this check runs last and overrides any
        // status handler that made the rows visible.
        if (TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getDoRescueName())) {
            mTvDoRescueName.setVisibility(View.GONE);
            mTvDoRescueLicensePlate.setVisibility(View.GONE);
        }


    }

    /**
     * The map view needs each activity lifecycle call forwarded to it to pause, resume, save and
     * free its rendering.
     */
    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mapView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Besides freeing the map and location client, disposing the timer stops poll callbacks from
     * touching views after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mapView.onDestroy();
        if (mLocationClient != null) mLocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。

        if (timer != null) timer.dispose();
    }


    /**
     * Only driving routes are requested in this class, so the bus, ride and walk callbacks are
     * left empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {

    }

    /**
     * Only errorCode 1000 with at least one path is drawn; any other case shows a route-failure
     * toast. aMap.clear removes the previous route and markers, so repeated searches in observer
     * mode do not stack overlays. It also removes the SOS marker from startCalculateRoute, so a
     * marker is added again below.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {

        LogUtils.e(TAG, "路径规划:" + errorCode);
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    aMap.clear();

                    // Only the first path returned is drawn; its distance and duration feed the
                    // marker's title and snippet.
                    final DrivePath drivePath = result.getPaths()
                            .get(0);
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            mActivity, aMap, drivePath,
                            result.getStartPos(),
                            result.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示

                    drivingRouteOverlay.removeFromMap();

                    LatLng latLng = needRescueLatLng;
                    int icon_res = R.drawable.icon_sos;

                    // An observer watching a rescuer who has departed, arrived or finished gets
                    // the marker at the rescuer's offered position with a car icon. Everyone else
                    // gets the SOS icon at the rescue point. The overlay is added with different
                    // flags for each case.
                    if (mIsObserverMode && (detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF
                            || detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_MERCHANT_ARRIVE
                            || detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_RESCUE_END)) {
                        //是浏览者，视角要显示其他人的
                        latLng = new LatLng(detail.getMotoRescueOrderInfo().getOfferRescueLat(), detail.getMotoRescueOrderInfo().getOfferRescueLng());
                        icon_res = R.drawable.icon_blue_car;

                        drivingRouteOverlay.addToMap(false, true);
                    } else {
                        drivingRouteOverlay.addToMap(true, false);
                    }

                    drivingRouteOverlay.zoomToSpan();


                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    markerOptions.visible(true);
                    markerOptions.title("距离" + AMapUtil.getFriendlyLength((int) drivePath.getDistance()));
                    markerOptions.snippet("预计" + AMapUtil.getFriendlyTime(drivePath.getDuration()));
                    markerOptions.draggable(false);
                    int size = DisplayUtil.getMapMarkerWidth(mActivity);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.getResizedBitmap(BitmapFactory.decodeResource(getResources(),icon_res),size,size)));

                    Marker marker = aMap.addMarker(markerOptions);

                    // The distance and time info window opens automatically only while the rescue
                    // is still active.
                    if (detail.getRescueOrderStatus() != RescueOrderInfo.ORDER_TYPE_RESCUE_END
                            && detail.getRescueOrderStatus() != RescueOrderInfo.ORDER_TYPE_CUSTOMER_CANCEL) {
                        marker.showInfoWindow();
                    }

                    // zoomToSpan frames the route tightly, so one zoom level out leaves room
                    // around it.
                    aMap.animateCamera(CameraUpdateFactory.zoomBy(-1));//聚焦是放大的，这里要缩小

                } else {
                    Toast.makeText(this, "路径规划失败", Toast.LENGTH_SHORT).show();
                }
            } else {

                Toast.makeText(this, "路径规划失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "路径规划失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {

    }

    /**
     * Only a fix with error code 0 is used. It is saved for init to seed userLatLng next time,
     * uploaded while the rescuer is on the way, and then used to try drawing the route.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        LogUtils.e(TAG, "定位结束" + location.toStr());
        if (location != null) {
            if (location.getErrorCode() == 0) {
                CommonUtils.saveAmapLocation(mActivity,location);
                userLatLng = new LatLng(location.getLatitude(), location.getLongitude());

                // The live upload sends "STARTOFF" with "-1" placeholders for plate, name and
                // phone and passes no listener, so its result is not reported here.
                if (!mIsObserverMode && detail.getRescueOrderStatus() == RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF) {
                    //出发状态时实时上传救援员位置
                    mRescueModel.dealRescueOrder(orderId, userId, merchantId, "STARTOFF", userLatLng.latitude, userLatLng.longitude, "-1", "-1", "-1", null);
                }


                startCalculateRoute();
            }
        }

    }

    /**
     * 开始计算路径
     */
    private void startCalculateRoute() {
        // Runs on the first call or in observer mode; for the rescuer the route is drawn once,
        // from the first fix, and later fixes only upload. Needs userLatLng and needRescueLatLng
        // set, which the poll and location paths ensure before calling. The camera fits both
        // points with 20px padding and then zooms out one level.
        if (mIsFirstLoaded || mIsObserverMode) {

            //定位好后给救援点打个标
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(needRescueLatLng);
            markerOptions.visible(true);
            markerOptions.title("救援地点");
            markerOptions.draggable(false);


            int size = DisplayUtil.getMapMarkerWidth(mActivity);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.getResizedBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.icon_sos),size,size)));
            aMap.addMarker(markerOptions);

            LatLngBounds bounds = MapUtils.getLatLngBounds(userLatLng, needRescueLatLng);

            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 20));
            aMap.moveCamera(CameraUpdateFactory.zoomOut());//聚焦是放大的，这里要缩小
            // Returning true marks marker taps as handled, so AMap does not run its default tap
            // handling.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    return true;//不响应点击
                }
            });

            LatLonPoint latLonPointStart = new LatLonPoint(userLatLng.latitude, userLatLng.longitude);
            LatLonPoint latLonPointEnd = new LatLonPoint(needRescueLatLng.latitude, needRescueLatLng.longitude);
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    latLonPointStart, latLonPointEnd);
            // 从救援员位置到救援地点的驾车路线，无途经点和避让
            RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo,
                    0, null, null, "");
            // The result arrives asynchronously in onDriveRouteSearched, which replaces these
            // markers with the drawn route.
            if (routeSearch != null) routeSearch.calculateDriveRouteAsyn(driveRouteQuery);

        }
        // Cleared on every call, even when nothing ran, so only the very first call counts as
        // first.
        mIsFirstLoaded = false;
    }

    /**
     * 取消订单
     */
    private void customerCancel() {

        tv_confirm.setVisibility(View.GONE);
        mTvDoRescueLicensePlate.setVisibility(View.GONE);
        mTvDoRescueName.setVisibility(View.GONE);
        mLayoutRescueInfo.setVisibility(View.GONE);
        aMap.clear();

        needRescueLatLng = new LatLng(detail.getMotoRescueOrderInfo().getNeedRescueLat(), detail.getMotoRescueOrderInfo().getNeedRescueLng());
        //给救援点打个标
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(needRescueLatLng);
        markerOptions.visible(true);
        markerOptions.title("救援地点");
        markerOptions.draggable(false);

        int size = DisplayUtil.getMapMarkerWidth(mActivity);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.getResizedBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.icon_sos),size,size)));
        aMap.addMarker(markerOptions);

        aMap.moveCamera(CameraUpdateFactory.newLatLng(needRescueLatLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;//不响应点击
            }
        });

    }

    /**
     * 待商家确认
     */
    private void waitMerchantConfirm() {
        tv_confirm.setVisibility(View.VISIBLE);


        mTitleBar.initTitleBarInfo("救援详情",R.drawable.arrow_left,-1,"","忽略订单");

        mTvDoRescueLicensePlate.setVisibility(View.GONE);
        mTvDoRescueName.setVisibility(View.GONE);
    }

    /**
     * 待客户确认
     */
    private void waitCustomerConfirm() {
        //已有接单人信息
        tv_confirm.setVisibility(View.GONE);
        mTvDoRescueLicensePlate.setVisibility(View.VISIBLE);
        mTvDoRescueName.setVisibility(View.VISIBLE);

        mTvDoRescueLicensePlate.setText("施救车牌：" + detail.getMotoRescueOrderInfo().getDoRescueLicens());
        mTvDoRescueName.setText("施救人员：" + detail.getMotoRescueOrderInfo().getDoRescueName() + " " + detail.getMotoRescueOrderInfo().getDoRescuePhone());
        mTvDoRescueName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showCallDialog(mActivity, detail.getMotoRescueOrderInfo().getDoRescuePhone());
            }
        });

        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * 待商家出发
     */
    private void waitMerchantStartOff() {
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText("出发");

        mTvDoRescueLicensePlate.setVisibility(View.VISIBLE);
        mTvDoRescueName.setVisibility(View.VISIBLE);

        mTvDoRescueLicensePlate.setText("施救车牌：" + detail.getMotoRescueOrderInfo().getDoRescueLicens());
        mTvDoRescueName.setText("施救人员：" + detail.getMotoRescueOrderInfo().getDoRescueName() + " " + detail.getMotoRescueOrderInfo().getDoRescuePhone());

        mTvDoRescueName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showCallDialog(mActivity, detail.getMotoRescueOrderInfo().getDoRescuePhone());
            }
        });
    }

    /**
     * 商家救援中
     */
    private void merchantStartOff() {
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText("确认到达");

        mTvDoRescueLicensePlate.setVisibility(View.VISIBLE);
        mTvDoRescueName.setVisibility(View.VISIBLE);

        mTvDoRescueLicensePlate.setText("施救车牌：" + detail.getMotoRescueOrderInfo().getDoRescueLicens());
        mTvDoRescueName.setText("施救人员：" + detail.getMotoRescueOrderInfo().getDoRescueName() + " " + detail.getMotoRescueOrderInfo().getDoRescuePhone());

        mTvDoRescueName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showCallDialog(mActivity, detail.getMotoRescueOrderInfo().getDoRescuePhone());
            }
        });
        tvBackNav.setVisibility(View.VISIBLE);


        if (mIsObserverMode) {
            //是观察者视角
            tvBackNav.setVisibility(View.GONE);
            tv_confirm.setVisibility(View.GONE);
        }
    }

    /**
     * 商家已到达
     */
    private void merchantArrive() {
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText("救援完成");

        mTvDoRescueLicensePlate.setVisibility(View.VISIBLE);
        mTvDoRescueName.setVisibility(View.VISIBLE);

        mTvDoRescueLicensePlate.setText("施救车牌：" + detail.getMotoRescueOrderInfo().getDoRescueLicens());
        mTvDoRescueName.setText("施救人员：" + detail.getMotoRescueOrderInfo().getDoRescueName() + " " + detail.getMotoRescueOrderInfo().getDoRescuePhone());

        mTvDoRescueName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showCallDialog(mActivity, detail.getMotoRescueOrderInfo().getDoRescuePhone());
            }
        });

        if (mIsObserverMode) {
            //是观察者视角
            tv_confirm.setVisibility(View.GONE);
        }
    }

    /**
     * Finished: stops polling so the screen stays frozen on the final state, then clears the map
     * and shows only the rescue point at zoom 14.
     */
    private void rescueFinished() {
        tv_confirm.setVisibility(View.GONE);

        mTvDoRescueLicensePlate.setVisibility(View.VISIBLE);
        mTvDoRescueName.setVisibility(View.VISIBLE);

        mTvDoRescueLicensePlate.setText("施救车牌：" + detail.getMotoRescueOrderInfo().getDoRescueLicens());
        mTvDoRescueName.setText("施救人员：" + detail.getMotoRescueOrderInfo().getDoRescueName() + " " + detail.getMotoRescueOrderInfo().getDoRescuePhone());

        mTvDoRescueName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showCallDialog(mActivity, detail.getMotoRescueOrderInfo().getDoRescuePhone());
            }
        });

        if (mIsObserverMode) {
            //是观察者视角
            tv_confirm.setVisibility(View.GONE);
        }

        if (timer != null) timer.dispose();

        aMap.clear();

        needRescueLatLng = new LatLng(detail.getMotoRescueOrderInfo().getNeedRescueLat(), detail.getMotoRescueOrderInfo().getNeedRescueLng());
        //给救援点打个标
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(needRescueLatLng);
        markerOptions.visible(true);
        markerOptions.title("救援地点");
        markerOptions.draggable(false);
        int size = DisplayUtil.getMapMarkerWidth(mActivity);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.getResizedBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.icon_sos),size,size)));
        aMap.addMarker(markerOptions);

        aMap.moveCamera(CameraUpdateFactory.newLatLng(needRescueLatLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;//不响应点击
            }
        });


    }


    /**
     * Handles the rescuer-info dialog: with a matching request code and RESULT_OK, it sends
     * "STARTOFF" with the entered plate, name and phone and the current position. On success it
     * restarts polling and shows the navigation button right away, without waiting for the next
     * poll.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == DoRescueInfoDialogActivity.REQUEST_CODE_DO_RESCUE_INFO && resultCode == RESULT_OK) {
            String licensePlate = data.getStringExtra("licensePlate");
            String name = data.getStringExtra("name");
            String phone = data.getStringExtra("phone");
            LogUtils.e(TAG, "取回来的  " + name + "   " + phone + "   " + licensePlate);

            // Without a fix the departure cannot carry coordinates, so the entered data is dropped
            // and the user is asked to wait for location or grant the permission.
            if (userLatLng == null) {
                showToast("请等待定位成功或检查是否给予定位权限");
                return;
            }

            showDialog();
            mRescueModel.dealRescueOrder(orderId, userId, merchantId, "STARTOFF", userLatLng.latitude, userLatLng.longitude, licensePlate, name, phone, new CommonListener.OnGetObjectListener() {
                @Override
                public void onSuccess(Object t) {
                    dismissDialog();
                    getData();
                    tvBackNav.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(String errorMessage) {
                    dismissDialog();
                    showToast(errorMessage);
                }
            });
        }
    }

    /**
     * Starts this screen for one order; the id travels in the "orderId" extra that init reads.
     */
    public static void startActivity(Context context, int orderId) {
        Intent intent = new Intent(context, RescuingActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * The map-loaded callback is registered in initMap but does nothing; drawing waits for
     * location and route results instead.
     */
    @Override
    public void onMapLoaded() {

    }
}
