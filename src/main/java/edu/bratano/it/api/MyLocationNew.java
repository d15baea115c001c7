package edu.bratano.it.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known location: GPS first, then network. Null without a fix or without
 * location permission.
 */
public class MyLocationNew {
    private final LocationManager manager;

    public MyLocationNew(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Location getLocation() {
        try {
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }
}
