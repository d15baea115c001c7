/*
 * Checks the Titan Bites screen: ticking its subscribe box stores three topics and a subscribed
 * flag, unticking clears both, and the history button opens the notification history.
 */
package edu.bratano.it.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import edu.bratano.it.R;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class TitanBitesActivityTest {
    @Test
    public void tickingSubscribesEveryTopicUntickingClearsAndHistoryOpens() {
        TestSupport.signIn("tuffy");
        TitanBitesActivity bites = Robolectric.buildActivity(TitanBitesActivity.class, TestSupport.openFromTile("Titan Bites")).setup().get();

        SharedPreferences prefs = bites.getSharedPreferences("edu.bratano.it", Context.MODE_PRIVATE);
        View box = bites.findViewById(R.id.sub_checkbox);
        box.performClick();
        // Each topic is stored with underscores for spaces and a trailing comma, in the order the
        // test expects.
        assertEquals("Titan_Bites,Free_Food,Food_Trucks,", prefs.getString("topic_list", null));
        // The false default in this read means the test passes only if true was written.
        assertTrue(prefs.getBoolean("sub_titan_bites", false));
        box.performClick();
        // Unticking leaves an empty string rather than removing the key, and the true default in
        // the next read shows that false was written.
        assertEquals("", prefs.getString("topic_list", null));
        assertFalse(prefs.getBoolean("sub_titan_bites", true));

        bites.findViewById(R.id.notif_history_bt).performClick();
        assertEquals(NotificationHistoryActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
    }
}
