/*
 * Lets the user set an electronic fence for the device passed in the intent. The map is centred on
 * the device's existing fence, or else on the stored current location. That centre is
 * reverse-geocoded, and up to three nearby places are listed as selectable rows; the user can also
 * pick a place on a separate search screen. Each row keeps its coordinates in a view tag, and its
 * select icon's tag marks whether it is chosen. Submitting reads the chosen row back, converts its
 * point with LatLngUtil.aMap_To_Gps84 and sends it with a 100 m radius, the fence name and the
 * notice type.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.anq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.AnqDevice;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.databinding.ActivityAnqDeviceSettingFenceBinding;
import com.dorsavo.motoins.databinding.LayoutAnqDeviceFenceAddressItemBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.AnqFenceAddTask;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessMapSearchActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.LatLngUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电子围栏设置
 */

public class AnqDeviceSettingFenceActivity extends SwipeBackActivity {

    /**
     * All views are reached through this binding, including the address row container whose
     * children hold the selection state.
     */
    private ActivityAnqDeviceSettingFenceBinding mBinding;

    /**
     * Request code for launching the search screen; onActivityResult only handles results that
     * carry this code and RESULT_OK.
     */
    private final static int REQ_ADDRESS=21;

    /**
     * Point that onPoiSearchByKeyWord reverse-geocodes; it comes from the existing fence, the
     * stored location or a later location event.
     */
    private LatLng mLatLngCenter;
    /**
     * Read from the "object" extra; its fence_info pre-fills the form and centres the map, and its
     * imei goes into the submit request.
     */
    private AnqDevice mAnqDevice;

    /**
     * Created lazily on the first result dialog, reused for later submits and dismissed in
     * onDestroy.
     */
    private CommonAlertDialog1 mCommonAlertDialog;

    private GeoCoder mGeoCoder;


