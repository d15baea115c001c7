// Stand-in for the Gimbal beacon SDK (see Gimbal): receives sightings from a BeaconManager.
package com.gimbal.android;

public class BeaconEventListener {
    public void onBeaconSighting(BeaconSighting sighting) {
    }
}
