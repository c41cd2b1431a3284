package overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving route from the AMap route search on the AMap map (the helper apps keep beside
 * the AMap SDK): each step of the path as a line, optional markers at the steps and the waypoints,
 * and start and end markers as asked.
 */
public class DrivingRouteOverlay extends RouteOverlay {
    private static final int ROUTE_COLOR = 0xFF2E7CF6;
    private static final float ROUTE_WIDTH = 18f;

    private final DrivePath drivePath;
    private final List<LatLonPoint> throughPointList;

    /** The context is not needed: the markers use the map's built-in icons. */
    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start,
                               LatLonPoint end, List<LatLonPoint> throughPointList) {
        super(amap, toLatLng(start), toLatLng(end));
        this.drivePath = path;
        this.throughPointList = throughPointList;
    }

    /**
     * Draws the route. The start and end markers are optional so that callers can put their own
     * marker at either end.
     */
    public void addToMap(boolean showStartMarker, boolean showEndMarker) {
        if (drivePath != null && drivePath.getSteps() != null) {
            for (DriveStep step : drivePath.getSteps()) {
                List<LatLng> points = new ArrayList<>();
                if (step.getPolyline() != null) {
                    for (LatLonPoint point : step.getPolyline()) {
                        points.add(toLatLng(point));
                    }
                }
                if (points.isEmpty()) {
                    continue;
                }
                if (nodeIconVisible) {
                    addMarker(new MarkerOptions().position(points.get(0))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
                }
                addPolyline(points, ROUTE_COLOR, ROUTE_WIDTH);
            }
        }
        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                addMarker(new MarkerOptions().position(toLatLng(point))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)));
            }
        }
        addStartAndEndMarker(showStartMarker, showEndMarker);
    }
}
