// Stand-in for the Gimbal beacon SDK (see Gimbal): on startListening, and then every two seconds
// until stopListening, each beacon named in "gimbal.beacons" is reported to the listeners.
package com.gimbal.android;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * The sightings here come from a system property on a timer, with no Bluetooth scan, unlike the
 * Gimbal SDK, whose sightings are of beacons the device detects.
 */
public class BeaconManager {
    private static final long PERIOD_MS = 2000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ArrayList<BeaconEventListener> listeners = new ArrayList<>();
    private boolean listening;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            main.postDelayed(this, PERIOD_MS);
            if (!Gimbal.isStarted()) return;
            for (String name : System.getProperty("gimbal.beacons", "").split(",")) {
                for (BeaconEventListener listener : new ArrayList<>(listeners)) {
                    if (listening && listeners.contains(listener) && !name.trim().isEmpty())
                        listener.onBeaconSighting(new BeaconSighting(new Beacon(name.trim())));
                }
            }
        }
    };

    public void startListening() {
        listening = true;
        main.removeCallbacks(report);
        main.post(report);
    }

    public void stopListening() {
        listening = false;
        main.removeCallbacks(report);
    }

    public void addListener(BeaconEventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(BeaconEventListener listener) {
        listeners.remove(listener);
    }
}
