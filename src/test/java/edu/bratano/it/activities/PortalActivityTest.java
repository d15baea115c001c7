/*
 * Opens the portal from its tile. For a signed-in user it checks the browser view intent that
 * follows. For a user whose lookup fails it checks the dialog whose negative button returns home.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class PortalActivityTest {
    @Test
    public void tileOpensThePortalWithTheUsersToken() {
        TestSupport.signIn("tuffy");
        Robolectric.buildActivity(PortalActivity.class, TestSupport.openFromTile("Portal")).setup();
        Intent tab = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://my.bratano.edu/PortalAuth/iBratanoSSO?t=7f3a9c2e5b1d4f6a8c0e2b4d6f8a1c3e", tab.getDataString());
    }

    @Test
    public void aFailureWordGivesTheDialogWhoseOkGoesHome() {
        TestSupport.signIn("nobody");
        Robolectric.buildActivity(PortalActivity.class, TestSupport.openFromTile("Portal")).setup();
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent home = TestSupport.nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    }
}
