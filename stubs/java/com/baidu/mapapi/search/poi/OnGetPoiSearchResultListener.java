/*
 * Stand-in for com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener (Baidu Map SDK, not served by any registry; searches run on Baidu's servers).
 */
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {

    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    void onGetPoiDetailResult(PoiDetailSearchResult result);

    void onGetPoiIndoorResult(PoiIndoorResult result);
}
