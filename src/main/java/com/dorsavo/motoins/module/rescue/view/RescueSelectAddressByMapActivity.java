/*
 * Lets the user pick a rescue destination on a Baidu map and returns it to the caller. After
 * location permission is granted, the map is centred on a stored or freshly reported location, and
 * a centre marker is redrawn while the map moves. Each time a move finishes, the centre point is
 * reverse-geocoded and the address label is filled in, with the point kept as the label's tag. A
 * search list can be opened with the last lookup result; the POI it returns overwrites the label
 * and moves the map, and mIsPoiPicked makes the lookup that this move starts keep the picked text.
 * Submitting returns the label text, plus any typed detail, together with the tagged point.
 */
package com.dorsavo.motoins.module.rescue.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.JumpPermissionManagement;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class RescueSelectAddressByMapActivity extends SwipeBackActivity implements BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_map_view)
    MapView mMapView;
    @BindView(R.id.m_et_address_select)
    EditText mEtAddressSelect;
    @BindView(R.id.m_tv_address)
    TextView mTvAddress;

    /**
     * Request code that starts the search list, and the code onActivityResult matches its result
     * against.
     */
    private static final int REQ_CODE_ADDRESS_SEARCH = 0x66;
    private CommonAlertDialog mCommonAlertDialog;

    /**
     * Set only in initMapView, which runs on the permission success path.
     */
    private BaiduMap mAMap;
    private BitmapDescriptor mBitmapDescriptor;
    /**
     * Latest centre point. It is set from the stored location, the location event, a picked POI or
     * the end of each map move, and it is the point sent for reverse geocoding.
     */
    private LatLng mLatLngCenter;
    private GeoCoder mGeoCoder;
    private String addressLine;
    /**
     * True until the first finished map move; that call adds the centre marker itself and then
     * clears the flag.
     */
    private boolean mIsFistInit = true;
    /**
     * Last successful reverse-geocode result, handed to the search list as its "object" extra.
     */
    private ReverseGeoCodeResult mReverseGeoCodeResult;
    /** Set by a pick from the search list, whose move of the map starts the next lookup. */
    private boolean mIsPoiPicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_select_address_by_map);
        ButterKnife.bind(this);
        getIntentDatas();
        initActionBar();
        initViews();
        // Map setup and the location request only run when permission succeeds; on error the user
        // gets a toast and the settings dialog instead.
        onRequestLocationDismiss();
    }

    //初始化标题栏
    private void initActionBar() {
        mActionBar.initTitleBarInfo("选择救援终点",R.drawable.arrow_left,-1,"","");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
    }

    //动态申请定位 权限
    private void onRequestLocationDismiss() {
        // The success path shows the progress dialog, builds the map and starts the app-wide
        // location; the outcome arrives later in onEventMainThread, which closes that dialog.
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int what) {
                showDialog();
                initMapView();
                MyApplication.getInstance().startLocation();
            }

            @Override
            public void onError(String msg) {
                showToast(msg);
                showAlertDialog();
            }
        });
    }

    private void showAlertDialog() {
        // The dialog is created once and reused, so a repeated denial reconfigures the same
        // instance.
        if(mCommonAlertDialog==null){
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
                  // The dialog is dismissed before the system permission settings are opened.
                  JumpPermissionManagement.GoToSetting(mActivity);
             }
        });
        mCommonAlertDialog.show();
    }

    //初始化地图
    private void initMapView() {
        //标记
        mBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(ImageUtils.getResizedBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_mark_center),
                DisplayUtil.getMapMarkerWidth(mActivity), DisplayUtil.getMapMarkerWidth(mActivity)));
        mAMap = mMapView.getMap();
        mAMap.getUiSettings().setScrollGesturesEnabled(true);
        mAMap.getUiSettings().setRotateGesturesEnabled(false);
        mAMap.getUiSettings().setZoomGesturesEnabled(true);
        mAMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mAMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);
        mAMap.setMyLocationEnabled(true);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(17.0f);
        LocationBean locationBean = CommonUtils.getLocation(RescueSelectAddressByMapActivity.this);
        // The stored location is used only when both coordinates are positive; for example, lat 0
        // skips it, so the map keeps its default centre at zoom 17 and mLatLngCenter stays unset
        // until a move finishes or a location event arrives.
        if (locationBean != null && locationBean.getLat() > 0 && locationBean.getLng() > 0) {
            mLatLngCenter = new LatLng(locationBean.getLat(), locationBean.getLng());
            builder.target(mLatLngCenter);
        }
        mAMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // If creation throws, the error is printed and mGeoCoder stays null.
        try {
            mGeoCoder = GeoCoder.newInstance();
            mGeoCoder.setOnGetGeoCodeResultListener(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Registered after the geocoder is set up, so finished moves have a geocoder to send
        // lookups to.
        mAMap.setOnMapStatusChangeListener(this);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
        LatLng latLng1 = new LatLng(mapStatus.target.latitude,mapStatus.target.longitude);
        // Every overlay is cleared on each change and one marker is added at the current centre,
        // so a single marker follows the centre while dragging.
        mAMap.clear();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng1).icon(mBitmapDescriptor);
        markerOptions.visible(true);
        markerOptions.draggable(false);
        mAMap.addOverlay(markerOptions);
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        mLatLngCenter = new LatLng(mapStatus.target.latitude,mapStatus.target.longitude);
        if(mIsFistInit){
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(mLatLngCenter).icon(mBitmapDescriptor);
            markerOptions.visible(true);
            markerOptions.draggable(false);
            mAMap.addOverlay(markerOptions);
            mIsFistInit = false;
        }

        // Each finished move starts one asynchronous lookup with a 500 radius, including moves
        // made by code (the location event and a POI pick); the result arrives in
        // onGetReverseGeoCodeResult.
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(mLatLngCenter);
        reverseGeoCodeOption.newVersion(1);
        reverseGeoCodeOption.radius(500);
        mGeoCoder.reverseGeoCode(reverseGeoCodeOption);
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        LogUtils.e("onGetReverseGeoCodeResult","onGetReverseGeoCodeResult");
        // The flag is read and cleared before the error check, so a failed lookup after a pick
        // still resets it and the next move updates the label normally.
        boolean isPoiPicked = mIsPoiPicked;
        mIsPoiPicked = false;
        if(reverseGeoCodeResult ==null || reverseGeoCodeResult.error!= SearchResult.ERRORNO.NO_ERROR){
            LogUtils.e("查询失败","");
            return;
        }
        // A result that follows a pick is still stored, so the search list later opens with the
        // area around the picked point.
        mReverseGeoCodeResult = reverseGeoCodeResult;
        // The lookup that follows a pick from the search list keeps the picked address and point.
        if (isPoiPicked) return;
        // The tag holds the geocoded location, which submit returns as "object".
        mTvAddress.setTag(reverseGeoCodeResult.getLocation());
        mTvAddress.setText(reverseGeoCodeResult.getFormattedPoiAddress());

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("map:","onResume()");
        if(mMapView!=null){
            mMapView.onResume();
        }
    }

    @OnClick({R.id.m_btn_submit, R.id.m_tv_search_content})
    public void onViewClicked(View view) {
        // Rapid repeated taps are ignored.
        if (Util.isFastDoubleClick()) return;
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.m_btn_submit:
                // Blank or whitespace-only input returns the label alone. Otherwise the trimmed
                // text is appended with no separator: label "X Road 5" with typed "Gate 2" gives
                // "X Road 5Gate 2".
                if (TextUtils.isEmpty(mEtAddressSelect.getText().toString().trim())) {
                    bundle.putString("address", mTvAddress.getText().toString());
                } else {
                    //言行一致。  此时输入什么答应什么。
                    bundle.putString("address", mTvAddress.getText().toString() + mEtAddressSelect.getText().toString().trim());
                }
                // The view tag is null until a lookup or a POI pick has set it.
                bundle.putParcelable("object",(LatLng)mTvAddress.getTag());
                ActivityUtil.backWithResult(mActivity, Activity.RESULT_OK, bundle);
                break;
            case R.id.m_tv_search_content:
                // This is null if no lookup has succeeded yet.
                bundle.putParcelable("object",mReverseGeoCodeResult);
                ActivityUtil.next(mActivity, RescueSelectAddressListActivity.class, bundle, REQ_CODE_ADDRESS_SEARCH, Activity.RESULT_OK, R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out, false);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; a cancelled search leaves the label and map unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_ADDRESS_SEARCH:
                    PoiInfo poiInfo = data.getParcelableExtra("object");
                    // The label shows the address followed by the name, and the tag becomes the
                    // POI location, so submit returns the picked point rather than a geocoded one.
                    mTvAddress.setText(poiInfo.address+poiInfo.name);
                    mTvAddress.setTag(poiInfo.location);
                    // Set before the map is moved, so the lookup started when this move finishes
                    // keeps the picked text instead of overwriting it.
                    mIsPoiPicked = true;
                    //当选中问题之后   地图移动到指定位置上面去了.  选中点击列表后  地图中间的点不动，
                    mLatLngCenter = new LatLng(poiInfo.location.latitude, poiInfo.location.longitude);
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(mLatLngCenter);
                    builder.zoom(17.0f);
                    mAMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    break;
            }
        }
    }

    @Override
    public void onEventMainThread(MessageEvent even) {
        // On success the progress dialog is dismissed and the map is recentred at zoom 17 on the
        // reported point, and that move starts a reverse lookup. On error the dialog is only
        // dismissed.
        if (even.getMessage().equals("location_dw_success")) {
            dismissDialog();
            Bundle bundle = even.getBundle();
            if (bundle != null && bundle.getSerializable("object") != null) {
                LocationBean locationBean = (LocationBean) bundle.getSerializable("object");
                if (locationBean != null) {
                    //这里做过判断
                    mLatLngCenter = new LatLng(locationBean.getLat(), locationBean.getLng());
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(mLatLngCenter);
                    builder.zoom(17.0f);
                    mAMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
            }
        }else if(even.getMessage().equals("location_dw_error")){
            dismissDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.e("map:","onPause()");
        if(mMapView!=null){
            mMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarded so the map view can save its own state with the activity.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e("map:","onDestroy()");
        if(mMapView!=null){
            mMapView.onDestroy();
        }
        if(mGeoCoder!=null){
            // The geocoder is destroyed and nulled, so a second destroy pass skips it.
            mGeoCoder.destroy();
            mGeoCoder = null;
        }
        if(mCommonAlertDialog!=null){
            // The dialog is dismissed and dropped so it does not outlive the activity.
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }

    private void initViews() {

    }

    private void getIntentDatas() {

    }

    private void initListener() {

    }
}
