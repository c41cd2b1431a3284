package overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the route overlays drawn on the AMap map (the helper apps keep beside the AMap SDK). It
 * remembers every marker and line it adds, so removeFromMap takes exactly those off again, and
 * zoomToSpan moves the camera so the whole route is in view.
 */
public class RouteOverlay {
    /** Pixels kept free around the route by zoomToSpan. */
    private static final int SPAN_PADDING = 50;

    protected final AMap mAMap;
    protected final LatLng startPoint;
    protected final LatLng endPoint;
    protected boolean nodeIconVisible = true;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<LatLng> routePoints = new ArrayList<>();

    public RouteOverlay(AMap aMap, LatLng start, LatLng end) {
        this.mAMap = aMap;
        this.startPoint = start;
        this.endPoint = end;
    }

    /**
     * Whether a marker is put at the start of every step of the route. Takes effect on the next
     * addToMap.
     */
    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
    }

    /** Takes off the map every marker and line this overlay added. */
    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        markers.clear();
        polylines.clear();
        routePoints.clear();
    }

    /** Moves the camera so the start, the end and every point of the drawn route are in view. */
    public void zoomToSpan() {
        if (startPoint == null || endPoint == null) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder().include(startPoint).include(endPoint);
        for (LatLng point : routePoints) {
            builder.include(point);
        }
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), SPAN_PADDING));
    }

    protected void addStartAndEndMarker(boolean showStartMarker, boolean showEndMarker) {
        if (showStartMarker && startPoint != null) {
            addMarker(new MarkerOptions().position(startPoint)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
        }
        if (showEndMarker && endPoint != null) {
            addMarker(new MarkerOptions().position(endPoint)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
        }
    }

    protected void addMarker(MarkerOptions options) {
        Marker marker = mAMap.addMarker(options);
        if (marker != null) {
            markers.add(marker);
        }
    }

    protected void addPolyline(List<LatLng> points, int color, float width) {
        routePoints.addAll(points);
        Polyline polyline = mAMap.addPolyline(new PolylineOptions().addAll(points).color(color).width(width));
        if (polyline != null) {
            polylines.add(polyline);
        }
    }

    protected static LatLng toLatLng(LatLonPoint point) {
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }
}
