/*
 * Seeds two hip logs for one activity: an add of 3 with a room and a removal of 1 with
 * coordinates. It then opens the detail pop-up and checks the top list and the log list below it.
 * Next it presses minus twice, under ownServer(true) and around postLost. Finally it reopens the
 * page and reads the top value again.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import edu.bratano.it.R;
import edu.bratano.it.TestSupport;
import edu.bratano.it.api.RESTApi;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp", shadows = HipsFlow.NullTextToast.class)
public class HipsRoomDetailAddPopUpActivityTest {
    @Test
    public void showsTheCountAndLogsAndMinusPostsARemoval() throws Exception {
        TestSupport.signIn("slee");
        HipsFlow.locate(33.9, -117.9);
        RESTApi api = new RESTApi();
        api.CreateHipLog("stand-in-token:slee", 101, 1102, "A", "1", "1", "", "CS-104", 3);
        api.CreateHipLog("stand-in-token:slee", 101, 1102, "R", "33.9", "-117.9", "", "", 1);
        HipsRoomDetailAddPopUpActivity page = Robolectric.buildActivity(HipsRoomDetailAddPopUpActivity.class, new Intent()
                .putExtra("hips_id", 101).putExtra("category_id", 11).putExtra("activity_id", 1102).putExtra("classroom", "")).setup().get();
        assertEquals(2, HipsFlow.count(page, R.id.hipsactivity_top, 0));
        View removed = HipsFlow.row(page, R.id.hipsactivity_bottom, 0), added = HipsFlow.row(page, R.id.hipsactivity_bottom, 1);
        // The removal was logged second but sits in row 0, so the log list puts the later entry
        // first. Its latitude column shows 33.9.
        assertEquals("Removed 1 33.9", HipsFlow.text(removed, R.id.LogType) + " " + HipsFlow.text(removed, R.id.LogHipNumber) + " " + HipsFlow.text(removed, R.id.latitude));
        // For the entry with a room, the same latitude column shows the room CS-104 instead of a
        // coordinate.
        assertEquals("Added 3 CS-104", HipsFlow.text(added, R.id.LogType) + " " + HipsFlow.text(added, R.id.LogHipNumber) + " " + HipsFlow.text(added, R.id.latitude));
        TestSupport.ownServer(true);
        // Both presses come after ownServer(true), and the second also comes after postLost.
        HipsFlow.row(page, R.id.hipsactivity_top, 0).findViewById(R.id.btn_minus).performClick();
        HipsFlow.postLost();
        HipsFlow.row(page, R.id.hipsactivity_top, 0).findViewById(R.id.btn_minus).performClick();
        // The reopened page reads 1, one below the 2 read before the presses.
        assertEquals(1, HipsFlow.count(HipsFlow.open(HipsRoomDetailAddPopUpActivity.class), R.id.hipsactivity_top, 0));
    }
}