    /**
     * Recentred, cleared and redrawn with a marker and circle each time an address row is
     * selected.
     */
    private BaiduMap mAMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_anq_device_setting_fence);
        initActionBar();
        getIntentData();
        initViews();
        initMapView();
        initListener();
    }

    private void getIntentData(){
        Intent intent = getIntent();
        mAnqDevice= intent.getParcelableExtra("object");
    }

    private void initActionBar() {
        // Only the left arrow does anything (it closes the screen); the right button handler is
        // empty.
        mBinding.mActionBar.initTitleBarInfo("电子围栏", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
            }
        });
    }

    private void initViews() {

        // If GeoCoder creation throws, the stack trace is printed and mGeoCoder stays null.
        try {
            mGeoCoder = GeoCoder.newInstance();
            mGeoCoder.setOnGetGeoCodeResultListener(mOnGetGeoCoderResultListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mAnqDevice != null && mAnqDevice.getFence_info() != null) {
            mBinding.mEtFenceName.setText(!TextUtils.isEmpty(mAnqDevice.getFence_info().getFname()) ? mAnqDevice.getFence_info().getFname() : "");
            // infoType 1 checks notice-only and any other value checks notice-plus-SMS, matching
            // the 1/2 that httpRequestSubmit sends back.
            if (mAnqDevice.getFence_info().getInfoType() == 1) {
                mBinding.mRbNotice.setChecked(true);
                mBinding.mRbNoticeAndSms.setChecked(false);
            } else {
                mBinding.mRbNotice.setChecked(false);
                mBinding.mRbNoticeAndSms.setChecked(true);
            }

        }
    }

    private void initMapView() {
        mAMap = mBinding.mMapView.getMap();
        // Only dragging and double-tap zoom stay enabled; pinch zoom, rotation and overlook are
        // turned off.
        mAMap.getUiSettings().setScrollGesturesEnabled(true);
        mAMap.getUiSettings().setRotateGesturesEnabled(false);
        mAMap.getUiSettings().setZoomGesturesEnabled(false);
        mAMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mAMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);
        mAMap.setMyLocationEnabled(false);


        //中心点：已有围栏的位置，否则为当前位置
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(17f);
        // A fence counts as present only if both its lat and lng are positive. Its coordinates go
        // through gps84_To_aMap, the reverse of the conversion applied on submit.
        if (mAnqDevice.getFence_info() != null && mAnqDevice.getFence_info().getLat() > 0 && mAnqDevice.getFence_info().getLng() > 0) {
            double[] latlng= LatLngUtil.gps84_To_aMap(mAnqDevice.getFence_info().getLat(),mAnqDevice.getFence_info().getLng());
            LatLng latLng=new LatLng(latlng[0],latlng[1]);
            builder.target(latLng);
            mLatLngCenter = latLng;
            onPoiSearchByKeyWord();
        } else {
            // The stored location is used as is, without coordinate conversion.
            LocationBean locationBean = CommonUtils.getLocation(mActivity);
            if (locationBean != null && locationBean.getLat() > 0 && locationBean.getLng() > 0) {
                LatLng latLng=new LatLng(locationBean.getLat(),locationBean.getLng());
                builder.target(latLng);
                mLatLngCenter = latLng;
                onPoiSearchByKeyWord();
            } else {
                // With no usable location, getLocationDismiss runs, and its success callback
                // restarts location.
                onLocationDismiss();
            }

        }
        // The status is applied even when no target was set, so then only the zoom of 17 changes.
        MapStatus mapstatus = builder.build();
        MapStatusUpdate localMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapstatus);
        mAMap.setMapStatus(localMapStatusUpdate);

        mAMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

                // Tapping anywhere on the map opens the search screen with the current pick, the
                // same as the "select by map" text.
                Bundle mBundle = new Bundle();
                mBundle.putParcelable("object", mPoiItemSelected);
                ActivityUtil.next(mActivity, LeaseCarBusinessMapSearchActivity.class, mBundle, REQ_ADDRESS);

            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });


    }

    private void initListener() {

        mBinding.mTvSelectFenceByMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle mBundle=new Bundle();
                mBundle.putParcelable("object",mPoiItemSelected);
                ActivityUtil.next(mActivity, LeaseCarBusinessMapSearchActivity.class,mBundle,REQ_ADDRESS);
            }
        });

        mBinding.mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores a second tap that comes too soon after the first, so one click sends one
                // request.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                onSubmit();
            }
        });

    }

    private void onSubmit() {
        // The centre point comes from the selected address row, not from the map's current centre.
        LatLng latLng = getSelectLatLng();
        if (latLng == null){
            showToast("请选择围栏中心点");
            return;
        }
        httpRequestSubmit(latLng);
    }

    private void httpRequestSubmit(LatLng latLng) {

        showDialog();
        Map<String, Object> onbodyMap = new HashMap<>();
        onbodyMap.put("userId", CommonUtils.getUserId(mActivity));
        onbodyMap.put("imei", mAnqDevice.getImei());
        // The map point is converted back to GPS84 before sending, mirroring the conversion used
        // when the fence is shown.
        double[] latlng= LatLngUtil.aMap_To_Gps84(latLng.latitude,latLng.longitude);
        onbodyMap.put("lat", latlng[0]);
        onbodyMap.put("lng", latlng[1]);
        onbodyMap.put("radius", mFenceRange);
        // A blank or whitespace-only name is sent as "-1".
        onbodyMap.put("fname", !TextUtils.isEmpty(mBinding.mEtFenceName.getText().toString().trim()) ? mBinding.mEtFenceName.getText().toString().trim() : "-1");
        onbodyMap.put("infoType", mBinding.mRbNotice.isChecked() ? 1 : 2);
        AnqFenceAddTask anqFenceAddTask = new AnqFenceAddTask(mActivity, onbodyMap);
        anqFenceAddTask.setCallBack(new AbstractHttpResponseHandler<String>() {

            @Override
            public void onSuccess(String data) {
                // Both outcomes close the loading dialog first; the icon chosen here later decides
                // what the dialog's button does.
                dismissDialog();
                onShowSubmitDialog("围栏添加成功", R.drawable.icon_second_hand_car_msg_succsess);
            }

            @Override
            public void onFailure(int errorCode, String error_msg) {
                dismissDialog();
                onShowSubmitDialog("围栏添加失败，请重新尝试", R.drawable.icon_second_hand_car_msg_error);

            }
        });
        anqFenceAddTask.send();
    }

    private void onShowSubmitDialog(String message, int iconId) {

        if (null == mCommonAlertDialog) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setIcon(iconId);
        mCommonAlertDialog.setMessage(message);
        mCommonAlertDialog.setLongButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                // Only the success icon posts "anq_device_refresh" and closes the screen; after a
                // failure the form stays open for another try.
                if (iconId == R.drawable.icon_second_hand_car_msg_succsess) {
                    EventBus.getDefault().post(new MessageEvent("anq_device_refresh"));
                    finish();

                }
            }
        });
        mCommonAlertDialog.show();
    }

    private void onLocationDismiss() {

        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int result) {
                // Location is restarted through the application object; onError does nothing.
                MyApplication.getInstance().startLocation();
            }

            @Override
            public void onError(String error) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_ADDRESS) {
            mPoiItemSelected = data.getParcelableExtra("object");
            if(mPoiItemSelected!=null) {

                // The chosen place is inserted at index 0 and selected, and the rows already
                // listed stay below it. Its postCode goes into the city parameter.
                onAddAddress(mPoiItemSelected.getName(), mPoiItemSelected.getAddress(), mPoiItemSelected.getLocation(),mPoiItemSelected.getPostCode(), 0, true);
            }

        }
    }

    private void onAddAddress(String name, String address, LatLng latLng, String city,int index, boolean isSelected) {

        // Inflates one address row and stores its LatLng and city as tags on the container, for
        // getSelectLatLng to read later.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_anq_device_fence_address_item, null);
        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.binding.tvName.setText(name);
        viewHolder.binding.tvAddress.setText(address);
        viewHolder.binding.mRlItemContainer.setTag(R.id.tag_position,latLng);
        viewHolder.binding.mRlItemContainer.setTag(R.id.tag_city,city);

        mBinding.mLinAddressContainer.addView(view, index);

        viewHolder.binding.mRlItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets every row's select tag to 0 before marking this row with 1. This keeps at
                // most one row selected, which getSelectLatLng relies on.
                for (int i = 0; i < mBinding.mLinAddressContainer.getChildCount(); i++) {
                    View itemVeiw = mBinding.mLinAddressContainer.getChildAt(i);
                    ViewHolder holder=new ViewHolder(itemVeiw);
                    holder.binding.ivSelect.setImageResource(R.drawable.icon_select_uncheked);
                    holder.binding.ivSelect.setTag(0);
                }
                viewHolder.binding.ivSelect.setImageResource(R.drawable.icon_select_checked);
                viewHolder.binding.ivSelect.setTag(1);

                MapStatus.Builder builder = new MapStatus.Builder();
                builder.zoom(17f);
                builder.target(latLng);
                mAMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                BitmapDescriptor localBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_anq_dw);
                MarkerOptions icon = new MarkerOptions().position(latLng).icon(localBitmapDescriptor);
                // Clearing first removes the previous marker and circle, so only the current
                // selection is drawn.
                mAMap.clear();
                mAMap.addOverlay(icon);

                // The circle radius is a literal 100 m, the same as mFenceRange. The fill has
                // alpha 0x33 and is translucent; the outline is opaque and 2 px wide.
                CircleOptions circleOptions=new CircleOptions().center(latLng).radius(100)
                        .fillColor(0x3366ccff).stroke(new Stroke(2, 0xff66ccff));
                mAMap.addOverlay(circleOptions);

            }
        });
        if (isSelected) {
            // performClick runs the same handler, so a row added as selected also recentres the
            // map and draws the overlays.
            viewHolder.binding.mRlItemContainer.performClick();
        }
    }

    private LatLng getSelectLatLng() {
        // Returns the LatLng of the first row whose select tag is 1, or null if no row is marked
        // or the list is empty. The tag is parsed through toString, so the Integer 1 set on click
        // matches.
        for (int i = 0; i < mBinding.mLinAddressContainer.getChildCount(); i++) {
            View view = mBinding.mLinAddressContainer.getChildAt(i);
            ViewHolder viewHolder = new ViewHolder(view) ;
            if (viewHolder.binding.ivSelect.getTag() != null && Integer.parseInt(viewHolder.binding.ivSelect.getTag().toString()) == 1) {
                return (LatLng) viewHolder.binding.mRlItemContainer.getTag(R.id.tag_position);
            }
        }
        return null;
    }

    @Override
    public void onEventMainThread(MessageEvent event) {

        // When a location arrives, the map is recentred and geocoded again; "location_dw_error" is
        // ignored. Without a usable location, only the zoom of 17 is applied.
        if (event.getMessage().equals("location_dw_success")) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.zoom(17f);
            LocationBean locationBean = CommonUtils.getLocation(mActivity);
            if (locationBean != null && locationBean.getLat() > 0 && locationBean.getLng() > 0) {
                LatLng latLng=new LatLng(locationBean.getLat(),locationBean.getLng());
                builder.target(latLng);
                mLatLngCenter = latLng;
                onPoiSearchByKeyWord();
            }
            mAMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        } else if (event.getMessage().equals("location_dw_error")) {

        }
    }


    private void onPoiSearchByKeyWord() {
        // Asynchronous reverse geocode of mLatLngCenter within 500 m; the results arrive in
        // mOnGetGeoCoderResultListener.
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mLatLngCenter).newVersion(1).radius(500));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The dialog is dismissed before release so that it does not outlive the activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }

        // Releases the geocoder and the map view along with the activity.
        mGeoCoder.destroy();
        mBinding.mMapView.onDestroy();

    }

    /**
     * Radius in metres sent with every fence submission.
     */
    private  final int mFenceRange=100;//固定范围100m


    /**
     * Set only from the search screen's result, and passed back to that screen when it is opened
     * again; it is null until the first pick.
     */
    private PoiInfo mPoiItemSelected;


    OnGetGeoCoderResultListener mOnGetGeoCoderResultListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            List<PoiInfo> poiInfos = reverseGeoCodeResult.getPoiList();
            if (poiInfos != null && poiInfos.size() > 0) {
                // Inserts the first POIs at indices 0, 1, 2 and selects index 0. With 5 POIs, i =
                // 0, 1, 2 are added and the loop breaks at i == 2. Rows from earlier lookups are
                // pushed down, not removed.
                for (int i =0;i<poiInfos.size();i++) {
                    PoiInfo poiInfo = poiInfos.get(i);
                    onAddAddress(poiInfo.getName(), poiInfo.getAddress(), poiInfo.getLocation(),poiInfo.getPostCode(), i, i == 0);
                    if (i == 2 )//最多3条数据
                        break;
                }
            }
        }
    };

    /**
     * Rebuilt through DataBindingUtil.bind for each loop pass over a row, not cached on the view.
     */
    static class ViewHolder {
        LayoutAnqDeviceFenceAddressItemBinding binding;

        ViewHolder(View view) {
            this.binding = DataBindingUtil.bind(view);
        }
    }

}
