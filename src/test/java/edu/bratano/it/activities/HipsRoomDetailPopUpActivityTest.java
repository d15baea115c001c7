/*
 * Opens the detail metrics page for one category and checks how adding changes a row's count. With
 * a location, the count rises by three over its first reading. With no location, or with a refused
 * post, nothing is posted and the page stays clickable. metrics() signs in before building the
 * page, so each test sets its location through HipsFlow.locate first.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import edu.bratano.it.R;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HipsFlow.NullTextToast.class)
public class HipsRoomDetailPopUpActivityTest {
    private static HipsRoomDetailPopUpActivity metrics() {
        TestSupport.signIn("slee");
        return Robolectric.buildActivity(HipsRoomDetailPopUpActivity.class, new Intent().putExtra("hips_id", 101)
                .putExtra("category_id", 11).putExtra("description", "Collaborative Learning").putExtra("classroom", "")).setup().get();
    }

    @Test
    public void addingThreeWithALocationGrowsTheTotalByThree() throws Exception {
        HipsFlow.locate(33.88, -117.88);
        HipsRoomDetailPopUpActivity metrics = metrics();
        int before = HipsFlow.count(metrics, R.id.lv_hipsdetail, 0);
        // Tapping add on row 1 starts the add pop-up, titled with that row's entry.
        HipsFlow.recycled(metrics, R.id.lv_hipsdetail, 0, 1).findViewById(R.id.btn_add).performClick();
        assertEquals("Peer code reviews", TestSupport.nextStarted().getStringExtra("title"));
        HipsFlow.add(metrics, 2);
        // The page is reopened and the same count is read again; it must be three above the
        // reading taken before the add.
        assertEquals(before + 3, HipsFlow.count(HipsFlow.open(HipsRoomDetailPopUpActivity.class), R.id.lv_hipsdetail, 0));
    }

    @Test
    public void withNoLocationAndNoRoomOrARefusedPostNothingIsPosted() throws Exception {
        // A null latitude leaves the page with no fix. The toast and the empty started-activity
        // queue below show that nothing went out.
        HipsFlow.locate(null, 0);
        HipsRoomDetailPopUpActivity metrics = metrics();
        HipsFlow.reloaded(metrics, HipsFlow.add(metrics, 2), "Group problem sessions");
        assertEquals("No GPS found! Please try again.", ShadowToast.getTextOfLatestToast());
        // The page is still clickable after the failed attempt, so the user can try again.
        assertTrue(metrics.clickable);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The second half has a location but a refusing server, and the page must again be
        // clickable after postLost.
        HipsFlow.locate(33.88, -117.88);
        TestSupport.ownServer(true);
        HipsFlow.add(metrics, 0);
        HipsFlow.postLost();
        assertTrue(metrics.clickable);
    }
}
