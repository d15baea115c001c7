/*
 * Tests AttendanceGimbalActivity. Each test signs a user in and lists the beacons the screen will
 * see in the gimbal.beacons system property. It then grants location and Bluetooth scan and waits
 * for the retry button. The tests cover adding attendance in a scheduled room, the consent form,
 * picking among unmatched beacons, exact room-name matching, meeting mode, a server refusal, and
 * the permission request with cancel. A successful add is read from the AttendanceLogActivity the
 * screen starts, whose first row shows the room.
 */
package edu.bratano.it.activities;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.BLUETOOTH_SCAN;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import campus.CampusServer;
import edu.bratano.it.R;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class AttendanceGimbalActivityTest {

    @After
    public void sharedServer() {
        CampusServer.start();
    }

    /** Opens the screen as user near the beacons named, permissions granted, and waits for its buttons. */
    private static AttendanceGimbalActivity open(String user, String beacons) {
        TestSupport.signIn(user);
        // The beacon names go in comma-separated, and the picker later lists them separated by
        // spaces.
        System.setProperty("gimbal.beacons", beacons);
        // Permissions are granted before setup, so the screen needs no request; the last test
        // covers the opposite case.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, BLUETOOTH_SCAN);
        AttendanceGimbalActivity a = Robolectric.buildActivity(AttendanceGimbalActivity.class).setup().get();
        TestSupport.waitFor(() -> a.findViewById(R.id.attendance_retry).getVisibility() == View.VISIBLE);
        return a;
    }

    /** Lets seconds pass on the main looper, then gives the background calls that started a second to land. */
    private static void later(int seconds) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // The sleep sits in the update clause, so the looper idles first and then waits 25 ms.
        // Forty rounds come to about one real second, which lets replies from background threads
        // post back.
        for (int i = 0; i < 40; i++, Thread.sleep(25)) shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(AttendanceGimbalActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks the beacon named in the picker now showing; answers the names it lists. */
    private static String pick(String beacon) {
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            names.append(list.getItemAtPosition(i)).append(' ');
            // The matching row is clicked, but the loop goes on, so every listed name is still
            // collected.
            if (list.getItemAtPosition(i).equals(beacon)) list.performItemClick(null, i, i);
        }
        // Names are joined with spaces, so a list of CS-104 and MH-302 gives "CS-104 MH-302".
        return names.toString().trim();
    }

    /** Follows the log screen the attendance screen opened; answers its first row's room. */
    private static String loggedRoom() {
        Intent log = TestSupport.nextStarted();
        assertEquals(AttendanceLogActivity.class.getName(), log.getComponent().getClassName());
        RecyclerView rows = Robolectric.buildActivity(AttendanceLogActivity.class, log).setup().get()
                .findViewById(R.id.attendancelog_recyclerview);
        // Measuring and laying out the RecyclerView by hand makes it bind its rows, so
        // findViewHolderForAdapterPosition(0) finds the first row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.listitem_twoline_2)).getText().toString();
    }

    @Test
    public void addsAttendanceOnceNearAScheduledRoomFromTheMenu() throws Exception {
        TestSupport.signIn("druiz");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The screen is opened through the home menu's attendance item, and the intent that item
        // started is used to build it.
        shadowOf(main).clickMenuItem(R.id.action_attendance);
        Intent opened = TestSupport.nextStarted();
        System.setProperty("gimbal.beacons", "CS-104");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, BLUETOOTH_SCAN);
        AttendanceGimbalActivity a = Robolectric.buildActivity(AttendanceGimbalActivity.class, opened).setup().get();
        TestSupport.waitFor(() -> a.findViewById(R.id.attendance_retry).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.attendance_retry).performClick();
        // druiz has CS-104 scheduled, so retry adds attendance there with no picker.
        assertEquals("CS-104", loggedRoom());
        assertEquals("Attendance added", text(a, R.id.attendance_text));
        later(12);
        // Twelve more seconds start no second log screen, so attendance is added only once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withoutConsentShowsTheFormOnceThenAddsAttendance() throws Exception {
        AttendanceGimbalActivity a = open("tuffy", "MH-302");
        // From here on, the add and the consent go to a fresh copy of the data file instead of the
        // shared server.
        TestSupport.ownServer(false);
        a.findViewById(R.id.attendance_retry).performClick();
        Intent form = TestSupport.nextStarted();
        assertEquals(ConsentActivity.class.getName(), form.getComponent().getClassName());
        later(12);
        // Twelve seconds after the form opens, nothing else has started, so the form is shown
        // once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ConsentActivity consent = Robolectric.buildActivity(ConsentActivity.class, form).setup().get();
        consent.findViewById(R.id.consent_checkbox_accept).performClick();
        consent.findViewById(R.id.consent_btn_submit).performClick();
        // receiveResult hands the consent screen's result code and intent back to the attendance
        // screen, as the reply to the form it started.
        shadowOf(a).receiveResult(form, shadowOf(consent).getResultCode(), shadowOf(consent).getResultIntent());
        assertEquals("MH-302", loggedRoom());
    }

    @Test
    public void unmatchedBeaconsArePickedFromAList() {
        AttendanceGimbalActivity a = open("slee", "CS-104,MH-302");
        a.findViewById(R.id.attendance_retry).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // After six seconds the picker still lists both beacons, since neither matches a room in
        // slee's schedule.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("CS-104 MH-302", pick("MH-302"));
        assertEquals("MH-302", loggedRoom());
    }

    @Test
    public void roomMatchingTakesOnlyAnEqualName() {
        // Lower-case cs-104 is not matched to druiz's scheduled CS-104. The equal name CS-202 is
        // logged after six seconds without any pick.
        AttendanceGimbalActivity a = open("druiz", "cs-104,CS-202");
        a.findViewById(R.id.attendance_retry).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("CS-202", loggedRoom());
    }

    @Test
    public void meetingModeCreatesAMeetingInThePickedRoom() {
        AttendanceGimbalActivity a = open("druiz", "CS-202");
        // Meeting mode lists the beacon in a picker even when only one beacon is seen.
        a.findViewById(R.id.attendance_meeting).performClick();
        assertEquals("CS-202", pick("CS-202"));
        assertEquals("CS-202", loggedRoom());
    }

    @Test
    public void aRefusalFromTheServerFailsTheAdd() throws Exception {
        AttendanceGimbalActivity a = open("druiz", "CS-104");
        // With empty set, the server refuses every token, so the add fails.
        TestSupport.ownServer(true);
        a.findViewById(R.id.attendance_meeting).performClick();
        pick("CS-104");
        TestSupport.waitFor(() -> text(a, R.id.fail_text).equals("Failed to add attendance."));
    }

    @Test
    public void asksBothPermissionsAtOnceAndCancelStopsListening() throws Exception {
        TestSupport.signIn("tuffy");
        System.setProperty("gimbal.beacons", "LIB-1");
        AttendanceGimbalActivity a = Robolectric.buildActivity(AttendanceGimbalActivity.class).setup().get();
        // Without a prior grant, setup asks for both permissions in one request, location first.
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION, BLUETOOTH_SCAN},
                shadowOf(a).getLastRequestedPermission().requestedPermissions);
        // Both permissions are granted straight through the callback, which must leave the screen
        // open and let it reach its ready state.
        a.onRequestPermissionsResult(0, new String[]{ACCESS_FINE_LOCATION, BLUETOOTH_SCAN},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(!a.isFinishing());
        TestSupport.waitFor(() -> a.findViewById(R.id.attendance_retry).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.attendance_retry).performClick();
        a.findViewById(R.id.attendance_cancel).performClick();
        later(6);
        // Cancel right after retry finishes the screen, and six seconds later no picker has
        // appeared, so beacon listening has stopped.
        assertTrue(a.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
