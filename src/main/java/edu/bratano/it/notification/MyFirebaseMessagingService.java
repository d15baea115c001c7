/*
 * Turns incoming push messages into system notifications. A notification is posted only when the
 * message carries a notification payload with a non-empty body. Each posted notification gets a
 * new id, so it sits beside earlier ones rather than replacing them, and tapping it opens
 * NotificationHistoryActivity. The notification channel is registered again before each post.
 */
package edu.bratano.it.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import edu.bratano.it.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    private final String CHANNEL_ID = "message_notifications";
    /**
     * Built once per service instance. Registering the same channel id again is allowed, and the
     * system keeps the importance and settings the user already has for it.
     */
    final NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String body = "";
        if (remoteMessage.getData().size() > 0) {
            String showLink = remoteMessage.getData().get("show_link");
            String url = remoteMessage.getData().get("link_action");
        }

        if (remoteMessage.getNotification() != null) {
            // Logs the body even when it is null, before the emptiness check below.
            Log.w(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());

            // Data-only messages, null bodies and empty bodies all post nothing.
            if (remoteMessage.getNotification().getBody() != null && !remoteMessage.getNotification().getBody().isEmpty()) {
                body = remoteMessage.getNotification().getBody();
                String title = remoteMessage.getNotification().getTitle();

                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ifullerton)
                        .setContentTitle(title)
                        .setAutoCancel(true)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                        .setContentText(body);

                mBuilder.setVibrate(new long[0]);

                Intent alertIntent = new Intent(this, NotificationHistoryActivity.class);
                // Request code 0 and the same intent give every notification the same
                // PendingIntent. FLAG_IMMUTABLE is required for apps targeting Android 12 and
                // later.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, alertIntent, PendingIntent.FLAG_IMMUTABLE);
                mBuilder.setContentIntent(pendingIntent);

                // The cast keeps only the low 32 bits of the millisecond clock, so the id can be
                // negative. Two messages arriving in the same millisecond share an id, and the
                // second replaces the first.
                int id = (int) System.currentTimeMillis();
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // These settings must be applied before createNotificationChannel for a new
                // channel to pick them up.
                mChannel.setShowBadge(true);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(mChannel);
                mBuilder.setChannelId(CHANNEL_ID);
                notificationManager.notify(id, mBuilder.build());
            }
        }
    }


    @Override
    public void onNewToken(String token) {
        // If you want to send messages to this application instance or
        // manage this apps subscriptions on the server side, send the
        // FCM registration token to your app server.
        sendRegistrationToServer(token);
    }

    /**
     * Handle time allotted to BroadcastReceivers.
     */
    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    private void sendRegistrationToServer(String token) {
        // TODO: Implement this method to send token to your app server.
    }

}
