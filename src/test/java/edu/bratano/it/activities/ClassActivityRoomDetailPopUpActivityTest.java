/*
 * Checks two failures on the metrics screen: a post with no GPS fix, which is reported in a toast,
 * and a server failure, which is reported in an alert dialog.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import edu.bratano.it.R;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HipsFlow.NullTextToast.class)
public class ClassActivityRoomDetailPopUpActivityTest {
    /**
     * Signs in and opens the metrics screen for hips 201 and the given category, with an empty
     * classroom.
     */
    private static ClassActivityRoomDetailPopUpActivity metrics(int category) {
        TestSupport.signIn("tuffy");
        return Robolectric.buildActivity(ClassActivityRoomDetailPopUpActivity.class, new Intent().putExtra("hips_id", 201)
                .putExtra("category_id", category).putExtra("classroom", "")).setup().get();
    }

    @Test
    public void noLocationOrAFailureFromTheServerIsSaid() throws Exception {
        // Grants location permission but sets no fix, so no position is available.
        HipsFlow.locate(null, 0);
        ClassActivityRoomDetailPopUpActivity metrics = metrics(21);
        // One add with a single tap; the screen must still reload with Think-pair-share first and
        // no dialog, while a toast reports the missing GPS fix.
        HipsFlow.reloaded(metrics, HipsFlow.add(metrics, 1), "Think-pair-share");
        assertEquals("No GPS found! Please try again.", ShadowToast.getTextOfLatestToast());
        // Category 99 gets a failure from the server, and the screen reports it in an alert once
        // the reply arrives.
        metrics(99);
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Unable to obtain result. Check internet connection.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
