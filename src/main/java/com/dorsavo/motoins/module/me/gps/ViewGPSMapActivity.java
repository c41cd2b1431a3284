/*
 * Shows one vehicle's latest GPS position on an AMap map beside the user's own position, and
 * offers navigation, location sharing and a history track for that vehicle. onResume starts a
 * polling loop in getData that fetches the latest location, redraws the vehicle marker through
 * resetLocationInfo and reverse-geocodes the point into an address. Each poll schedules the next
 * one on a sleeping thread, and the shared mPollGeneration counter lets only the newest loop
 * continue. A one-shot device location fix updates mLocalLatlng, and camera framing always spans
 * that point and the vehicle point when both are known.
 */
package com.dorsavo.motoins.module.me.gps;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LatLonSharePoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.share.ShareSearch;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.GPSHitoryItem;
import com.dorsavo.motoins.bean.GPSMotoItem;
import com.dorsavo.motoins.bean.MotoLatestLoation;
import com.dorsavo.motoins.model.GPSModel;
import com.dorsavo.motoins.module.base.BaseActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.widget.TitleBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ViewGPSMapActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener, View.OnClickListener, LocationSource, ShareSearch.OnShareSearchListener, GeocodeSearch.OnGeocodeSearchListener,AMapLocationListener {

    private MapView mapView;
    private AMap aMap;
    private GPSModel mGPSModel;
    private TitleBar title_bar;
    private TextView tv_nav, tv_share, tv_name, tv_history, tv_date, tv_address;
    private GPSMotoItem mGPSMotoItem;
    private LatLonPoint mSearchLatLng;
    private GeocodeSearch geocoderSearch;
    private View layout_info;
    private Dialog mDialog;
    private ShareSearch mShareSearch;
    /**
     * targetLatlng stays null until the first successful poll, and every button handler and camera
     * helper checks it before using the vehicle position; mLocalLatlng starts from the stored user
     * position and is replaced by the live fix.
     */
    private LatLng targetLatlng, mLocalLatlng;
    private double userLat, userLng;
    private MotoLatestLoation mMotoLatestLoation;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private OnLocationChangedListener mMapLocationListener;
    /**
     * True while the red history polyline is on the map; it is toggled on a successful history
     * fetch and cleared when the history button is pressed again.
     */
    private boolean mIsShowHistory = false;
    /**
     * History requests always ask for page 1 with up to 2000 points, so a longer track is cut to
     * its first page.
     */
    private int historyLocationPageSize = 2000, historyLocationPageNum = 1;
    /**
     * The history start defaults to the time the activity is created; mEndDate stays 0 until the
     * end-date picker sets it.
     */
    private long mStartDate = new Date().getTime(), mEndDate;
    private Polyline mPolyline;
    private Marker mMarker = null;
    /**
     * Incremented on each manual refresh and each resume; sleeping poll threads compare it with
     * the value they captured, so only the latest loop keeps polling. It is volatile because those
     * threads read it off the UI thread.
     */
    private volatile int mPollGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_gpsmap);
        init();
        findViews();
        setViews();
        setListener();
        // The location client is created before the map, so the fix callback can arrive at any
        // time after this call.
        initLocationManager();
        initMap(savedInstanceState);

    }

    /**
     * Reads the vehicle passed by startActivity under the "gpsMotoItem" key and seeds mLocalLatlng
     * from the stored user coordinates, so the camera has a point to show before any fix arrives.
     */
    private void init() {
        mGPSModel = new GPSModel(mActivity);
        mDialog = DialogUtil.getDialog(mActivity);
        mGPSMotoItem = (GPSMotoItem) getIntent().getSerializableExtra("gpsMotoItem");
        userLng = CommonUtils.getUserLng(this);
        userLat = CommonUtils.getUserLat(this);
        mLocalLatlng = new LatLng(userLat, userLng);
    }

    private void findViews() {
        title_bar = (TitleBar) findViewById(R.id.title_bar);
        tv_nav = (TextView) findViewById(R.id.tv_nav);
        tv_share = (TextView) findViewById(R.id.tv_share);
        tv_name = (TextView) findViewById(R.id.tv_moto_name);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_history = (TextView) findViewById(R.id.tv_history);
        tv_address = (TextView) findViewById(R.id.tv_address);
        layout_info = findViewById(R.id.layout_info);
    }

    private void setViews() {
        // Nav, share and history buttons get the same translucent green, which the history toggle
        // later restores; they stay hidden until a vehicle position is known.
        tv_nav.setBackgroundColor(Color.argb(220, 95, 169, 114));
        tv_share.setBackgroundColor(Color.argb(220, 95, 169, 114));
        tv_history.setBackgroundColor(Color.argb(220, 95, 169, 114));
        title_bar.initTitleBarInfo(mGPSMotoItem.getBrandName(), R.drawable.arrow_left, R.drawable.icon_refresh, "", "");
        tv_nav.setVisibility(View.GONE);
        tv_share.setVisibility(View.GONE);
        tv_history.setVisibility(View.GONE);
        tv_address.setText("搜索中...");
    }

    private void setListener() {
        title_bar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                // Bumping the generation before polling stops the running loop's sleeper from
                // re-polling, so a refresh never leaves two loops alive.
                mPollGeneration++;
                getData(true);

            }
        });
        tv_share.setOnClickListener(this);
        tv_nav.setOnClickListener(this);
        tv_history.setOnClickListener(this);

    }

    /**
     * Fetches the latest vehicle position and reschedules itself. It returns at once when the
     * inherited isForeground flag is false, so a sleeper that wakes while the screen is paused
     * ends the loop. The camera is reframed only when needUpDateCamera is true, which is the first
     * load or a manual refresh.
     */
    private void getData(final boolean needUpDateCamera) {
        if (!isForeground) return;
        // The generation is captured now so every retry below can tell whether a newer loop has
        // replaced this one.
        final int generation = mPollGeneration;
        mGPSModel.getMotoLatestLocation(mGPSMotoItem.getDeviceNo(), new GPSModel.OnGetLastestLocationListener() {
            @Override
            public void onError(String msg) {
                // With no earlier fix for the vehicle, the camera falls back to the user's
                // position at zoom 14.
                if (targetLatlng == null)
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLocalLatlng, 14));
                tv_date.setText("暂无位置信息");
                tv_address.setVisibility(View.GONE);
                // For the no-position-yet message, the poll is retried after 5 s if no report has
                // ever arrived, otherwise after the last report's request frequency in seconds.
                // For the network message it is retried immediately with no delay, and any other
                // error ends polling.
                if (msg.equals("该车还没有位置信息")) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(mMotoLatestLoation == null ? 5000 : mMotoLatestLoation.getRequestFrequence() * 1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            if (generation == mPollGeneration) getData(false);
                        }
                    }).start();
                } else if (msg.equals("请检查网络设置") && generation == mPollGeneration)
                    getData(false);
            }

            @Override
            public void onSuccess(MotoLatestLoation motoLatestLoation) {
                // The report is stored before resetLocationInfo runs because that method reads its
                // timestamp, and the sleeper below reads its interval.
                mMotoLatestLoation = motoLatestLoation;
                targetLatlng = new LatLng(motoLatestLoation.getLat(), motoLatestLoation.getLongt());
                resetLocationInfo(needUpDateCamera);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The request frequency is in seconds, so a frequency of 10 gives a
                            // 10000 ms wait before the next poll.
                            Thread.sleep(mMotoLatestLoation.getRequestFrequence() * 1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (generation == mPollGeneration) getData(false);
                    }
                }).start();
            }
        });
    }

    /**
     * Loads the track between mStartDate and mEndDate and draws it as a 10 px red polyline. A
     * loading dialog covers the request and is dismissed on both outcomes.
     */
    private void getHistoryInfo() {
        mDialog.show();
        mGPSModel.getGpsHistory(mGPSMotoItem.getDeviceNo(), mStartDate, mEndDate, historyLocationPageSize, historyLocationPageNum, new GPSModel.OnGetHistoryListener() {
            @Override
            public void onError(String msg) {
                mDialog.dismiss();
                ToastUtil.showToastShort(mActivity, msg);
            }

            @Override
            public void onSuccess(List<GPSHitoryItem> list) {
                mDialog.dismiss();
                // Flipping here rather than setting true relies on the history button only calling
                // this while no track is shown.
                mIsShowHistory = !mIsShowHistory;
                tv_history.setBackgroundResource(R.color.gray_color);
                List<LatLng> points = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    points.add(new LatLng(list.get(i).getLat(), list.get(i).getLongt()));
                }
                // Any earlier track is removed so at most one polyline exists.
                if (mPolyline != null) mPolyline.remove();
                mPolyline = aMap.addPolyline(new PolylineOptions().addAll(points).width(10).color(Color.RED));
                // An empty result still adds an empty polyline but leaves the camera alone.
                // Otherwise the view is framed between the user and the first track point with 50
                // px padding.
                if (!points.isEmpty()) {
                    LatLngBounds latLngBounds = getLatLngBounds(mLocalLatlng, points.get(0));
                    aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50));
                }
            }
        });
    }

    /**
     * Frames both the user and the vehicle when the vehicle is known, otherwise centres on the
     * user at zoom 14; it is called after each device fix and when a history track is hidden.
     */
    private void updateCamera() {
        if (targetLatlng != null) {
            LatLngBounds latLngBounds = getLatLngBounds(mLocalLatlng, targetLatlng);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50));
        } else
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLocalLatlng, 14));

    }

    private void initLocationManager() {
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Asks for a single high-accuracy fix. stopLocation before startLocation restarts any
        // request already in progress, and if the constructor fails mLocationClient stays null,
        // which onDestroy checks.
        mLocationOption.setOnceLocation(true);
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationClient.setLocationListener(this);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mapView.onCreate must receive the saved bundle before getMap is used, and the matching
     * onResume/onPause/onDestroy/onSaveInstanceState forwards below keep the map in step with the
     * activity.
     */
    private void initMap(Bundle bundle) {
        mapView = (MapView) findViewById(R.id.mapView);
        mapView.onCreate(bundle);
        aMap = mapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.location_marker));
        myLocationStyle.strokeColor(Color.BLUE);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        myLocationStyle.strokeWidth(2.0f);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // Registering this activity as the location source makes the map call activate, which
        // stores the listener that onLocationChanged feeds fixes into.
        aMap.setLocationSource(this);
        aMap.getUiSettings() // 设置默认定位按钮是否显示
                .setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        try {
            mShareSearch = new ShareSearch(getApplicationContext());
            mShareSearch.setOnShareSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // At creation no vehicle is known yet, so this centres on the stored user position.
        updateCamera();
    }

    /**
     * Replaces the single vehicle marker with one at targetLatlng, using the vehicle icon scaled
     * to a square of the display-dependent marker width. It then shows the info panel and buttons
     * and starts the address lookup, whose result fills tv_address later.
     */
    private void resetLocationInfo(boolean needUpDateCamera) {
        if (targetLatlng == null) return;
        if (mMarker != null) mMarker.remove();
        MarkerOptions mOverlayOptions = new MarkerOptions();
        mOverlayOptions.position(targetLatlng);
        mOverlayOptions.visible(true);
        mOverlayOptions.title(mGPSMotoItem.getBrandName());
        mOverlayOptions.draggable(false);
        int markerWidth = DisplayUtil.getMapMarkerWidth(this);
        mOverlayOptions.icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.getResizedBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_moto), markerWidth, markerWidth)));
        mMarker = aMap.addMarker(mOverlayOptions);
        mMarker.showInfoWindow();
        if (needUpDateCamera) {
            LatLngBounds latLngBounds = getLatLngBounds(mLocalLatlng, targetLatlng);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50));
        }
        tv_name.setText(mGPSMotoItem.getBrandName());
        tv_date.setText(mMotoLatestLoation.getTimestamp());
        tv_nav.setVisibility(View.VISIBLE);
        tv_share.setVisibility(View.VISIBLE);
        tv_history.setVisibility(View.VISIBLE);
        layout_info.setVisibility(View.VISIBLE);
        SearchByLatLng(targetLatlng);
    }

    /**
     * Starts an asynchronous reverse geocode of the point within a 50 m radius in AMap
     * coordinates; the answer arrives in onRegeocodeSearched. A new GeocodeSearch is built on each
     * call.
     */
    public void SearchByLatLng(LatLng latLng) {
        RegeocodeQuery query;
        try {
            //构造 GeocodeSearch 对象，并设置监听。
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
            //通过异步函数通知结果
            LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
            mSearchLatLng = latLonPoint;
            query = new RegeocodeQuery(latLonPoint, 50.0f, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the smallest box holding both points; for example (30.0, 120.0) and (30.2, 120.5)
     * give south-west (30.0, 120.0) and north-east (30.2, 120.5).
     */
    protected LatLngBounds getLatLngBounds(LatLng firstLat, LatLng lastLat) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(new LatLng(firstLat.latitude, firstLat.longitude));
        builder.include(new LatLng(lastLat.latitude, lastLat.longitude));
        return builder.build();
    }

    public static void startActivity(Context context, GPSMotoItem gpsMotoItem) {
        Intent intent = new Intent(context, ViewGPSMapActivity.class);
        intent.putExtra("gpsMotoItem", gpsMotoItem);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_nav:
                if (targetLatlng == null) return;
                // The coordinates are narrowed to float through their string form, so about seven
                // significant digits survive, e.g. 30.123456789 becomes roughly 30.123457.
                DialogUtil.showNavChooseDialog(mActivity, mGPSMotoItem.getBrandName(), "分享的地址", Float.valueOf(String.valueOf(targetLatlng.latitude)), Float.valueOf(String.valueOf(targetLatlng.longitude)));
                break;
            case R.id.tv_share:
                if (targetLatlng == null) return;
                LatLonSharePoint latLonPoint = new LatLonSharePoint(targetLatlng.latitude, targetLatlng.longitude, mGPSMotoItem.getBrandName());
                // The share URL is requested asynchronously, and the loading dialog stays up until
                // onLocationShareUrlSearched dismisses it.
                mShareSearch.searchLocationShareUrlAsyn(latLonPoint);
                mDialog.show();
                break;
            case R.id.tv_history:
                // A second press while a track is shown removes it and restores the normal framing
                // and the green button colour.
                if (mIsShowHistory) {
                    if (mPolyline != null) mPolyline.remove();
                    mIsShowHistory = false;
                    updateCamera();
                    tv_history.setBackgroundColor(Color.argb(220, 95, 169, 114));
                } else {
                    // Two pickers run in sequence: the start time is saved as soon as it is
                    // picked, even if the end picker is then cancelled. The end picker gets the
                    // start time and the latest report's maximum interval, or 5 when no report
                    // exists.
                    DialogUtil.showYearAndMonthAndHourPickDialog(mActivity, "选择起始日期", mStartDate, 0, 0, new OnPickDateListener() {
                        @Override
                        public void onPick(long time) {
                            mStartDate = time;
                            DialogUtil.showYearAndMonthAndHourPickDialog(mActivity, "选择终止日期", mStartDate, mMotoLatestLoation == null ? 5 : mMotoLatestLoation.getMaxInterval(), mStartDate, new OnPickDateListener() {
                                @Override
                                public void onPick(long time) {
                                    mEndDate = time;
                                    getHistoryInfo();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if (mLocationClient != null) mLocationClient.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Resuming starts a fresh polling loop; the camera moves on its first success only if no
        // vehicle report has been received yet.
        mPollGeneration++;
        getData(mMotoLatestLoation==null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.mMapLocationListener = onLocationChangedListener;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void deactivate() {

    }

    @Override
    public void onLocationShareUrlSearched(String s, int i) {
        mDialog.dismiss();
        // Code 1000 is AMap's success code; the share URL is then handed to the share screen with
        // the vehicle name in the message.
        if (i == 1000) {
            ShareDialogActivity.startActivity(mActivity, "摩托宝位置分享", "向您分享位置【" + mGPSMotoItem.getBrandName() + "】", s);
        } else
            ToastUtil.showToast(mActivity, "分享失败", Toast.LENGTH_SHORT);
    }

    @Override
    public void onDrivingRouteShareUrlSearched(String s, int i) {

    }

    @Override
    public void onWalkRouteShareUrlSearched(String s, int i) {

    }

    @Override
    public void onBusRouteShareUrlSearched(String s, int i) {

    }

    @Override
    public void onPoiShareUrlSearched(String s, int i) {

    }

    @Override
    public void onNaviShareUrlSearched(String s, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int errorCode) {
        // The address is the province, city, district, street and number joined with no
        // separators; a missing result or formatted address shows the refresh hint instead.
        if (errorCode == 1000) {
            if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null || regeocodeResult.getRegeocodeAddress().getFormatAddress() == null) {
                tv_address.setText("位置查询失败，点击右上角刷新按钮刷新");
            } else {
                String province = regeocodeResult.getRegeocodeAddress().getProvince();
                String city = regeocodeResult.getRegeocodeAddress().getCity();
                String district = regeocodeResult.getRegeocodeAddress().getDistrict();
                String address = regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet() + regeocodeResult.getRegeocodeAddress().getStreetNumber().getNumber();
                tv_address.setText(province + city + district + address);
            }
        } else tv_address.setText("位置查询失败，点击右上角刷新按钮刷新");
        // The address view is hidden in getData's error path, so it is made visible again after
        // every lookup.
        tv_address.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only error code 0 counts as a valid fix. It is saved as the stored user location, passed
        // on to the map's location layer and becomes the new framing point.
        if (aMapLocation != null&&aMapLocation.getErrorCode() == 0) {
            if (aMapLocation != null) {
                CommonUtils.saveAmapLocation(this, aMapLocation);
                mMapLocationListener.onLocationChanged(aMapLocation);
                mLocalLatlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                updateCamera();
            }
        }
    }
}
