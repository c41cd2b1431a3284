/*
 * Stand-in for com.baidu.mapapi.search.poi.PoiSearch (Baidu Map SDK, not served by any registry; searches run on Baidu's servers).
 * Baidu's place search server is not here. A search's keyword is handed on to the device's
 * geocoder (android.location.Geocoder, see DeviceGeocoder) as a place name, and the search is
 * answered, after the call returns, with one page of the places it finds (each at its own
 * position); when it finds none, the answer's error is RESULT_NOT_FOUND and it holds no places.
 */
package com.baidu.mapapi.search.poi;

import android.location.Address;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.DeviceGeocoder;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Returns true: the search is taken and will be answered. */
    public boolean searchNearby(final PoiNearbySearchOption option) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                PoiResult result = new PoiResult();
                List<Address> found = DeviceGeocoder.fromLocationName(option.keyword, option.pageCapacity);
                if (found.isEmpty()) {
                    result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                } else {
                    result.allPoi = new ArrayList<>();
                    for (Address address : found) {
                        result.allPoi.add(DeviceGeocoder.place(address, new LatLng(address.getLatitude(), address.getLongitude())));
                    }
                    result.totalPageNum = 1;
                }
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    /** Stops answering: searches still pending are dropped. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
