/*
 * Shows one recorded ride as a track on a Baidu map. onCreate binds the layout, reads the ride
 * points from the intent extra "list", sets the map gestures and registers a map-loaded callback.
 * Only when that callback fires are the points filtered, passed through LatLngUtil.gps84_To_aMap,
 * and drawn as a polyline with start and end markers, with the view fitted to them. The embedded
 * map view's pause, resume, save and destroy calls are forwarded from the activity's own
 * callbacks.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.anq;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.AnqRecordRideDetail;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.databinding.ActivityAnqRideMapBinding;
import com.dorsavo.motoins.util.LatLngUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 骑行轨迹地图
 */

public class AnqDeviceRideMapActivity extends SwipeBackActivity {

    /**
     * Ride points in recorded order; null when the launching intent carried no "list" extra, in
     * which case nothing is drawn.
     */
    private ArrayList<AnqRecordRideDetail> mListRideDetail;

    private BaiduMap mAMap;
    private ActivityAnqRideMapBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_anq_ride_map);
        initActionBar();
        getIntentData();
        // Must run before initListener, which registers its callback on mAMap and would fail on a
        // null map controller.
        initMapView();
        initViews();
        initListener();
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
    }

    private void getIntentData() {
        // The key "list" must match the one the launching screen uses for its parcelable list.
        mListRideDetail = getIntent().getParcelableArrayListExtra("list");

    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("骑行记录", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The left title button closes the screen; the right button does nothing.
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void initMapView() {
        //初始化地图控制器对象
        mAMap = mBinding.mMapView.getMap();
        mAMap.getUiSettings().setScrollGesturesEnabled(true);  //允许拖动手势
        mAMap.getUiSettings().setRotateGesturesEnabled(false);        //禁止旋转手势
        mAMap.getUiSettings().setZoomGesturesEnabled(true);
        mAMap.getUiSettings().setOverlookingGesturesEnabled(false);  // 禁止俯视手势
        mAMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);//双击放大时以地图中心为中心
        mAMap.setMyLocationEnabled(false);// 关闭定位图层
    }

    private void initViews() {
    }


    private void initListener() {
        // Drawing is deferred until the map reports it has loaded, and the null check covers a
        // missing extra.
        mAMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                if (null != mListRideDetail) {
                    initMapTrajectory(mListRideDetail);
                }
            }
        });
    }

    /**
     * Rebuilds every overlay from the given points; the first valid point gets the start icon and
     * the last valid point gets the end icon.
     */
    private void initMapTrajectory(List<AnqRecordRideDetail> listRideDetail) {
        // Clearing first keeps a repeated call from stacking a second track and set of markers on
        // the map.
        mAMap.clear();//清除地图覆盖物
        if (null != listRideDetail && listRideDetail.size() > 0) {
            List<LatLng> list = new ArrayList<>();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < listRideDetail.size(); i++) {
                AnqRecordRideDetail detail = listRideDetail.get(i);
                // Drops points with no position or a non-positive coordinate, so (0.0, 0.0), and
                // also any point with a negative latitude or longitude, never reaches the track.
                if(null == detail.getPos() || detail.getPos().getLat() <= 0.0 || detail.getPos().getLng() <= 0.0){
                    //轨迹点位置为空,或小于0,点非法
                    continue;
                }
                //坐标转换
                double[] doubles = LatLngUtil.gps84_To_aMap(detail.getPos().getLat(), detail.getPos().getLng());
                // Index 0 of the converted pair is used as latitude and index 1 as longitude, the
                // same order they were passed in.
                LatLng latLng = new LatLng(doubles[0], doubles[1]);
                list.add(latLng);
                builder.include(latLng);
            }
            //加载路径轨迹
            if (list.size() > 1) {
                PolylineOptions options = new PolylineOptions().width(10)
                        .color(this.getResources().getColor(R.color.color_009D49)).points(list);
                mAMap.addOverlay(options);
            }

            // With exactly one valid point, the start and end markers sit on the same position.
            if (list.size() > 0) {
                BitmapDescriptor startIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_anq_ride_start);
                MarkerOptions startMarker = new MarkerOptions().
                        position(list.get(0)).icon(startIcon);
                mAMap.addOverlay(startMarker);
            }
            if (list.size() > 0) {
                BitmapDescriptor endIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_anq_ride_end);
                MarkerOptions endMarker = new MarkerOptions().
                        position(list.get(list.size() - 1)).icon(endIcon);
                mAMap.addOverlay(endMarker);
            }
            //   按轨迹范围设置地图显示区域
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build(), 100, 100, 100, 100);
            mAMap.setMapStatus(mMapStatusUpdate);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The map view follows the activity lifecycle by hand, so each callback is forwarded to
        // it.
        mBinding.mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.mMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map view is released before the activity's own teardown.
        mBinding.mMapView.onDestroy();
        super.onDestroy();
    }
}
