/*
 * Drives the app from LaunchScreenActivity to a home screen. Each step builds an activity, waits
 * for the next intent the app starts, checks that intent's class, and builds the next activity
 * from it. The tests cover a first sign-in that stores the CWID and user type, a saved sign-in
 * that goes straight home, refused or lapsed accounts that go back to login, and the guest path's
 * tiles. The signed-in account is kept in a separate preference file whose account entry the tests
 * set directly.
 */
package edu.bratano.it;

import static edu.bratano.it.adapter.MainViewThreeRecyclerAdapterTest.tiles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import campus.CampusServer;
import edu.bratano.it.activities.GuestMainActivity;
import edu.bratano.it.activities.LaunchScreenActivity;
import edu.bratano.it.activities.MainActivity;
import edu.bratano.it.activities.NewsActivity;
import edu.bratano.it.notification.NotificationHistoryActivity;

/** The app from its launch screen to a home screen, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the app's main preference file, where sign-in writes cwid, loggedin,
     * rememberUsername and usertype.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("edu.bratano.it", Context.MODE_PRIVATE);

    /**
     * Builds the launch screen with the given intent, waits for it to start an activity, asserts
     * that activity's class and returns its intent.
     */
    private static Intent launch(Intent intent, Class<?> expected) {
        Robolectric.buildActivity(LaunchScreenActivity.class, intent).setup();
        Intent started = TestSupport.nextStarted();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    private static Intent started(Class<?> expected) {
        Intent started = TestSupport.nextStarted();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void firstLaunchSignsInToHome() {
        CampusServer.start();
        // The title extra on the launch intent is expected to reach the home screen as fcm_title.
        Intent login = launch(new Intent(app, LaunchScreenActivity.class).putExtra("title", "Alert"), MSALLogin.class);
        View signIn = Robolectric.buildActivity(MSALLogin.class, login).setup().get().findViewById(R.id.btn_login);
        // The login button shows only after work off the main thread, so the looper runs until it
        // is visible.
        TestSupport.waitFor(() -> signIn.getVisibility() == View.VISIBLE);
        signIn.performClick();
        Intent home = started(MainActivity.class);
        assertEquals("Alert", home.getStringExtra("fcm_title"));
        assertEquals("800100200", prefs.getString("cwid", null));
        assertTrue(prefs.getBoolean("loggedin", false) && prefs.getBoolean("rememberUsername", false));
        assertEquals("student", prefs.getString("usertype", null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // Setting up MainActivity starts NotificationHistoryActivity. Taking that intent here
        // removes it from the queue, so a later check does not see it as a new start.
        started(NotificationHistoryActivity.class);
        assertEquals(18, tiles(main).size());

        // A sign-in the server refuses opens no home screen with the CWID stored before: the sign-in comes back.
        app.getSharedPreferences("msal_stand_in", Context.MODE_PRIVATE).edit().putString("account", "nobody").commit();
        View again = Robolectric.buildActivity(MSALLogin.class).setup().get().findViewById(R.id.btn_login);
        TestSupport.waitFor(() -> again.getVisibility() == View.VISIBLE && again.isEnabled());
        // An empty queue means the refused sign-in opened neither the home screen nor any other
        // activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("800100200", prefs.getString("cwid", null));
    }

    @Test
    public void savedSignInGoesHomeUnlessRefused() {
        TestSupport.signIn("tuffy");
        Intent home = launch(new Intent().putExtra("title", "Alert"), MainActivity.class);
        Robolectric.buildActivity(MainActivity.class, home).setup();
        started(NotificationHistoryActivity.class);
        TestSupport.signIn("nobody");
        launch(null, MSALLogin.class);

        // A saved account whose token can no longer be had silently goes to login too.
        TestSupport.signIn("tuffy");
        // Only create() runs here. The account removal is posted to the main looper after whatever
        // create() queued, so the saved account is gone by the time those queued steps run, and
        // login must follow.
        Robolectric.buildActivity(LaunchScreenActivity.class).create();
        new Handler(Looper.getMainLooper()).post(() -> app.getSharedPreferences("msal_stand_in", Context.MODE_PRIVATE).edit()
                .remove("account").commit());
        started(MSALLogin.class);
    }

    @Test
    public void guestGetsTheGuestTiles() {
        CampusServer.start();
        // A saved tile selection of 0,3 is present, yet the guest home is expected to list the
        // nine tiles below.
        prefs.edit().putString("edu.bratano.it.itemSetting", "0,3").commit();
        Robolectric.buildActivity(MSALLogin.class).setup().get().findViewById(R.id.btn_guest).performClick();
        GuestMainActivity guest = Robolectric.buildActivity(GuestMainActivity.class, started(GuestMainActivity.class)).setup().get();
        assertEquals(Arrays.asList("Catalog", "iTuffy", "Directory", "News", "Weather", "Emergency", "Prepare",
                "TitanCard ID", "Titan Mobile"), tiles(guest));
        guest.findViewById(R.id.home_news_bt).performClick();
        started(NewsActivity.class);
    }
}
