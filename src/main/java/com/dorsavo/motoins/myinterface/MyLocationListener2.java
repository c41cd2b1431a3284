/*
 * Turns one platform location fix into an address with the Android Geocoder, then adds a city code
 * from region lookups before broadcasting it over EventBus. onLocationChanged unregisters after
 * the first fix and runs the blocking lookup on the application executor. The first Address
 * becomes a LocationBean on the main thread, is saved, and goes to httpRequestGetProvinceNo, which
 * matches the province by name and chains to httpRequestGetCityNo. Every region outcome, whether
 * matched, unmatched or failed, ends in a saved bean and a "location_dw_success" event; a zero
 * coordinate, an empty lookup or an IOException posts "location_dw_error" instead.
 */
package com.dorsavo.motoins.myinterface;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.RegionBean;
import com.dorsavo.motoins.model.BaseInfoModel;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.amap.GPSUtil;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 系统API进行反编译码
 */
public class MyLocationListener2 implements LocationListener {
    private Context mContext;
    private String mStreet;
    private GeoCoder mGeoCoder;
    /**
     * mBaseInfoModel serves the province and city lookups that fill cityCode.
     */
    private BaseInfoModel mBaseInfoModel;

    public MyLocationListener2(Context context) {
        mContext = context;
        mBaseInfoModel = new BaseInfoModel(mContext);
    }

