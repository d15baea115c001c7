/*
 * Checks the business card screen. It covers the QR code's vCard and fields for a student and for
 * an employee with an office, and which account a student role picks. It also covers replies that
 * arrive while the screen is stopped, and how edit, save and clear change the card. The helpers
 * share the card field: show builds the screen and waits for the name bar to fill, open signs in
 * first, and text and tab act on the current card.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import edu.bratano.it.R;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class VCardActivityTest {
    /**
     * The screen under test. Each show replaces it, so text and tab act on the latest one.
     */
    private VCardActivity card;

    private void show(Intent started) {
        card = Robolectric.buildActivity(VCardActivity.class, started).setup().get();
        // A non-empty name bar marks that the card's data has loaded.
        TestSupport.waitFor(() -> card.findViewById(R.id.bar_name_text) != null && text(R.id.bar_name_text).length() > 0);
    }

    private void open(String user) {
        TestSupport.signIn(user);
        show(TestSupport.openFromTile("Business Card"));
    }

    private String text(int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private void tab(int id) {
        card.findViewById(id).performClick();
        TestSupport.waitFor(() -> true);
    }

    @Test
    public void showsTheCardOfAStudentAndOfAnEmployeeWithLocation() throws Exception {
        open("slee");
        String vcard = TestSupport.decode(card.findViewById(R.id.image_qrcode));
        // vCard lines end in CRLF, and a student's card has a name but no ORG line.
        assertTrue(vcard.contains("FN:Sam Lee\r\nN:Lee;Sam;;;\r\n") && !vcard.contains("ORG:"));
        assertEquals("6575550177", text(R.id.text_phone));
        // A student has no office, so the location field is gone.
        assertEquals(View.GONE, card.findViewById(R.id.text_location).getVisibility());

        open("druiz");
        vcard = TestSupport.decode(card.findViewById(R.id.image_qrcode));
        // An employee's card carries ORG and a work ADR whose street component is the room, also
        // shown in the location field.
        assertTrue(vcard.contains("N:Ruiz;Dana;;;\r\nORG:CSU Bratano\r\n") && vcard.contains("ADR;TYPE=WORK:;;CS-520;;;;"));
        assertEquals("Dana Ruiz", text(R.id.bar_name_text));
        assertEquals("CS-520", text(R.id.text_location));
        assertEquals("CSU Bratano", text(R.id.bar_org_text));
    }

    @Test
    public void studentRoleChoosesTheStudentAccountAmongSeveral() {
        TestSupport.signIn("tuffy");
        // The screen is opened from the directory menu rather than a tile, so the started intent
        // comes from that menu.
        DirectoryActivity from = Robolectric.buildActivity(DirectoryActivity.class).setup().get();
        shadowOf(from).clickMenuItem(R.id.action_ecard);
        show(TestSupport.nextStarted());
        // The email of the student account is shown, and the location is gone as for a student.
        assertEquals("tuffy@campus.example", text(R.id.text_email));
        assertEquals(View.GONE, card.findViewById(R.id.text_location).getVisibility());
    }

    @Test
    public void repliesThatComeWhileStoppedAreShownOnReturn() {
        TestSupport.signIn("slee");
        // pause and stop follow setup at once, so the replies arrive while the screen is stopped.
        ActivityController<VCardActivity> stopped = Robolectric.buildActivity(VCardActivity.class).setup().pause().stop();
        // The deadline is fixed before the wait, so the lambda captures an effectively final value
        // 2000 ms ahead.
        long end = System.currentTimeMillis() + 2000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > end); // the replies come in meanwhile
        // Starting and resuming must show what came in while the screen was stopped, and the name
        // bar is polled as in show.
        card = stopped.start().resume().get();
        TestSupport.waitFor(() -> card.findViewById(R.id.bar_name_text) != null && text(R.id.bar_name_text).length() > 0);
        assertEquals("Sam Lee", text(R.id.bar_name_text));
    }

    @Test
    public void editSaveIsShownOnTheCardAndClearRestoresTheServerValues() throws Exception {
        card = Robolectric.buildActivity(VCardActivity.class).setup().get(); // no one signed in: never loads
        tab(R.id.action_edit);
        assertEquals("", text(R.id.vcardedit_name));

        open("tuffy");
        tab(R.id.action_edit);
        assertEquals("Tuffy Titan", text(R.id.vcardedit_name));
        ((TextView) card.findViewById(R.id.vcardedit_name)).setText("Tuffy T. Titan");
        ((TextView) card.findViewById(R.id.vcardedit_info)).setText("Office hours Mon 10-12");
        // Save puts the edits on the card view: the name bar, the vCard's FN line and the info
        // field all take them.
        card.findViewById(R.id.vcardedit_savebt).performClick();
        tab(R.id.action_ecard);
        assertEquals("Tuffy T. Titan", text(R.id.bar_name_text));
        assertTrue(TestSupport.decode(card.findViewById(R.id.image_qrcode)).contains("FN:Tuffy T. Titan\r\n"));
        assertEquals("Office hours Mon 10-12", text(R.id.vcard_info));

        tab(R.id.action_edit);
        // Clear brings the form back to the server's name and empties the info. Both show again on
        // the card tab.
        card.findViewById(R.id.vcardedit_clearbt).performClick();
        assertEquals("Tuffy Titan", text(R.id.vcardedit_name));
        tab(R.id.action_ecard);
        assertEquals("Tuffy Titan", text(R.id.bar_name_text));
        assertEquals("", text(R.id.vcard_info));
    }
}
