/*
 * Runs the guardian screen: it lists the user's devices as tiles and, for the one selected, shows
 * its position on a map, paged alarm and ride records, and one ride's route and statistics on a
 * second map. Data flows from the device list request into onAddDevice, whose tile click sets
 * mAnqDeviceSelected and mDeviceId and starts the alarm and ride list requests. The first ride of
 * a fresh ride list, or a tapped ride, fills the statistics and starts a detail request that draws
 * the route. Paging counters, load-more flags and the shared footer view are kept per tab, and
 * both map views receive the activity's lifecycle calls.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.anq;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.AnqRecordAlarmAdapter;
import com.dorsavo.motoins.adapter.AnqRecordRideAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.AnqDevice;
import com.dorsavo.motoins.bean.AnqRecordAlarm;
import com.dorsavo.motoins.bean.AnqRecordRide;
import com.dorsavo.motoins.bean.AnqRecordRideDetail;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.databinding.ActivityAnqGuardianBinding;
import com.dorsavo.motoins.databinding.LayoutAnqDeviceInfoBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.AnqMyDeviceListTask;
import com.dorsavo.motoins.http.task.AnqRecordAlarmListTask;
import com.dorsavo.motoins.http.task.AnqRecordRideDetailTask;
import com.dorsavo.motoins.http.task.AnqRecordRideListTask;
import com.dorsavo.motoins.module.buyNonMotorIns.rescue.RescueProductActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.LatLngUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 安骑卫士主页
 */

