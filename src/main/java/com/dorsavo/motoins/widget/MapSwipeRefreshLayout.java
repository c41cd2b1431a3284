/*
 * Blocks the refresh gesture while a registered map view is visible and its top sits at or above
 * its parent's top edge, by reporting that the child can still scroll up. Otherwise, the
 * SwipeRefreshLayout default check decides.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.mapapi.map.MapView;

public class MapSwipeRefreshLayout extends SwipeRefreshLayout {

    private MapView mapView;

    public MapSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MapSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMapView(MapView mMapView){
        mapView = mMapView;
    }

    @Override
    public boolean canChildScrollUp() {
        if (mapView != null && mapView.getVisibility() == View.VISIBLE) {
            int top = mapView.getTop();
            if (top <= 0) {
                return true;
            }
        }
        return super.canChildScrollUp();
    }
}
