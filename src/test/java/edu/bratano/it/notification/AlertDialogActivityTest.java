/*
 * Opens the alert dialog activity with a title, body and link in its extras and checks its
 * buttons: with show_link true the positive button opens the link, and with false that button is
 * hidden and the Close button remains.
 */
package edu.bratano.it.notification;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogActivityTest {
    private static AlertDialog open(String showLink) {
        // show_link is passed as the string "true" or "false", not as a boolean extra.
        Intent intent = new Intent("edu.bratano.it.AlertDialogActivity").putExtra("title", "Titan Bites")
                .putExtra("body", "Pizza at the Union").putExtra("link_action", "https://dining.campus.example/union")
                .putExtra("show_link", showLink);
        Robolectric.buildActivity(AlertDialogActivity.class, intent).setup();
        // The activity shows an AlertDialog during setup, which ShadowDialog returns as the latest
        // dialog shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void visitSiteOpensTheLinkAndWithoutOneOnlyCloseShows() {
        open("true").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The intent started by the positive button must carry the link_action extra as its data.
        assertEquals("https://dining.campus.example/union", TestSupport.nextStarted().getDataString());

        AlertDialog plain = open("false");
        // Without a link the positive button is still in the dialog but GONE, so it takes no
        // space.
        assertEquals(View.GONE, plain.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertEquals("Close", plain.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }
}
