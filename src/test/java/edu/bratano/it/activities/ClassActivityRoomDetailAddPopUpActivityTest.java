/*
 * Checks the popup that adds to and removes from one activity's log. A log is posted first so the
 * screen's lower list has a row to show, and minus on the top row must lower the count on the
 * reopened screen by one.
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
public class ClassActivityRoomDetailAddPopUpActivityTest {
    @Test
    public void showsTheCountAndLogsAndMinusPostsARemoval() throws Exception {
        TestSupport.signIn("tuffy");
        HipsFlow.locate(33.9, -117.9);
        // Posts one log for hips 201, activity 2102 and classroom CS-202 with a count of 2, which
        // the lower list must then show as an Added row.
        new RESTApi().CreateClassActivityLog("", "", 201, 2102, "A", "0", "0", "", "CS-202", 2);
        ClassActivityRoomDetailAddPopUpActivity page = Robolectric.buildActivity(ClassActivityRoomDetailAddPopUpActivity.class,
                new Intent().putExtra("hips_id", 201).putExtra("category_id", 21).putExtra("activity_id", 2102).putExtra("classroom", "")).setup().get();
        // The top count is read before the removal, so the check holds whatever count earlier logs
        // left.
        int before = HipsFlow.count(page, R.id.hipsactivity_top, 0);
        View added = HipsFlow.row(page, R.id.hipsactivity_bottom, 0);
        assertEquals("Added 2 CS-202", HipsFlow.text(added, R.id.LogType) + " " + HipsFlow.text(added, R.id.LogHipNumber) + " " + HipsFlow.text(added, R.id.latitude));
        // Minus posts a removal, and the screen the app reopens must show one less, for example 3
        // becoming 2.
        HipsFlow.row(page, R.id.hipsactivity_top, 0).findViewById(R.id.btn_minus).performClick();
        assertEquals(before - 1, HipsFlow.count(HipsFlow.open(ClassActivityRoomDetailAddPopUpActivity.class), R.id.hipsactivity_top, 0));
    }
}
