/*
 * Turns one platform location fix into an address with a Baidu reverse geocode and broadcasts it
 * over EventBus. onLocationChanged unregisters itself after the first fix, rejects a zero
 * coordinate, converts the point with GPSUtil and starts the lookup. The result listener fills a
 * LocationBean, passes it to CommonUtils.saveLocation and posts "location_dw_success" with the
 * bean under "object", or posts "location_dw_error" with a message. mGeoCoder is shared between
 * the request and its callback, which destroys it.
 */
package com.dorsavo.motoins.myinterface;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.amap.GPSUtil;

import de.greenrobot.event.EventBus;

/**
 * 百度地图反向编译码
 */
public class MyLocationListener1 implements LocationListener {
    private Context mContext;
    private GeoCoder mGeoCoder;

    public MyLocationListener1(Context context) {
        mContext = context;
    }

    @Override
    public void onLocationChanged(Location location) {
        // A fix arrived, so the stored refusal flag is reset to false.
        PreferenceUtil.save(MyApplication.getInstance().getApplicationContext(),
                "permission_location_is_refuse", false);
        // Removing this listener makes it one-shot: later fixes are not delivered until it is
        // registered again.
        MyApplication.getInstance().getLocationManager().removeUpdates(this);
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        // A latitude or longitude of exactly 0 is treated as a failed fix, and no geocode is
        // started.
        if (latitude == 0 || longitude == 0) {
            EventBus.getDefault().post(new MessageEvent("location_dw_error", "定位失败，请稍后重试"));
        } else {
            LogUtils.e("location:", latitude + "/" + longitude + "/");
            // A new GeoCoder is made for every fix, and it is destroyed once the result arrives.
            mGeoCoder = GeoCoder.newInstance();
            mGeoCoder.setOnGetGeoCodeResultListener(mOnGetGeoCoderResultListener);
            double[] gcj02 = GPSUtil.gps84_To_Gcj02(latitude, longitude);
            LatLng latLng = new LatLng(gcj02[0], gcj02[1]);
            // The lookup uses the converted point with radius 500; the lat and lng saved later
            // come from the result, not from the raw fix.
            mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng)
                    .newVersion(1).radius(500));
            //默认返回类型不是最新，此处新版本多返回了poi信息
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    OnGetGeoCoderResultListener mOnGetGeoCoderResultListener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {

        }

        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // A null result or any error code other than NO_ERROR becomes the same error event,
            // and the coder is still destroyed.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //详情请参照类ERRORNO
                EventBus.getDefault().post(new MessageEvent("location_dw_error", "定位失败，请稍后重试"));
                mGeoCoder.destroy();
            } else {
                // 获取地址描述信息
                LocationBean locationBean = new LocationBean();
                locationBean.setLat(result.getLocation().latitude);
                locationBean.setLng(result.getLocation().longitude);
                locationBean.setProvince(result.getAddressDetail().province);
                locationBean.setCity(result.getAddressDetail().city);
                // cityCode is the result's adcode written out as decimal text.
                locationBean.setCityCode(String.valueOf(result.getAdcode()));
                locationBean.setDistrict(result.getAddressDetail().district);
                locationBean.setStreet(result.getAddressDetail().street);
                locationBean.setStreetNum(result.getAddressDetail().streetNumber);
                locationBean.setAddress(result.getAddress());
                Bundle bundle = new Bundle();
                // Only the first POI's name is used as the building name; with no POIs, buildName
                // stays unset.
                if (result.getPoiList() != null && result.getPoiList().size() > 0) {
                    locationBean.setBuildName(result.getPoiList().get(0).name);
                }
                // CommonUtils.saveLocation is called before the success event is posted.
                CommonUtils.saveLocation(mContext, locationBean);
                bundle.putSerializable("object", locationBean);
                EventBus.getDefault().post(new MessageEvent("location_dw_success", bundle));
                mGeoCoder.destroy();
            }
        }
    };
}