    @Override
    public void onLocationChanged(Location location) {
        // A fix arrived, so the stored refusal flag is reset to false.
        PreferenceUtil.save(MyApplication.getInstance().getApplicationContext(),
                "permission_location_is_refuse", false);
        // Unregistering here makes the listener one-shot.
        MyApplication.getInstance().getLocationManager().removeUpdates(this);
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        // A latitude or longitude of exactly 0 counts as a failed fix.
        if (latitude == 0 || longitude == 0) {
            EventBus.getDefault().post(new MessageEvent("location_dw_error", "定位失败，请稍后重试"));
        } else {
            LogUtils.e("location:", latitude + "/" + longitude + "/");
            mGeoCoder = GeoCoder.newInstance();
            mGeoCoder.setOnGetGeoCodeResultListener(mOnGetGeoCoderResultListener);
            mGeoCoder.destroy();
            // The converted point is used only for the bean's lat and lng; the Geocoder below is
            // queried with the raw fix.
            double[] gcj02 = GPSUtil.gps84_To_Gcj02(latitude, longitude);
            LatLng latLng = new LatLng(gcj02[0], gcj02[1]);
            Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
            // This Handler is on the main looper, so the bean is built and
            // httpRequestGetProvinceNo is called on the main thread, while the lookup itself stays
            // off it.
            final Handler handler = new Handler(Looper.getMainLooper());
            // getFromLocation blocks, so it runs on the shared executor; error events from this
            // block are posted from that worker thread.
            MyApplication.getInstance().getExecutorService().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // At most one Address is requested.
                        List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
                        // A null or empty result list is reported as a location error.
                        if (addressList != null && addressList.size() > 0) {
                            final Address address = addressList.get(0);
                            LogUtils.e("address", address.toString() + "");
                            //一般情况下只是用getCountryName,getAdminArea,getLocality_Street,getFeatureName就可以满足大多数的需求
                            final String province = address.getAdminArea(); //湖北省、澳门特别行政区  湖北、澳门
                            final String city = address.getLocality();////武汉市、三亚市
                            final String district = address.getSubLocality();//江汉区、江岸区  获取城区
                            mStreet = address.getThoroughfare();//交通道路，有路名才有值 获取街道
                            // An empty thoroughfare falls back to the feature name, so the street
                            // can hold a building name rather than a road.
                            if (TextUtils.isEmpty(mStreet)) {
                                mStreet = address.getFeatureName();
                                //获取特征名称，3号楼或3号或某某大厦(可能是这个地址的前一个，就像我这个地址)
                            }
                            LogUtils.e("getMaxAddressLineIndex", address.getMaxAddressLineIndex() + "");
                            //获取地址信息 索引。 一般都是只有一行，从0开始
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    LocationBean locationBean = new LocationBean();
                                    locationBean.setLat(latLng.latitude);
                                    locationBean.setLng(latLng.longitude);
                                    locationBean.setProvince(province);
                                    locationBean.setCity(city);
                                    locationBean.setDistrict(district);
                                    locationBean.setStreet(mStreet);
                                    // When TextUtils.isEmpty reports the sub-thoroughfare empty,
                                    // the street number is set to an empty string.
                                    locationBean.setStreetNum(!TextUtils.isEmpty(address.getSubThoroughfare()) ? address.getSubThoroughfare() : "");
                                    // buildName is always the feature name, even when it was
                                    // already used as the street.
                                    locationBean.setBuildName(address.getFeatureName());
                                    // The whole Address is kept as JSON in addressList.
                                    locationBean.setAddressList(JsonUtil.toJson(address));
                                    if (address.getMaxAddressLineIndex() >= 1) {
                                        locationBean.setAddress(address.getAddressLine(1));
                                    } else if (address.getMaxAddressLineIndex() >= 0) {
                                        locationBean.setAddress(address.getAddressLine(0));
                                    } else {
                                        if (mStreet != null && (mStreet.contains("省") || mStreet.contains("市"))) {
                                            locationBean.setAddress(mStreet);
                                        } else {
                                            locationBean.setAddress(province + city +
                                                    (!TextUtils.isEmpty(district) ? district : "") +
                                                    (!TextUtils.isEmpty(mStreet) ? mStreet : ""));
                                        }
                                    }
                                    // The bean is saved here and saved again after the region
                                    // lookups, which may add cityCode.
                                    CommonUtils.saveLocation(mContext, locationBean);
                                    httpRequestGetProvinceNo(locationBean);
                                }
                            });
                        } else {
                            EventBus.getDefault().post(new MessageEvent("location_dw_error", "定位失败，请稍后重试"));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // An IOException from the lookup posts the same error as an empty result.
                        EventBus.getDefault().post(new MessageEvent("location_dw_error", "定位失败，请稍后重试"));
                    }
                }
            });
        }
    }

    /**
     * 获取省份编号
     */
    private void httpRequestGetProvinceNo(final LocationBean locationBean) {
        // The province lookup uses the fixed key "ORANGINAL_INSURANCE"; a match chains to the city
        // lookup and returns, so the success event is then posted from the city step.
        mBaseInfoModel.getProvenceNo("ORANGINAL_INSURANCE", new BaseInfoModel.OnRegionResultListener() {
            @Override
            public void onSuccess(List<RegionBean> mListProvince) {
                for (RegionBean province : mListProvince) {
                    // A trailing 省 is stripped before the containment test, so region "湖北省"
                    // becomes "湖北", which matches a geocoded "湖北省" or "湖北".
                    String provinceName = province.getRegionName().endsWith("省") ?
                            province.getRegionName().substring(0, province.getRegionName().length() - 1) : province.getRegionName();
                    // The first province in list order whose name is contained in the geocoded
                    // province wins; a null geocoded province never matches.
                    if (locationBean.getProvince() != null && locationBean.getProvince().contains(provinceName)) {
                        httpRequestGetCityNo(province.getRegionNum(), locationBean);
                        return;
                    }
                }
                // No province matched, so the bean is posted without a cityCode.
                CommonUtils.saveLocation(mContext, locationBean);
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", locationBean);
                EventBus.getDefault().post(new MessageEvent("location_dw_success", bundle));
            }

            @Override
            public void onError(String errorMsg) {
                // A failed lookup still reports success, with the bean as geocoded.
                CommonUtils.saveLocation(mContext, locationBean);
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", locationBean);
                EventBus.getDefault().post(new MessageEvent("location_dw_success", bundle));
            }
        });
    }

    /**
     * 获取城市编号
     */
    private void httpRequestGetCityNo(String provinceNo, final LocationBean locationBean) {
        // provinceNo is the matched province's region number.
        mBaseInfoModel.getCityNo(provinceNo, new BaseInfoModel.OnRegionResultListener() {
            @Override
            public void onSuccess(List<RegionBean> mListCity) {
                // This uses the same matching as for provinces, with a trailing 市 stripped, so
                // "武汉市" becomes "武汉" and matches a geocoded "武汉市".
                for (RegionBean city : mListCity) {
                    String cityName = city.getRegionName().endsWith("市") ?
                            city.getRegionName().substring(0, city.getRegionName().length() - 1) : city.getRegionName();
                    if (locationBean.getCity() != null && locationBean.getCity().contains(cityName)) {
                        // cityCode is the region number's first four characters plus "00", so
                        // "123456" becomes "123400"; the region number needs at least four
                        // characters.
                        locationBean.setCityCode(city.getRegionNum().substring(0, 4) + "00");
                        // The first match ends the scan; with no match, cityCode is left as it
                        // was.
                        break;
                    }
                }
                // Matched or not, the bean is saved again and posted as success.
                CommonUtils.saveLocation(mContext, locationBean);
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", locationBean);
                EventBus.getDefault().post(new MessageEvent("location_dw_success", bundle));
            }

            @Override
            public void onError(String errorMsg) {
                // A failed city lookup also posts success, without changing cityCode.
                CommonUtils.saveLocation(mContext, locationBean);
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", locationBean);
                EventBus.getDefault().post(new MessageEvent("location_dw_success", bundle));
            }
        });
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
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //详情请参照类ERRORNO
                EventBus.getDefault().post(new MessageEvent("location_dw_error", "定位失败，请稍后重试"));
            } else {
                // 获取地址描述信息
                LocationBean locationBean = new LocationBean();
                locationBean.setLat(result.getLocation().latitude);
                locationBean.setLng(result.getLocation().longitude);
                locationBean.setProvince(result.getAddressDetail().province);
                locationBean.setCity(result.getAddressDetail().city);
                locationBean.setCityCode(String.valueOf(result.getAdcode()));
                locationBean.setDistrict(result.getAddressDetail().district);
                locationBean.setStreet(result.getAddressDetail().street);
                locationBean.setStreetNum(result.getAddressDetail().streetNumber);
                locationBean.setAddress(result.getAddress());
                Bundle bundle = new Bundle();
                if (result.getPoiList() != null && result.getPoiList().size() > 0) {
                    locationBean.setBuildName(result.getPoiList().get(0).name);
                    locationBean.setPoiInfoList(JsonUtil.toJson(result.getPoiList()));
                }
                CommonUtils.saveLocation(mContext, locationBean);
                bundle.putSerializable("object", locationBean);
                EventBus.getDefault().post(new MessageEvent("location_dw_success", bundle));
                mGeoCoder.destroy();
            }
        }
    };
}
