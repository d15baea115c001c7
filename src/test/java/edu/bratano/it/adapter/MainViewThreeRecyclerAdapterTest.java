/*
 * Drives the home screen's tile grid. One helper reads the visible tile labels row by row, and
 * another clicks a tile found by its view tag and returns the intent the click started. One test
 * checks where tiles lead and the other how a stored tile setting is read. The class runs on a
 * 2000dp-tall screen so that more rows are laid out as children of the list, since the label
 * helper reads only children.
 */
package edu.bratano.it.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import edu.bratano.it.R;
import edu.bratano.it.TestSupport;
import edu.bratano.it.activities.CourseActivity;
import edu.bratano.it.activities.MainActivity;
import edu.bratano.it.activities.NewsActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainViewThreeRecyclerAdapterTest {
    /** The labels of the home tiles shown, in order. */
    public static List<String> tiles(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.scrollableview_main_j);
        List<String> tiles = new ArrayList<>();
        // A RecyclerView holds only the rows it has laid out as children, so tiles scrolled out of
        // view are not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row has three label slots; isShown skips slots that are not visible, so a row
            // with fewer tiles adds only its visible ones.
            for (int id : new int[]{R.id.listitem_name_1, R.id.listitem_name_2, R.id.listitem_name_3}) {
                TextView title = list.getChildAt(i).findViewById(id);
                if (title.isShown()) tiles.add(title.getText().toString());
            }
        }
        return tiles;
    }

    private static Intent tap(Activity activity, String tile) {
        // Tiles are looked up from the window's decor view by a tag made of "button_" and the
        // label.
        activity.getWindow().getDecorView().findViewWithTag("button_" + tile).performClick();
        // Idling the main looper for 800 ms lets anything the click posted with a delay up to that
        // time run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        return TestSupport.nextStarted();
    }

    @Test
    public void tileTapOpensItsScreenOrTab() {
        TestSupport.signIn("tuffy");
        // setup takes the activity through create, start and resume, so its tiles are bound before
        // any tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(NewsActivity.class.getName(), tap(main, "News").getComponent().getClassName());
        assertEquals(CourseActivity.class.getName(), tap(main, "Class Schedule").getComponent().getClassName());
        // Unlike the two tiles above, which start activities by class, this tile opens a web page
        // with ACTION_VIEW.
        Intent tab = tap(main, "Parking");
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://parking.bratano.edu/ParkingLotCounts/mobile.aspx", tab.getDataString());
    }

    @Test
    public void savedSettingLosesIndicesPastTheTiles() {
        TestSupport.signIn("tuffy");
        // Five indices are stored but only three tiles are expected, so the screen must skip
        // indices that name no tile instead of failing on them.
        RuntimeEnvironment.getApplication().getSharedPreferences("edu.bratano.it", Context.MODE_PRIVATE).edit()
                .putString("edu.bratano.it.itemSetting", "7,45,46,3,44").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList("Food", "Parking", "Compass"), tiles(main));
    }
}
