/*
 * Tests the home screen's tile settings and toolbar menu. The first test toggles two tiles in the
 * add panel and checks the comma list of kept tile indexes saved in shared preferences. It then
 * checks the tiles after a rotation. The second test walks the menu items: which activity each
 * starts, the CWID toast, the cleared task on return from messages, and logout clearing the
 * sign-in flags before the login button shows.
 */
package edu.bratano.it.activities;

import static edu.bratano.it.adapter.MainViewThreeRecyclerAdapterTest.tiles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import edu.bratano.it.MSALLogin;
import edu.bratano.it.R;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainActivityTest {
    /**
     * The app's preferences file, which holds the tile list, the CWID and the sign-in flags read
     * and written below.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("edu.bratano.it", Context.MODE_PRIVATE);

    /**
     * Returns the switch of the add-panel row whose title equals tile. The loop has no bound, so
     * the tile must be among the rows currently laid out; otherwise getChildAt returns null and
     * the cast line throws.
     */
    private static View addSwitch(MainActivity main, String tile) {
        RecyclerView list = main.findViewById(R.id.scrollableview_add_icon);
        for (int i = 0; ; i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.text_title_add)).getText().toString().equals(tile))
                return row.findViewById(R.id.switch_add);
        }
    }

    /**
     * Clicks a menu item on the given activity and asserts that the next started intent targets
     * expected. It returns that intent for further checks.
     */
    private static Intent open(BaseMenuActivity activity, int item, Class<?> expected) {
        shadowOf(activity).clickMenuItem(item);
        Intent started = TestSupport.nextStarted();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void switchesInAddFragChangeTheTiles() {
        TestSupport.signIn("tuffy");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        main.findViewById(R.id.fab_add_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        addSwitch(main, "Webcams").performClick();
        addSwitch(main, "Wellness Walk").performClick();
        // The saved setting lists the indexes of the tiles still shown, comma separated. After the
        // two taps it lacks 14, 18 and 19.
        assertEquals("0,1,2,3,4,5,6,7,8,9,10,11,12,13,15,16,17,20", prefs.getString("edu.bratano.it.itemSetting", null));
        // Rotated while the switches show: one tap brings the tiles back.
        main = home.recreate().get();
        main.findViewById(R.id.fab_add_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tiles(main).contains("Webcams"));
        assertFalse(tiles(main).contains("Wellness Walk"));
    }

    @Test
    public void menuItems() {
        TestSupport.signIn("tuffy");
        // commit() writes synchronously, so the CWID is stored before the activity is built.
        prefs.edit().putString("cwid", "800100200").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = ((Toolbar) main.findViewById(R.id.anime_toolbar_main_j)).getMenu();
        // The return item is hidden on the home screen itself, while attendance is shown.
        assertFalse(menu.findItem(R.id.return_icon).isVisible());
        assertTrue(menu.findItem(R.id.action_attendance).isVisible());
        open(main, R.id.action_attendance, AttendanceGimbalActivity.class);
        open(main, R.id.action_credit, CreditActivity.class);
        open(main, R.id.action_ecard, VCardActivity.class);
        shadowOf(main).clickMenuItem(R.id.action_cwid);
        assertEquals("Your CWID is: 800100200", ShadowToast.getTextOfLatestToast());

        Intent messages = open(main, R.id.action_message, PrivateMessageActivity.class);
        PrivateMessageActivity screen = Robolectric.buildActivity(PrivateMessageActivity.class, messages).setup().get();
        Intent home = open(screen, R.id.return_icon, MainActivity.class);
        // Going home from the messages screen sets FLAG_ACTIVITY_CLEAR_TASK, so the task is reset
        // rather than stacked.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        Intent out = open(main, R.id.action_logout, MSALLogin.class);
        // Both reads default to true, so the check passes only if both keys were written as false.
        assertFalse(prefs.getBoolean("loggedin", true) || prefs.getBoolean("rememberUsername", true));
        assertEquals("none", prefs.getString("usertype", null));
        View signIn = Robolectric.buildActivity(MSALLogin.class, out).setup().get().findViewById(R.id.btn_login);
        // Polls until the login button is visible and enabled, and only then checks that the saved
        // account key is gone.
        TestSupport.waitFor(() -> signIn.getVisibility() == View.VISIBLE && signIn.isEnabled());
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("msal_stand_in", Context.MODE_PRIVATE)
                .getString("account", null));
    }
}
