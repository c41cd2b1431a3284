package com.dorsavo.motoins.module.rescue.adapter;

import android.content.Context;

import com.baidu.mapapi.search.core.PoiInfo;
import com.dorsavo.motoins.adapter.JxBuinessMapSearchResultAdapter;

import java.util.List;

/**
 * POI rows (name and address) for the rescue address pickers. The rows are the same as the
 * driving-school map search, so this only binds the caller's list, which the caller then changes
 * in place before calling notifyDataSetChanged.
 */
public class PoiItemListAdapter extends JxBuinessMapSearchResultAdapter {

    public PoiItemListAdapter(Context context, List<PoiInfo> poiItemList) {
        super(context);
        setList(poiItemList);
    }
}
