/*
 * An IntentService whose onHandleIntent reads the incoming intent's data string. A Runnable logs a
 * warning each time it runs and reposts itself on a Handler every 10 seconds.
 */
package edu.bratano.it.activities;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

/**
 * dynamic and recurring service for testing purposes
 */
public class TestBGService extends IntentService {
/**
 * Each run schedules the next run 10000 ms later before logging, so once posted it keeps
 * repeating.
 */
private final Runnable periodicUpdate = new Runnable() {
    @Override
    public void run() {
        //10 seconds interval
        handler.postDelayed( periodicUpdate, 10000);
        Log.w("IntentService", "--------THIS IS RUNNING IN THE BACKGROUND-------------");
    }
};
/**
 * Declared after the Runnable but read only inside run(), so this field order is valid.
 */
private final Handler handler = new Handler();

public TestBGService() {
    super("TestBGService");
}

@Override
protected void onHandleIntent(Intent intent) {


    String input = intent.getDataString();

}
}
