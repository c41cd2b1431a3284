/*
 * Not a class of the Baidu Map SDK: the search stand-ins' way to the device's geocoder
 * (android.location.Geocoder), asked once the user has agreed to the SDK's privacy terms; before
 * that, or where the device finds nothing, the searches answer that nothing was found.
 */
package com.baidu.mapapi.search.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class DeviceGeocoder {

    private DeviceGeocoder() {
    }

    /** The device's addresses for a position (at most one), or none. */
    public static List<Address> fromLocation(LatLng point) {
        Context context = SDKInitializer.agreedContext();
        if (context == null || point == null || !Geocoder.isPresent()) {
            return Collections.emptyList();
        }
        try {
            List<Address> found = new Geocoder(context).getFromLocation(point.latitude, point.longitude, 1);
            return found != null ? found : Collections.<Address>emptyList();
        } catch (IOException e) {
            return Collections.emptyList();
        }
    }

    /** The device's addresses for a name, at most max of them, or none. */
    public static List<Address> fromLocationName(String name, int max) {
        Context context = SDKInitializer.agreedContext();
        if (context == null || name == null || name.trim().isEmpty() || !Geocoder.isPresent()) {
            return Collections.emptyList();
        }
        try {
            List<Address> found = new Geocoder(context).getFromLocationName(name.trim(), max);
            return found != null ? found : Collections.<Address>emptyList();
        } catch (IOException e) {
            return Collections.emptyList();
        }
    }

    /** The place that an address names, at the given position. */
    public static PoiInfo place(Address address, LatLng at) {
        PoiInfo info = new PoiInfo();
        String street = address.getThoroughfare() != null
                ? address.getThoroughfare() + (address.getSubThoroughfare() != null ? address.getSubThoroughfare() : "") : null;
        info.name = address.getFeatureName() != null ? address.getFeatureName() : street != null ? street : line(address);
        info.address = line(address);
        info.location = at;
        info.setProvince(address.getAdminArea());
        info.setCity(address.getLocality());
        info.setArea(address.getSubLocality());
        return info;
    }

    /** The address as one line. */
    public static String line(Address address) {
        return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "";
    }
}
