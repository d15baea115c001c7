/*
 * Walks the Class Activities flow end to end from the home tile: consent, course list, categories,
 * room, metric totals and a logged metric. It also checks that with no network the tile shows an
 * alert and starts nothing. The activities are built one at a time from the intents the app
 * starts, so each step depends on the one before.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import campus.CampusServer;
import edu.bratano.it.R;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HipsFlow.NullTextToast.class)
public class ClassActivityConsentActivityTest {
    /**
     * Starts the shared CampusServer again after each test, so later tests find it running
     * whatever this test changed.
     */
    @After
    public void sharedServer() {
        CampusServer.start();
    }

    /** As the app runs, with no stored Class Activities user: logs it posts itself count, others' do not. */
    @Test
    public void fromTheTileConsentThenCourseCategoriesAndMetricTotals() throws Exception {
        TestSupport.signIn("bcho");
        TestSupport.ownServer(false);
        // Grants location and gives the device a GPS fix, which the flow needs before it posts a
        // log.
        HipsFlow.locate(33.88, -117.88);
        TestSupport.tapTile("Class Activities");
        // Accepting the consent form returns its result to the consent screen, which must then
        // start the course list.
        HipsFlow.accept(HipsFlow.open(ClassActivityConsentActivity.class));
        HipsActivity courses = HipsFlow.open(HipsActivity.class);
        HipsFlow.row(courses, R.id.lv_course, 0);
        shadowOf((ListView) courses.findViewById(R.id.lv_course)).performItemClick(0);
        ClassActivityEvalActivity categories = HipsFlow.open(ClassActivityEvalActivity.class);
        HipsFlow.row(categories, R.id.lv_hipsdetail, 0);
        // A row view first made for position 1 and rebound to position 0 checks that the adapter
        // resets a reused view; tapping it must open the room screen for category 21.
        HipsFlow.recycled(categories, R.id.lv_hipsdetail, 1, 0).findViewById(R.id.listitem_oneline_text).performClick();
        assertEquals(21, HipsFlow.open(ClassActivityRoomActivity.class).getIntent().getIntExtra("category_id", 0));
        ClassActivityRoomDetailPopUpActivity metrics = HipsFlow.open(ClassActivityRoomDetailPopUpActivity.class);
        View think = HipsFlow.row(metrics, R.id.lv_hipsdetail, 0);
        // The first metric starts at a count of 0.
        assertEquals("Think-pair-share 0", HipsFlow.text(think, R.id.content_detail) + " " + HipsFlow.text(think, R.id.count));
        // A view made for position 0 and rebound to position 1 must carry the second metric, so
        // its add button requests the popup titled Board work.
        HipsFlow.recycled(metrics, R.id.lv_hipsdetail, 0, 1).findViewById(R.id.btn_add).performClick();
        assertEquals("Board work", TestSupport.nextStarted().getStringExtra("title"));
        HipsFlow.add(metrics, 1);
        // After one tap on the popup's add and a submit, the reopened metrics screen shows a count
        // of 2 for the first metric.
        assertEquals(2, HipsFlow.count(HipsFlow.open(ClassActivityRoomDetailPopUpActivity.class), R.id.lv_hipsdetail, 0));
    }

    @Test
    public void theTileWithNoInternetSaysSo() {
        TestSupport.signIn("bcho");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the tile must show the no-internet alert and start no activity.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TestSupport.tapTile("Class Activities");
        assertEquals("Internet Connection Not Available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
