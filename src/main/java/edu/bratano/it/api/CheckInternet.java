/*
 * Reports whether the device has a connected active network, using a ConnectivityManager looked up
 * once at construction. When there is no active network, the answer is false.
 */
package edu.bratano.it.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckInternet {
    private final ConnectivityManager manager;

    public CheckInternet(Context context) {
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isInternetAvailable() {
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
