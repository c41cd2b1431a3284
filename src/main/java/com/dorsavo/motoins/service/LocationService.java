/*
 * A bound service that delivers location fixes from one coarse, low-power provider. onCreate picks
 * the provider and registers the service on the default EventBus. Clients bind through
 * LocationBinder and call getLocation to start updates. A posted MessageEvent carrying
 * "event_bus_get_location" can also start updates. Each fix goes to the most recently supplied
 * listener and is also posted on the EventBus. onDestroy stops updates and unregisters.
 */
package com.dorsavo.motoins.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.util.LogUtils;

import de.greenrobot.event.EventBus;

public class LocationService extends Service implements LocationListener {
    public final static String TAG = "-=LocationService=-";
    /**
     * Handed out by onBind; it exposes this instance so bound clients can call getLocation
     * directly.
     */
    private final IBinder mBinder = new LocationBinder();
    private LocationManager mLocationManager;
    /**
     * Holds the last non-null listener given to getLocation, so a later getLocation(null) still
     * reports to it.
     */
    private LocationListener mLocationListener;
    private String mProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is what lets EventBus call onEventMainThread here; onDestroy undoes it.
        EventBus.getDefault().register(this);
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        // With enabledOnly true, this returns null when no enabled provider fits the criteria, and
        // getLocation then requests nothing.
        mProvider = mLocationManager.getBestProvider(criteria, true);
    }

    /**
     * Returns the running service itself, so the service and its bound clients share the same
     * listener and provider state.
     */
    public class LocationBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.e(TAG, "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.e(TAG, "onBind");
        return mBinder;
    }

    @Override
    public void onDestroy() {
        LogUtils.e(TAG, "onDestroy");
        // Stops the updates that getLocation registered with this service as the listener.
        mLocationManager.removeUpdates(this);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Zero minimum time and distance means every fix the provider produces is delivered. Repeated
     * calls re-register the same service listener rather than adding a second one.
     */
    public void getLocation(LocationListener listener) {
        if (listener != null) {
            mLocationListener = listener;
        }
        if (mProvider != null) {
            try {
                // Updates arrive in onLocationChanged, which forwards them to the stored listener
                mLocationManager.requestLocationUpdates(mProvider, 0, 0, this);
            } catch (SecurityException e) {
                // Thrown when location permission is not granted; it is only printed, so no
                // updates start and the caller is not told.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        LogUtils.e(TAG, "onLocationChanged");
        if (mLocationListener != null) {
            mLocationListener.onLocationChanged(location);
        }
        // The fix is posted even when no listener is stored, so EventBus subscribers receive it
        // either way.
        EventBus.getDefault().post(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * EventBus calls this on the main thread for each posted MessageEvent. Every message is
     * logged, and only the exact "event_bus_get_location" text starts updates, using the stored
     * listener.
     */
    public void onEventMainThread(MessageEvent event) {
        LogUtils.e(TAG, event.getMessage());
        if (event.getMessage().equals("event_bus_get_location")) {
            getLocation(null);
        }
    }

}
