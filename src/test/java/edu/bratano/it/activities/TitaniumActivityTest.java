/*
 * Checks that the two Titanium tiles open the server's portal and communities pages, with the
 * signed-in user's name as the user parameter. A user whose lookup fails gets an alert with the
 * connection message.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class TitaniumActivityTest {
    @Test
    public void tilesOpenTheServersUrlAndItsCommunitiesPage() {
        TestSupport.signIn("tuffy");
        Robolectric.buildActivity(TitaniumActivity.class, TestSupport.openFromTile("Titanium")).setup();
        assertEquals("https://titanium.campus.example/webapps/portal/Default.aspx?user=tuffy", TestSupport.nextStarted().getDataString());
        Robolectric.buildActivity(TitaniumCommuActivity.class, TestSupport.openFromTile("TITANium Communities")).setup();
        assertEquals("https://titanium.campus.example/webapps/portal/Communities.aspx?user=tuffy", TestSupport.nextStarted().getDataString());
    }

    @Test
    public void aFailureWordGivesTheDialog() {
        TestSupport.signIn("nobody");
        Robolectric.buildActivity(TitaniumActivity.class).setup();
        // Polls until a dialog exists before reading its message.
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Unable to obtain result. Check internet connection.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
