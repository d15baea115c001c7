/*
 * Sends the user back to the MSALLogin screen after the app has had no started activity for one
 * minute, and schedules NotifyWorkClass as unique periodic work. A lifecycle callback counts
 * started activities minus stopped ones. When that count drops to zero it starts a one-minute
 * CountDownTimer, whose finish sets the expired flag. The next activity start cancels the timer
 * and, if the flag is set, launches login in a fresh task and clears the flag.
 */
package edu.bratano.it.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import edu.bratano.it.MSALLogin;
import edu.bratano.it.notification.NotifyWorkClass;

public class Application extends android.app.Application {

    /**
     * Started activities not yet stopped; the app counts as backgrounded only when this reaches
     * zero.
     */
    private int activityCount;
    private CountDownTimer timer;
    /**
     * Set only by the timer's onFinish and cleared once login is launched.
     */
    private boolean expired;
    private final String tag = "Application";


    @Override
    public void onCreate() {
        super.onCreate();
        Log.w(tag, "Start Application");

        activityCount = 0;
        expired = false;

        // Runs while no activity is visible; once it finishes the next started activity sends the user back to login
        timer = new CountDownTimer(DateUtils.MINUTE_IN_MILLIS, DateUtils.SECOND_IN_MILLIS) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                expired = true;
            }
        };

        // The board message is checked as unique periodic work; work already scheduled is kept.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("NotifyWorkClass", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(NotifyWorkClass.class, PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS).build());

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Cancelling a timer that isn't running has no effect, so each foreground callback
                // can call it freely.
                timer.cancel();
            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityCount++;
                Log.w(tag, activity.getLocalClassName() + " STARTED " + activityCount);
                // If the timer already finished, cancel changes nothing and expired stays true, so
                // the check below still redirects.
                timer.cancel();
                if (expired) {
                    Intent intent = new Intent(getApplicationContext(), MSALLogin.class);
                    // NEW_TASK is needed to start from the application context, and CLEAR_TASK
                    // drops the old back stack so Back cannot return past login.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getApplicationContext().startActivity(intent);
                    // Reset so only the first start after expiry redirects; the login activity's
                    // own start then passes through.
                    expired = false;

                    Log.w(tag, "expired");
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                timer.cancel();
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
                // When A opens B, B starts before A stops, so the count goes 1 to 2 to 1 and no
                // timer runs; only the last stop (1 to 0) starts it.
                if (activityCount == 0) {
                    timer.start();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
