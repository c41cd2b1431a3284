/*
 * Stand-in for com.baidu.mapapi.search.geocode.GeoCoder (Baidu Map SDK, not served by any registry; searches run on Baidu's servers).
 * Baidu's geocoding server is not here. A reverse lookup is handed on to the device's geocoder
 * (android.location.Geocoder, see DeviceGeocoder) and answered, after the call returns, with its
 * address for the asked point (location, address, area names) and one place at that point (page 0;
 * a later page of places is empty). The
 * district's code, which a device's geocoder does not give, is Baidu's own: the stand-in knows
 * those of Shanghai's districts and, for any other district, its city's (xxxx00) for the cities
 * below; elsewhere getAdcode() is 0. When the device finds
 * nothing, and for every address lookup (geocode), the answer's error is RESULT_NOT_FOUND and the
 * app's own fallbacks run.
 */
package com.baidu.mapapi.search.geocode;

import android.location.Address;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.DeviceGeocoder;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeoCoder {

    /** Baidu's district codes: Shanghai's districts, then the cities' own. */
    private static final Map<String, Integer> CODES = new HashMap<>();

    static {
        String[] places = {
                "上海市黄浦区", "310101", "上海市徐汇区", "310104", "上海市长宁区", "310105", "上海市静安区", "310106",
                "上海市普陀区", "310107", "上海市虹口区", "310109", "上海市杨浦区", "310110", "上海市闵行区", "310112",
                "上海市宝山区", "310113", "上海市嘉定区", "310114", "上海市浦东新区", "310115", "上海市金山区", "310116",
                "上海市松江区", "310117", "上海市青浦区", "310118", "上海市奉贤区", "310120", "上海市崇明区", "310151",
                "北京市", "110100", "天津市", "120100", "上海市", "310100", "重庆市", "500100", "南京市", "320100",
                "杭州市", "330100", "武汉市", "420100", "广州市", "440100", "深圳市", "440300", "成都市", "510100"};
        for (int i = 0; i < places.length; i += 2) {
            CODES.put(places[i], Integer.valueOf(places[i + 1]));
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Returns true: the lookup is taken and will be answered. */
    public boolean geocode(GeoCodeOption option) {
        final GeoCodeResult result = new GeoCodeResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    /** Returns true: the lookup is taken and will be answered. */
    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ReverseGeoCodeResult result = new ReverseGeoCodeResult();
                List<Address> found = DeviceGeocoder.fromLocation(option.location);
                if (found.isEmpty()) {
                    result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                } else {
                    Address address = found.get(0);
                    result.location = option.location;
                    result.address = DeviceGeocoder.line(address);
                    result.formattedPoiAddress = result.address;
                    result.adcode = adcode(address.getLocality(), address.getSubLocality());
                    result.addressDetail = new ReverseGeoCodeResult.AddressComponent();
                    result.addressDetail.province = address.getAdminArea();
                    result.addressDetail.city = address.getLocality();
                    result.addressDetail.district = address.getSubLocality();
                    // a part that the service does not know is an empty text, not null (Baidu's answers)
                    result.addressDetail.street = address.getThoroughfare() == null ? "" : address.getThoroughfare();
                    result.addressDetail.streetNumber = address.getSubThoroughfare() == null ? "" : address.getSubThoroughfare();
                    result.poiList = new ArrayList<>();
                    if (option.pageNum == 0) { // the one place is all of page 0; later pages are empty
                        result.poiList.add(DeviceGeocoder.place(address, option.location));
                    }
                }
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    /** The district's code, else its city's, else 0. */
    private static int adcode(String city, String district) {
        Integer code = CODES.get(city + district);
        if (code == null) {
            code = CODES.get(city);
        }
        return code != null ? code : 0;
    }

    /** Stops answering: lookups still pending are dropped. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
