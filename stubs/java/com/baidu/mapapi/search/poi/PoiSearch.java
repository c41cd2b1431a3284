/*
 * Stand-in for com.baidu.mapapi.search.poi.PoiSearch (Baidu Map SDK, not served by any registry; searches run on Baidu's servers).
 * Baidu's place search server is not here, so every search is answered, after the call returns,
 * with a result whose error is RESULT_NOT_FOUND and which holds no places.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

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
    public boolean searchNearby(PoiNearbySearchOption option) {
        final PoiResult result = new PoiResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        handler.post(new Runnable() {
            @Override
            public void run() {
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
