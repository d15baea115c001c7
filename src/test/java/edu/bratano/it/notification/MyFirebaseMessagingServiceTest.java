/*
 * Feeds the messaging service a notification push and checks the notification it posts: its
 * channel, its text, and that tapping it opens the notification history.
 */
package edu.bratano.it.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    @Test
    public void aPushIsPostedOnMessageNotificationsAndItsTapOpensTheHistory() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle push = new Bundle();
        // The gcm.n.* keys are where RemoteMessage reads a notification's fields from, here its
        // title and body.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Titan Bites");
        push.putString("gcm.n.body", "Pizza at the Union");
        // onMessageReceived is called directly on a service that Robolectric created, so no
        // connection to Firebase is made.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));

        // Robolectric's shadow of the NotificationManager keeps the posted notifications, so the
        // first one is the push.
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("message_notifications", n.getChannelId());
        assertEquals("Pizza at the Union", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(NotificationHistoryActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
