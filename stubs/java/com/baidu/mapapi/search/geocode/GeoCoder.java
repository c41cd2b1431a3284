/*
 * Stand-in for com.baidu.mapapi.search.geocode.GeoCoder (Baidu Map SDK, not served by any registry; searches run on Baidu's servers).
 * Baidu's geocoding server is not here. A reverse lookup is handed on to the device's geocoder
 * (android.location.Geocoder, see DeviceGeocoder) and answered, after the call returns, with its
 * address for the asked point (location, address, area names; no district code, which a device's
 * geocoder does not give, so getAdcode() is 0) and one place at that point. When the device finds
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
import java.util.List;

public class GeoCoder {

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
                    result.addressDetail = new ReverseGeoCodeResult.AddressComponent();
                    result.addressDetail.province = address.getAdminArea();
                    result.addressDetail.city = address.getLocality();
                    result.addressDetail.district = address.getSubLocality();
                    result.addressDetail.street = address.getThoroughfare();
                    result.addressDetail.streetNumber = address.getSubThoroughfare();
                    result.poiList = new ArrayList<>();
                    result.poiList.add(DeviceGeocoder.place(address, option.location));
                }
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    /** Stops answering: lookups still pending are dropped. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
