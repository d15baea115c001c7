package edu.bratano.it.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import edu.bratano.it.R;
import edu.bratano.it.TestSupport;
import edu.bratano.it.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class TitanBitesActivityTest {
    @Test
    public void tickingSubscribesEveryTopicUntickingClearsAndHistoryOpens() {
        TestSupport.signIn("tuffy");
        RuntimeEnvironment.getApplication().getSharedPreferences("edu.bratano.it", Context.MODE_PRIVATE).edit()
                .putString("edu.bratano.it.itemSetting", "42").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.scrollableview_main_j);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1000, 2000);
        tiles.findViewWithTag("button_Titan Bites").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TitanBitesActivity bites = Robolectric.buildActivity(TitanBitesActivity.class, TestSupport.nextStarted()).setup().get();

        SharedPreferences prefs = bites.getSharedPreferences("edu.bratano.it", Context.MODE_PRIVATE);
        View box = bites.findViewById(R.id.sub_checkbox);
        box.performClick();
        assertEquals("Titan_Bites,Free_Food,Food_Trucks,", prefs.getString("topic_list", null));
        assertTrue(prefs.getBoolean("sub_titan_bites", false));
        box.performClick();
        assertEquals("", prefs.getString("topic_list", null));
        assertFalse(prefs.getBoolean("sub_titan_bites", true));

        bites.findViewById(R.id.notif_history_bt).performClick();
        assertEquals(NotificationHistoryActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
    }
}
