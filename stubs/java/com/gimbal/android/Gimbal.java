// Stand-in for the Gimbal beacon SDK: while Gimbal is started, a listening BeaconManager reports
// sightings of the beacons named in system property "gimbal.beacons" (comma-separated), on the
// main thread.
package com.gimbal.android;

import android.app.Application;

public final class Gimbal {
    private static boolean started;

    private Gimbal() {
    }

    public static void setApiKey(Application application, String apiKey) {
    }

    public static boolean isStarted() {
        return started;
    }

    public static void start() {
        started = true;
    }

    public static void stop() {
        started = false;
    }
}