public class AnqSafeActivity extends SwipeBackActivity {
    /**
     * Data binding for the page; set in onCreate and used by every other method, so nothing may
     * touch it before setContentView.
     */
    private ActivityAnqGuardianBinding mBinding;
    private int mDeviceWidth; //设备父布局Item宽
    /**
     * True after the last alarm page came back full, so reaching the bottom on the alarm tab asks
     * for the next page; otherwise the footer shows no more.
     */
    private boolean mLoadMoreAlarm = false;
    private boolean mLoadMoreRide = false;
    /**
     * 1-based page numbers sent as pageNum; reset to 1 on a new device selection or an empty tab,
     * raised before a load-more request and lowered again when that request fails.
     */
    private int mPageIndexAlarm = 1;
    private int mPageIndexRide = 1;
    /**
     * Page size sent to both list requests; the success handlers compare against a literal 10 to
     * decide whether more pages may exist, so the two must move together.
     */
    private int mPageSize = 10;
    private AnqRecordAlarmAdapter mAnqRecordAlarmAdapter;
    private AnqRecordRideAdapter mAnqRecordRideAdapter;
    /**
     * IMEI of the selected device, sent as imei in every record request; while empty, scrolling to
     * the bottom loads nothing and a device list refresh selects the first tile.
     */
    private String mDeviceId;
    private TextureMapView mMapView;
    private BaiduMap mAMap;
    /**
     * Device passed to the fence setting screen from the map, the power warning, the fence dialog
     * and the fence button; stays null until a tile is clicked.
     */
    private AnqDevice mAnqDeviceSelected;
    /**
     * Ride whose statistics are on screen and which the share button sends on; null when the ride
     * list came back empty.
     */
    private AnqRecordRide mAnqRecordRideSelected;
    private TextureMapView mMapViewTrajectory;
    private BaiduMap mAMapTrajectory;
    private CommonAlertDialog1 mCommonAlertDialog;
    /**
     * Lets the rescue offer appear at most once per activity instance, and only on a selection
     * whose device already has fence info.
     */
    private boolean isDialogFirst = true;
    private final int mFenceRange = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first because each following step reads views from mBinding;
        // the device request is sent before initMapView, but its callback arrives later, by which
        // time mAMap exists.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_anq_guardian);
        initActionBar();
        initViews();
        initListener();
        httpRequestGetDevice();
        initMapView();

    }

    private void initActionBar() {
        // Title bar gets a back arrow on the left and a help icon on the right; the left button
        // closes the screen.
        mBinding.mActionBar.initTitleBarInfo("安骑卫士主页", R.drawable.arrow_left, R.drawable.icon_anq_help, "", "");
        mBinding.mActionBar.setRightImgHeight(DensityUtil.dip2px(mActivity, 25));
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
    }

    private void initViews() {
        // The record area stays hidden until a device tile is clicked, and is hidden again when
        // the device list comes back empty.
        mBinding.mLinDataContainer.setVisibility(View.GONE);
        // Tiles sit two per row: screen width minus 46 dp, halved. With a 1080 px screen and 138
        // px for 46 dp, each tile is (1080 - 138) / 2 = 471 px wide.
        mDeviceWidth = (DensityUtil.getScreenWidth(mActivity) - DensityUtil.dip2px(mActivity, 46)) / 2;
        LinearLineWrapLayout.LayoutParams layoutParams = new LinearLineWrapLayout.LayoutParams(mDeviceWidth, DensityUtil.dip2px(mActivity, 56));
        layoutParams.setMargins(DensityUtil.dip2px(mActivity, 8), DensityUtil.dip2px(mActivity, 8), 0, 0);
        // The add button tile gets the same size and margins as the device tiles made in
        // onAddDevice, so it lines up in the wrapping layout.
        mBinding.mLinDeviceAddContainer.setLayoutParams(layoutParams);
        mBinding.mRecyclerViewAlarm.setLayoutManager(new LinearLayoutManager(mActivity));
        ((SimpleItemAnimator) mBinding.mRecyclerViewAlarm.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.mRecyclerViewAlarm.getItemAnimator().setChangeDuration(0);
        // Nested scrolling is off so the outer NestedScrollView scrolls the whole page, which its
        // listener relies on to detect the bottom and page the lists.
        mBinding.mRecyclerViewAlarm.setNestedScrollingEnabled(false);
        mAnqRecordAlarmAdapter = new AnqRecordAlarmAdapter(mActivity);
        mBinding.mRecyclerViewAlarm.setAdapter(mAnqRecordAlarmAdapter);

        mBinding.mRecyclerViewRide.setLayoutManager(new LinearLayoutManager(mActivity));
        ((SimpleItemAnimator) mBinding.mRecyclerViewRide.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.mRecyclerViewRide.getItemAnimator().setChangeDuration(0);
        mBinding.mRecyclerViewRide.setNestedScrollingEnabled(false);
        mAnqRecordRideAdapter = new AnqRecordRideAdapter(mActivity);
        mBinding.mRecyclerViewRide.setAdapter(mAnqRecordRideAdapter);
    }

    /**
     * Builds both map views in code, each with zoom buttons, compass, scale bar, rotation and tilt
     * switched off, and adds them to their frame containers in the layout.
     */
    private void initMapView() {
        BaiduMapOptions options = new BaiduMapOptions();
        options.zoomControlsEnabled(false);//设置地图缩放控件可用状态
        options.compassEnabled(false);//设置指南针可用状态。可用状态下，当地图覆盖物旋转时，指南针将出现在地图上
        options.scaleControlEnabled(false);//设置比例尺控件可用状态。可用状态下，当地图缩放时，比例尺将出现在地图上
        mMapView = new TextureMapView(mActivity, options);
        mBinding.mFlMapViewContainer.addView(mMapView);
        mAMap = mMapView.getMap();
        mAMap.getUiSettings().setScrollGesturesEnabled(true);//拖动手势
        mAMap.getUiSettings().setRotateGesturesEnabled(false);// 旋转手势
        mAMap.getUiSettings().setZoomGesturesEnabled(true);// 缩放手势
        mAMap.getUiSettings().setOverlookingGesturesEnabled(false);// 俯视
        mAMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);//双击放大地图手势（双击放大内置地图界面的中心点）
        mAMap.setMyLocationEnabled(false);//设置为可视化数据
        // Tapping anywhere on the device map opens the fence setting screen for the selected
        // device, which may still be null if no tile was clicked.
        mAMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                //设置电子围栏
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", mAnqDeviceSelected);
                ActivityUtil.next(mActivity, AnqDeviceSettingFenceActivity.class, bundle, -1);
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });
        // The low power warning opens the same fence setting screen as a map tap.
        mBinding.mViewPowerLevelContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置电子围栏
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", mAnqDeviceSelected);
                ActivityUtil.next(mActivity, AnqDeviceSettingFenceActivity.class, bundle, -1);
            }
        });

        BaiduMapOptions trajectoryMapOptions = new BaiduMapOptions();
        trajectoryMapOptions.zoomControlsEnabled(false);//设置地图缩放控件可用状态
        trajectoryMapOptions.compassEnabled(false);//设置指南针可用状态。可用状态下，当地图覆盖物旋转时，指南针将出现在地图上
        trajectoryMapOptions.scaleControlEnabled(false);//设置比例尺控件可用状态。可用状态下，当地图缩放时，比例尺将出现在地图上
        mMapViewTrajectory = new TextureMapView(mActivity, trajectoryMapOptions);
        mBinding.mFlMapViewTrajectoryContainer.addView(mMapViewTrajectory);
        mAMapTrajectory = mMapViewTrajectory.getMap();
        mAMapTrajectory.getUiSettings().setScrollGesturesEnabled(true);//拖动手势
        mAMapTrajectory.getUiSettings().setRotateGesturesEnabled(false);// 旋转手势
        mAMapTrajectory.getUiSettings().setZoomGesturesEnabled(true);// 缩放手势
        mAMapTrajectory.getUiSettings().setOverlookingGesturesEnabled(false);// 俯视
        mAMapTrajectory.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);//双击放大地图手势（双击放大内置地图界面的中心点）
        mAMapTrajectory.setMyLocationEnabled(true);//设置为可视化数据
        // Tapping the route map opens a full map screen with the ride detail points, which stay
        // null until a detail request has succeeded.
        mAMapTrajectory.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list", mListRideDetail);
                ActivityUtil.next(mActivity, AnqDeviceRideMapActivity.class, bundle, -1);
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });
    }

    private void initListener() {
        // Pull to refresh reloads the device list, which rebuilds the tiles and selects a device
        // again, and through that reloads both record lists.
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                httpRequestGetDevice();
            }
        });

        mBinding.mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Pull to refresh is enabled only while the page is scrolled to the very top, so a
                // downward drag lower on the page scrolls instead of refreshing.
                if (scrollY <= 0) {
                    mBinding.mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mBinding.mSwipeRefreshLayout.setEnabled(false);
                }
                // Paging runs only once a device is selected, since every record request needs the
                // IMEI.
                if (!TextUtils.isEmpty(mDeviceId)) {
                    // Bottom is reached when scrollY equals content height minus viewport height,
                    // e.g. 2400 - 1800 = 600; because of the exact match, a scroll that stops
                    // short of it loads nothing.
                    if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) { //滑动到底部
                        // No page is requested while a full refresh is in progress, so its page 1
                        // results are not mixed with a next page.
                        if (mBinding.mSwipeRefreshLayout.isRefreshing()) {
                            return;
                        }
                        // The visible tab underline decides which list pages: the alarm underline
                        // visible means the alarm tab, otherwise the ride tab.
                        if (mBinding.mVRecordAlarmSelected.getVisibility() == View.VISIBLE) {//告警
                            if (mLoadMoreAlarm) {
                                mBinding.mFootLoadingView.setLoading();
                                // The page number is raised before the request reads it; the
                                // failure handler lowers it back, so a retry asks for the same
                                // page.
                                mPageIndexAlarm++;
                                httpRequestGetRecordAlarmList(XListRefreshType.ON_LOAD_MORE);
                            } else {
                                mBinding.mFootLoadingView.setNoMore();
                            }
                        } else {//行程
                            if (mLoadMoreRide) {
                                mBinding.mFootLoadingView.setLoading();
                                mPageIndexRide++;
                                httpRequestGetRecordRideList(XListRefreshType.ON_LOAD_MORE);
                            } else {
                                mBinding.mFootLoadingView.setNoMore();
                            }
                        }
                    }
                }
            }
        });

        // Tapping a ride shows its statistics right away from the list data and then fetches its
        // points to draw the route.
        mAnqRecordRideAdapter.setOnItemClickListener(new AnqRecordRideAdapter.OnItemClickListener() {
            @Override
            public void onClick(AnqRecordRide selected) {
                initRideData(selected);
                httpRequestGetRecordRideDetail(selected);
            }
        });

        mBinding.mLinDeviceAddContainer.setOnClickListener(mOnClickListener);
        mBinding.mTvRecordAlarm.setOnClickListener(mOnClickListener);
        mBinding.mTvRecordRide.setOnClickListener(mOnClickListener);
        mBinding.mFlDeviceManager.setOnClickListener(mOnClickListener);
        mBinding.mTvSettingFence.setOnClickListener(mOnClickListener);
        mBinding.mTvShareMyq.setOnClickListener(mOnClickListener);
    }

    /**
     * Fetches the user's devices and rebuilds the tile row; the refresh spinner is set here and
     * cleared in both callbacks. Selection then happens through onAddDevice.
     */
    private void httpRequestGetDevice() {
        mBinding.mSwipeRefreshLayout.setRefreshing(true);
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        AnqMyDeviceListTask task = new AnqMyDeviceListTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<AnqDevice>>() {
            @Override
            public void onSuccess(List<AnqDevice> data) {
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                // Old tiles are removed first so a refresh does not double the row; the add tile
                // stays.
                removeDeviceView();
                // Each device is inserted at its list index, which keeps the add tile after all
                // device tiles.
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        AnqDevice anqDevice = data.get(i);
                        onAddDevice(anqDevice, i);
                    }
                    // The device manager badge shows the number of devices, e.g. 3 for three
                    // devices, and is hidden when there are none.
                    mBinding.mTvDeviceManagerMsg.setVisibility(View.VISIBLE);
                    mBinding.mTvDeviceManagerMsg.setText(String.valueOf(data.size()));

                } else {
                    mBinding.mTvDeviceManagerMsg.setVisibility(View.GONE);
                    //设备全部删除后, 数据区域消失.
                    mBinding.mLinDataContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                showToast(msg);
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();

    }

    /**
     * Removes every device tile but keeps the add tile: each pass removes the first child that is
     * not the add tile, then calls itself again until one child is left.
     */
    private void removeDeviceView() {
        if (mBinding.mLinDeviceInfoParentContainer.getChildCount() > 1) {
            for (int i = 0; i < mBinding.mLinDeviceInfoParentContainer.getChildCount(); i++) {
                View view = mBinding.mLinDeviceInfoParentContainer.getChildAt(i);
                if (view.getId() != R.id.m_lin_device_add_container) {
                    mBinding.mLinDeviceInfoParentContainer.removeView(view);
                    break;
                }
            }
            removeDeviceView();
        }
    }

    /**
     * Builds one device tile, inserts it at the given index and wires its click to select that
     * device. Its last step selects it at once when it matches the current IMEI, or when no device
     * is selected yet and it is the first tile.
     */
    private void onAddDevice(AnqDevice anqDevice, int index) {
        View view = LayoutInflater.from(AnqSafeActivity.this).inflate(R.layout.layout_anq_device_info, null);
        LinearLineWrapLayout.LayoutParams layoutParams = new LinearLineWrapLayout.LayoutParams(mDeviceWidth, DensityUtil.dip2px(mActivity, 56));
        layoutParams.setMargins(DensityUtil.dip2px(mActivity, 8), DensityUtil.dip2px(mActivity, 8), 0, 0);
        view.setLayoutParams(layoutParams);
        mBinding.mLinDeviceInfoParentContainer.addView(view, index);
        ViewHolder viewHolder = new ViewHolder(view);

        // The name is a fixed prefix plus the last four characters of the IMEI, so an IMEI ending
        // in 5678 shows the prefix then 5678; the IMEI must have at least four characters.
        viewHolder.binding.mTvDeviceName.setText("安骑卫士" + anqDevice.getImei().substring(anqDevice.getImei().length() - 4));
        // Online status 1 shows a green dot and online text, 2 a red dot and fault text, and any
        // other value a grey dot and offline text.
        if (anqDevice.getOnline_status() == 1) {
            viewHolder.binding.mVDeviceStatus.setBackgroundResource(R.drawable.bg_cir360_green);
            viewHolder.binding.mTvDeviceStatus.setText("在线");
        } else if (anqDevice.getOnline_status() == 2) {
            viewHolder.binding.mVDeviceStatus.setBackgroundResource(R.drawable.bg_circular360_red);
            viewHolder.binding.mTvDeviceStatus.setText("故障");
        } else {
            viewHolder.binding.mVDeviceStatus.setBackgroundResource(R.drawable.bg_cir360_bebebe);
            viewHolder.binding.mTvDeviceStatus.setText("离线");
        }
        // The battery bar is green above 30 percent and red at 30 or below.
        if (anqDevice.getBattery_soc() > 30) {
            viewHolder.binding.mVBattery.setBackgroundColor(getResources().getColor(R.color.color_3DFF00));
        } else {
            viewHolder.binding.mVBattery.setBackgroundColor(getResources().getColor(R.color.red_color));
        }
        // Bar width is that percent of a 19 dp track. If dip2px gives 57 px, a 40 percent battery
        // makes 57 / 100.0 * 40 = 22.8, cast down to 22 px.
        int width = (int) ((DensityUtil.dip2px(mActivity,19) / (double) 100) * anqDevice.getBattery_soc());
        FrameLayout.LayoutParams layoutParamsBattery = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        viewHolder.binding.mVBattery.setLayoutParams(layoutParamsBattery);
        viewHolder.binding.mTvBatteryProgress.setText(anqDevice.getBattery_soc() + "%");
        viewHolder.binding.mLinDeviceInfoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the check mark on every device tile so only the tapped tile is marked
                // after this handler.
                for (int i = 0; i < mBinding.mLinDeviceInfoParentContainer.getChildCount(); i++) {
                    View viewItem = mBinding.mLinDeviceInfoParentContainer.getChildAt(i);
                    if (viewItem.getId() != R.id.m_lin_device_add_container) {
                        ViewHolder tileHolder = new ViewHolder(viewItem);
                        tileHolder.binding.mIvSelect.setTag(0);
                        tileHolder.binding.mIvSelect.setImageResource(R.drawable.icon_select_uncheked1);
                    }
                }
                viewHolder.binding.mIvSelect.setTag(1);
                viewHolder.binding.mIvSelect.setImageResource(R.drawable.icon_select_checked1);
                // Stores the selection first, because the list requests below read mDeviceId and
                // the page counters.
                mAnqDeviceSelected = anqDevice;
                mDeviceId = anqDevice.getImei();
                // Both page counters go back to 1 so the new device's records start from the first
                // page and replace the lists.
                mPageIndexAlarm = 1;
                mPageIndexRide = 1;
                httpRequestGetRecordAlarmList(XListRefreshType.ON_PULL_REFRESH);
                httpRequestGetRecordRideList(XListRefreshType.ON_PULL_REFRESH);
                mBinding.mLinDataContainer.setVisibility(View.VISIBLE);
                // The device map moves only when the device reports a position with both
                // coordinates above zero; otherwise it keeps its previous view and marker.
                if (anqDevice.getPos() != null && anqDevice.getPos().getLat() > 0 && anqDevice.getPos().getLng() > 0) {
                    LogUtils.e("device.getPos() ", anqDevice.getPos().toString());
                    MapStatus.Builder mapStatusBuilder = new MapStatus.Builder();
                    mapStatusBuilder.zoom(17.0f);//设置缩放比例
                    // The stored coordinates are passed through LatLngUtil.gps84_To_aMap before
                    // use; the result array holds latitude at index 0 and longitude at index 1.
                    double[] aMapLnglat = LatLngUtil.gps84_To_aMap(anqDevice.getPos().getLat(), anqDevice.getPos().getLng());
                    LatLng latLng = new LatLng(aMapLnglat[0], aMapLnglat[1]);
                    mapStatusBuilder.target(latLng);//设置中心点(地图所显示的中心点)
                    mAMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatusBuilder.build()));
                    // After 1.5 seconds the map is cleared and one location marker is placed at
                    // the converted point; the null check skips this if mAMap has been cleared.
                    mMapView.postDelayed(() -> {
                        if (mAMap == null){
                            return;
                        }
                        mAMap.clear();
                        //覆盖物显示
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_anq_dw);
                        MarkerOptions options = new MarkerOptions()
                                .position(latLng)
                                .icon(bitmapDescriptor);
                        mAMap.addOverlay(options);
                    }, 1500);
                }
                // The low power warning is shown below 30 percent and hidden at 30 or above.
                if (anqDevice.getBattery_soc() < 30) {
                    mBinding.mViewPowerLevelContainer.setVisibility(View.VISIBLE);
                } else {
                    mBinding.mViewPowerLevelContainer.setVisibility(View.GONE);
                }
                // A device without fence info prompts for a fence each time it is selected; a
                // device with one gets the rescue offer, but only the first time.
                if (anqDevice.getFence_info() == null) {
                    onShowFenceInfoDialog();
                } else {
                    if (isDialogFirst) {
                        isDialogFirst = false;
                        onShowRescueDialog();
                    }
                }
            }
        });
        // After a refresh the tile whose IMEI matches the current selection is clicked again; with
        // no selection yet, the first tile (index 0) is clicked, which selects it.
        if (!TextUtils.isEmpty(mDeviceId)) {
            if (mDeviceId.equals(anqDevice.getImei())) {
                viewHolder.binding.mLinDeviceInfoContainer.performClick();
            }
        } else {
            if (index == 0) {
                viewHolder.binding.mLinDeviceInfoContainer.performClick();
            }
        }
    }

    /**
     * Loads one alarm page for the selected device. A pull refresh replaces the adapter list and a
     * load more appends to it; the page counter is set by the caller.
     */
    private void httpRequestGetRecordAlarmList(final XListRefreshType xListRefreshType) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("imei", mDeviceId);
        params.put("pageSize", mPageSize);
        params.put("pageNum", mPageIndexAlarm);
        AnqRecordAlarmListTask task = new AnqRecordAlarmListTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<AnqRecordAlarm>>() {
            @Override
            public void onSuccess(List<AnqRecordAlarm> data) {
                dismissDialog();
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAnqRecordAlarmAdapter.setList(data);
                } else {
                    mAnqRecordAlarmAdapter.addList(data);
                }
                // A page of 10 or more records means more may exist; the footer is updated only
                // while the alarm tab is visible, because the ride tab shares the same footer.
                if (data != null && data.size() >= 10) {
                    mLoadMoreAlarm = true;
                    if (mBinding.mVRecordAlarmSelected.getVisibility() == View.VISIBLE) {
                        mBinding.mFootLoadingView.sethint();
                    }
                } else {
                    if (mBinding.mVRecordAlarmSelected.getVisibility() == View.VISIBLE) {
                        mBinding.mFootLoadingView.setNoMore();
                    }
                    mLoadMoreAlarm = false;
                }


            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A failed load more gives back the page number raised before the request, so the
                // next scroll to the bottom asks for the same page.
                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) {
                    mPageIndexAlarm--;
                }
                dismissDialog();
                showToast(msg);
            }
        });
        task.send();
    }

    /**
     * Loads one ride page the same way as the alarm list, and a pull refresh also selects the
     * first ride so its statistics and route are shown.
     */
    private void httpRequestGetRecordRideList(final XListRefreshType xListRefreshType) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("imei", mDeviceId);
        params.put("pageSize", mPageSize);
        params.put("pageNum", mPageIndexRide);
        AnqRecordRideListTask task = new AnqRecordRideListTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<AnqRecordRide>>() {
            @Override
            public void onSuccess(List<AnqRecordRide> data) {
                dismissDialog();
                // Addresses are filled into the ride objects before they reach the adapter, so the
                // list shows them on first bind.
                rideLatLngToAddress(data);
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAnqRecordRideAdapter.setList(data);
                    // A non-empty first page auto-selects the first ride; an empty one zeroes the
                    // statistics and clears the route map.
                    if (data != null && data.size() > 0) {
                        initRideData(data.get(0));
                        httpRequestGetRecordRideDetail(data.get(0));
                    } else {
                        initRideData(null);
                        mAMapTrajectory.clear();
                    }
                } else {
                    mAnqRecordRideAdapter.addList(data);
                }
                // Same paging rule as the alarm list, with the footer touched only while the ride
                // tab is visible.
                if (data != null && data.size() >= 10) {
                    mLoadMoreRide = true;
                    if (mBinding.mVRecordRideSelected.getVisibility() == View.VISIBLE) {
                        mBinding.mFootLoadingView.sethint();
                    }
                } else {
                    if (mBinding.mVRecordRideSelected.getVisibility() == View.VISIBLE) {
                        mBinding.mFootLoadingView.setNoMore();
                    }
                    mLoadMoreRide = false;
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Gives back the ride page number raised for a failed load more.
                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) {
                    mPageIndexRide--;
                }
                dismissDialog();
                showToast(msg);
            }
        });
        task.send();
    }

    /**
     * Looks up start and end addresses for each ride with the platform Geocoder, asking for at
     * most one result per point, then refreshes the ride adapter.
     */
    private void rideLatLngToAddress(List<AnqRecordRide> data) {
        if (data != null) {
            for (AnqRecordRide anqRecordRide : data) {
                // One Geocoder is created on first use and kept in mGeocoder for later pages.
                if (mGeocoder == null) {
                    mGeocoder = new Geocoder(mActivity, Locale.getDefault());
                }
                List<Address> addressesStart = null;
                List<Address> addressesEnd = null;
                // If the start lookup throws, the end lookup is skipped and both addresses stay
                // unset; if only the end lookup throws, the start address is still set.
                try {
                    addressesStart = mGeocoder.getFromLocation(anqRecordRide.getFirstpos().getLat(), anqRecordRide.getFirstpos().getLng(), 1);
                    addressesEnd = mGeocoder.getFromLocation(anqRecordRide.getLastpos().getLat(), anqRecordRide.getLastpos().getLng(), 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (addressesStart != null) {
                    if (addressesStart.size() > 0) {
                        Address address = addressesStart.get(0);
                        LogUtils.e("addressStart", "" + address.toString());
                        // Prefers the second address line, then the first; getMaxAddressLineIndex
                        // returns -1 when there are no lines, in which case the thoroughfare is
                        // used.
                        if (address.getMaxAddressLineIndex() >= 1) {
                            String secondLine = address.getAddressLine(1);
                            anqRecordRide.setAddressStart(secondLine);
                        } else if (address.getMaxAddressLineIndex() >= 0) {
                            String firstLine = address.getAddressLine(0);
                            anqRecordRide.setAddressStart(firstLine);
                        } else {
                            anqRecordRide.setAddressStart(address.getThoroughfare());
                        }
                    }
                }

                if (addressesEnd != null) {
                    if (addressesEnd.size() > 0) {
                        Address address = addressesEnd.get(0);
                        LogUtils.e("addressEnd", "" + address.toString());
                        if (address.getMaxAddressLineIndex() >= 1) {
                            String secondLine = address.getAddressLine(1);
                            anqRecordRide.setAddressEnd(secondLine);
                        } else if (address.getMaxAddressLineIndex() >= 0) {
                            String firstLine = address.getAddressLine(0);
                            anqRecordRide.setAddressEnd(firstLine);
                        } else {
                            anqRecordRide.setAddressEnd(address.getThoroughfare());
                        }
                    }
                }
            }
        }
        // Runs even when the list is null, so the adapter redraws after every page.
        mAnqRecordRideAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the trip time, speed and score texts from one ride, or zeros when the ride is null,
     * and records it as the ride that share sends on.
     */
    private void initRideData(AnqRecordRide anqRecordRide) {
        mAnqRecordRideSelected = anqRecordRide;
        long time;
        if (anqRecordRide != null) {
            // Trip time is the minute difference between the first and last timestamps, both
            // parsed with the pattern yyyy-MM-dd HH:mm:ss.
            time = DateUtil.getMinuteDifference(DateUtil.stirngToDate(anqRecordRide.getFirstTime(), "yyyy-MM-dd HH:mm:ss"), DateUtil.stirngToDate(anqRecordRide.getLastTime(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            time = 0;
        }
        mBinding.mTvTripTime.setText(String.format(getResources().getString(R.string.txt_trip_time), String.valueOf(time)));
        // Speeds are printed with at most one decimal: 23.46 gives 23.5 and 20.0 gives 20.
        mBinding.mTvTripSpeedAvg.setText(String.format(getResources().getString(R.string.txt_trip_speed), new DecimalFormat("#.#").format(anqRecordRide != null ? anqRecordRide.getAvgspeed() : 0.0)));
        mBinding.mTvTripSpeedMax.setText(String.format(getResources().getString(R.string.txt_trip_speed), new DecimalFormat("#.#").format(anqRecordRide != null ? anqRecordRide.getMaxspeed() : 0.0)));
        // The score starts at 100 and loses 2 per crash: 3 crashes give 94; 60 crashes give -20,
        // which is shown as 0.
        int score = anqRecordRide != null ? 100 - (anqRecordRide.getCrashTimes() * 2) : 0;
        mBinding.mTvTripSafeScore.setText(String.format(getResources().getString(R.string.txt_trip_score),score < 0?"0":String.valueOf(score)));
    }

    /**
     * Points of the ride last fetched by httpRequestGetRecordRideDetail; passed to the route map
     * screen and the share screen, and null before the first success.
     */
    private ArrayList<AnqRecordRideDetail> mListRideDetail;

    /**
     * Fetches all points of one ride in a single request and, 1.5 seconds after a success, draws
     * them on the route map.
     */
    private void httpRequestGetRecordRideDetail(AnqRecordRide anqRecordRide) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("imei", mDeviceId);
        params.put("dayStr", -1);
        params.put("rideId", anqRecordRide.getRideId());
        // A page size of 99999 with page 1 asks for every point in one response, so the route is
        // drawn without paging.
        params.put("pageSize", 99999);
        params.put("pageNum", 1);
        AnqRecordRideDetailTask task = new AnqRecordRideDetailTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<AnqRecordRideDetail>>() {
            @Override
            public void onSuccess(List<AnqRecordRideDetail> data) {
                dismissDialog();
                // The copy is kept for the trajectory map click and for sharing. A null list is
                // kept as an empty copy.
                mListRideDetail = data != null ? new ArrayList<>(data) : new ArrayList<>();
                // Drawing waits 1.5 seconds and is skipped if the route map has been cleared.
                mMapViewTrajectory.postDelayed(() -> {
                    if (mAMapTrajectory == null) {
                        return;
                    }
                    initMapTrajectory(data, anqRecordRide);
                }, 1500);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissDialog();
                showToast(msg);
            }
        });
        task.send();
    }

    /**
     * Redraws the route map from scratch: the green line, the start and end markers, and a camera
     * fitted to the points. Nothing is drawn, and the distance text is not updated, when the list
     * is null or empty.
     */
    private void initMapTrajectory(List<AnqRecordRideDetail> data, AnqRecordRide anqRecordRide) {
        mAMapTrajectory.clear();
        if (data != null && data.size() > 0) {
            //用于显示一条线路的的lines
            List<LatLng> pointList = new ArrayList<>();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < data.size(); i++) {
                AnqRecordRideDetail item = data.get(i);
                // Points without a position or with a coordinate at or below zero are left out of
                // the line, the markers and the bounds.
                if (item.getPos() != null && item.getPos().getLat() > 0 && item.getPos().getLng() > 0) {
                    double[] myGps = LatLngUtil.gps84_To_aMap(item.getPos().getLat(), item.getPos().getLng());
                    LatLng point = new LatLng(myGps[0], myGps[1]);
                    pointList.add(point);
                    builder.include(point);
                }
            }
            mBinding.mTvTripDist.setText(String.format(getResources().getString(R.string.txt_trip_dist), new DecimalFormat("#.#").format(anqRecordRide.getTotal_distance())));
            // A line needs at least two points; a single valid point gets only the start and end
            // markers, both at that point.
            if (pointList.size() > 1) {
                PolylineOptions polylineOptions = new PolylineOptions().width(10).color(getResources().getColor(R.color.color_009D49)).points(pointList);
                mAMapTrajectory.addOverlay(polylineOptions);
            }

            if (pointList.size() > 0) {
                BitmapDescriptor bitmapDescriptorStart = BitmapDescriptorFactory.fromResource(R.drawable.icon_anq_ride_start);
                MarkerOptions startOption = new MarkerOptions()
                        .position(pointList.get(0))
                        .icon(bitmapDescriptorStart);
                mAMapTrajectory.addOverlay(startOption);
            }

            if (pointList.size() > 0) {
                BitmapDescriptor bitmapDescriptorEnd = BitmapDescriptorFactory.fromResource(R.drawable.icon_anq_ride_end);
                MarkerOptions endOption = new MarkerOptions()
                        .position(pointList.get(pointList.size() - 1))
                        .icon(bitmapDescriptorEnd);
                mAMapTrajectory.addOverlay(endOption);
            }
            // Fits the camera to the bounds of all valid points with 100 px of padding on each
            // side.
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build(), 100, 100, 100, 100);
            mAMapTrajectory.setMapStatus(mapStatusUpdate);
        }
    }

    private void onLocationDismiss() {
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int integer) {
                //允许
                MyApplication.getInstance().startLocation();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Reuses the one shared dialog, resetting its title, message and both buttons each time, so
     * the fence prompt and the rescue offer never show at once; the positive button opens the
     * fence setting screen.
     */
    private void onShowFenceInfoDialog() {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setTitle("温馨提示");
        mCommonAlertDialog.setMessage("请设置电子围栏");
        mCommonAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("立即设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                //设置电子围栏
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", mAnqDeviceSelected);
                ActivityUtil.next(mActivity, AnqDeviceSettingFenceActivity.class, bundle, -1);
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * Shows the rescue offer in the shared dialog; the message holds a font tag for the price, and
     * the positive button opens the rescue product screen.
     */
    private void onShowRescueDialog() {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setTitle("温馨提示");
        mCommonAlertDialog.setMessage("推荐您购买人伤保险救援服务，最低<font color='#F70000'>49元</font>/年");
        mCommonAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("立即前往", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                //跳转至救援详情
                ActivityUtil.next(mActivity, RescueProductActivity.class);
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * One click handler for the add tile, both record tabs, the device manager, the fence button
     * and the share button, told apart by view id.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.m_lin_device_add_container) {
                ActivityUtil.next(mActivity, AnqDeviceAddActivity.class);
            } else if (v.getId() == R.id.m_tv_record_alarm) {
                mBinding.mTvRecordAlarm.setBackgroundResource(R.drawable.bg_cir8_top_left_d8efff);
                mBinding.mTvRecordAlarm.setTextColor(getResources().getColor(R.color.black));
                mBinding.mVRecordAlarmSelected.setVisibility(View.VISIBLE);
                mBinding.mTvRecordRide.setBackgroundResource(R.drawable.bg_cir8_top_right_f5f5f5);
                mBinding.mTvRecordRide.setTextColor(getResources().getColor(R.color.color_969696));
                mBinding.mVRecordRideSelected.setVisibility(View.GONE);
                mBinding.mRecyclerViewAlarm.setVisibility(View.VISIBLE);
                mBinding.mRecyclerViewRide.setVisibility(View.GONE);
                // Switching to a tab whose list is still empty loads its first page; a tab that
                // already has records keeps them and its page counter.
                if (mAnqRecordAlarmAdapter.getList().size() == 0) {
                    mPageIndexAlarm = 1;
                    httpRequestGetRecordAlarmList(XListRefreshType.ON_PULL_REFRESH);
                }
            } else if (v.getId() == R.id.m_tv_record_ride) {
                mBinding.mTvRecordAlarm.setBackgroundResource(R.drawable.bg_cir8_top_left_f5f5f5);
                mBinding.mTvRecordAlarm.setTextColor(getResources().getColor(R.color.color_969696));
                mBinding.mVRecordAlarmSelected.setVisibility(View.GONE);
                mBinding.mTvRecordRide.setBackgroundResource(R.drawable.bg_cir8_top_right_d8efff);
                mBinding.mTvRecordRide.setTextColor(getResources().getColor(R.color.black));
                mBinding.mVRecordRideSelected.setVisibility(View.VISIBLE);
                mBinding.mRecyclerViewAlarm.setVisibility(View.GONE);
                mBinding.mRecyclerViewRide.setVisibility(View.VISIBLE);
                if (mAnqRecordRideAdapter.getList().size() == 0) {
                    mPageIndexRide = 1;
                    httpRequestGetRecordRideList(XListRefreshType.ON_PULL_REFRESH);
                }
            } else if (v.getId() == R.id.m_fl_device_manager) {
                Bundle paramsFirst = new Bundle();
                paramsFirst.putString("id", mDeviceId);
                ActivityUtil.next(mActivity, AnqDeviceManageActivity.class, paramsFirst, -1);
            } else if (v.getId() == R.id.m_tv_setting_fence) {
                //设置电子围栏
                if (mAnqDeviceSelected == null) return;
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", mAnqDeviceSelected);
                ActivityUtil.next(mActivity, AnqDeviceSettingFenceActivity.class, bundle, -1);
            } else if (v.getId() == R.id.m_tv_share_myq) {
                //分享
                if (mAnqRecordRideSelected==null){
                    showToast("当前没有骑行记录");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", mAnqRecordRideSelected);
                bundle.putParcelableArrayList("list", mListRideDetail);
                ActivityUtil.next(mActivity, AnqDeviceRideShareActivity.class, bundle, -1);
            }
        }
    };

    /**
     * A message reading anq_device_refresh reloads the device list, which reselects the current
     * device and reloads its records.
     */
    @Override
    public void onEventMainThread(MessageEvent msg) {
        if (msg.getMessage().equals("anq_device_refresh")) {
            httpRequestGetDevice();
        }
    }

    /**
     * The map views get the activity's pause, resume, destroy and save calls, as the map SDK
     * requires; the trajectory map is null-checked.
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        if (mMapViewTrajectory != null) {
            mMapViewTrajectory.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        if (mMapViewTrajectory != null) {
            mMapViewTrajectory.onDestroy();
        }
        // The shared dialog is dismissed and dropped so it does not outlive the activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        if (mMapViewTrajectory != null) {
            mMapViewTrajectory.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
        if (mMapViewTrajectory != null) {
            mMapViewTrajectory.onSaveInstanceState(outState);
        }
    }

    /**
     * Wraps a device tile's data binding; the tile click handler builds one per tile to reach each
     * check mark.
     */
    static class ViewHolder {
        LayoutAnqDeviceInfoBinding binding;

        ViewHolder(View itemView) {
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Created lazily by rideLatLngToAddress with the default locale and reused for all later ride
     * pages.
     */
    Geocoder mGeocoder = null;

}
