/*
 * Stand-in for com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener (Baidu Map SDK, not served by any registry; searches run on Baidu's servers).
 */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
