/*
 * Handles one AMap location result. On success with nonzero coordinates, it copies the address
 * fields into a LocationBean, stores the raw location through CommonUtils and posts a
 * "location_dw_success" event carrying a Bundle. Otherwise it posts "location_dw_error" with the
 * SDK error text. After every result it tears down the shared location client held by
 * MyApplication and clears that reference.
 */
package com.dorsavo.motoins.myinterface;

import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.apis.utils.core.api.AMapUtilCoreApi;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PreferenceUtil;

import de.greenrobot.event.EventBus;

/**
 * @功能 定位回调监听器
 */
public class MyLocationListener implements AMapLocationListener {
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        int errorCode = amapLocation.getErrorCode();
        LogUtils.e("onLocationChanged", "onLocationChanged");
        // An error code of 0 is the SDK's success case, so the "permission_location_is_refuse"
        // preference is reset to false only when a fix arrives.
        if (errorCode == 0) {
            PreferenceUtil.save(MyApplication.getInstance().getApplicationContext(), "permission_location_is_refuse", false);
            //可在其中解析amapLocation获取相应内容。
            if (amapLocation.getLatitude() != 0 && amapLocation.getLongitude() != 0) {
                LogUtils.e("location:", amapLocation.getLatitude() + "/" + amapLocation.getLongitude() + "/" + amapLocation.getAddress());
                LocationBean bean = new LocationBean();
                bean.setLat(amapLocation.getLatitude());
                bean.setLng(amapLocation.getLongitude());
                bean.setProvince(amapLocation.getProvince());
                bean.setCity(amapLocation.getCity());
                // The bean's city code is filled from the administrative area code, not a separate
                // city code.
                bean.setCityCode(amapLocation.getAdCode());
                bean.setDistrict(amapLocation.getDistrict());
                bean.setStreet(amapLocation.getStreet());
                bean.setStreetNum(amapLocation.getStreetNum());
                bean.setAddress(amapLocation.getAddress());
                bean.setBuildName(amapLocation.getAoiName());

                Bundle bd = new Bundle();
                // Receivers read the bean back from the Bundle under the key "object".
                bd.putSerializable("object", bean);
                CommonUtils.saveAmapLocation(MyApplication.getAppContext(), amapLocation);
                EventBus.getDefault().post(new MessageEvent("location_dw_success", bd));
            } else {
                // A successful fix with latitude or longitude exactly 0 is reported as an error,
                // even though the error code was 0.
                EventBus.getDefault().post(new MessageEvent("location_dw_error", amapLocation.getErrorInfo()));
            }
        } else {
            //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
            EventBus.getDefault().post(new MessageEvent("location_dw_error", amapLocation.getErrorInfo()));
        }
        // Runs on the success path and on both error paths, so each result ends the location
        // session.
        onDestroyLocation();
    }

    private void onDestroyLocation() {
        AMapUtilCoreApi.setCollectInfoEnable(false);
        MyApplication.getInstance().getLocationClient().stopLocation();//停止定位后，本地定位服务并不会被销毁
        MyApplication.getInstance().getLocationClient().onDestroy();//销毁定位客户端，同时销毁本地定位服务。
        MyApplication.getInstance().setLocationClient(null);
    }
}
