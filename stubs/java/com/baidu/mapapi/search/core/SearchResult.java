/*
 * Stand-in for com.baidu.mapapi.search.core.SearchResult (Baidu Map SDK, not served by any registry; searches run on Baidu's servers).
 * The outcome of a search; error says whether anything was found.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR,
        /** Nothing was found (the stand-ins: the device's geocoder found nothing, or the lookup is one they do not make). */
        RESULT_NOT_FOUND
    }
}
