/*
 * Stand-in for com.baidu.mapapi.search.poi.PoiDetailSearchResult (Baidu Map SDK, not served by any registry; searches run on Baidu's servers).
 * The app only receives it in its search listener; the stand-in PoiSearch never sends one.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {

    private PoiDetailSearchResult() {
    }
}
