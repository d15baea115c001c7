/*
 * Tests the directory search screen, opened from its tile before each test. A name with hits leads
 * to a result list and then to a detail screen. A name with no hit shows a message, and search
 * works again after the no-internet dialog is cancelled.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import edu.bratano.it.R;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class DirectoryActivityTest {
    private DirectoryActivity screen;

    @Before
    public void open() {
        TestSupport.signIn("tuffy");
        screen = Robolectric.buildActivity(DirectoryActivity.class, TestSupport.openFromTile("Directory")).setup().get();
    }

    private void search(String query) {
        ((EditText) screen.findViewById(R.id.directory_edittext)).setText(query);
        screen.findViewById(R.id.directory_search).performClick();
    }

    private void assertNoResult(String query) {
        search(query);
        TextView result = screen.findViewById(R.id.directory_result);
        // The result text becomes visible only when the answer arrives, so its text is read after
        // that.
        TestSupport.waitFor(() -> result.getVisibility() == View.VISIBLE);
        assertEquals("No Result Found.", result.getText().toString());
    }

    @Test
    public void nameWithHitsListsNamesAndPhonesAndATapShowsTheDetail() {
        search("dana");
        DirectoryResultActivity list = Robolectric.buildActivity(DirectoryResultActivity.class, TestSupport.nextStarted()).setup().get();
        RecyclerView rows = list.findViewById(R.id.directoryresult_recyclerview);
        // The query dana returns two people, and the second row is Dana Kim.
        TestSupport.waitFor(() -> rows.getChildCount() == 2);
        View row = rows.getChildAt(1);
        assertEquals("Dana Kim", ((TextView) row.findViewById(R.id.listitem_twoline_primary_text)).getText().toString());
        // The phone number is shown as bare digits.
        assertEquals("6575550230", ((TextView) row.findViewById(R.id.listitem_twoline_secondary_text)).getText().toString());

        row.performClick();
        DirectoryDetailActivity detail = Robolectric.buildActivity(DirectoryDetailActivity.class, TestSupport.nextStarted()).setup().get();
        // ids and want pair up by index; a field with no value, here the fax, must show an empty
        // string.
        int[] ids = {R.id.directorydetail_name, R.id.directorydetail_title, R.id.directorydetail_department, R.id.directorydetail_location,
                R.id.directorydetail_phone, R.id.directorydetail_fax, R.id.directorydetail_email, R.id.directorydetail_username};
        String[] want = {"Dana Kim", "Registrar", "Admissions and Records", "LH-114", "6575550230", "", "dkim@campus.example", "dkim"};
        for (int i = 0; i < ids.length; i++)
            assertEquals(want[i], ((TextView) detail.findViewById(ids[i])).getText().toString());
        // The detail screen's action bar carries the person's name.
        assertEquals("Dana Kim", detail.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void noHitShowsNoResult() {
        assertNoResult("zebra");
    }

    @Test
    public void searchWorksAgainAfterTheNoInternetDialogIsLeftWithBack() {
        // Keeps the active network so it can be restored after the offline search.
        ConnectivityManager connectivity = screen.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // No active network makes the search show a dialog instead of searching.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        search("dana");
        // Cancelling acts like leaving the dialog with back.
        ShadowDialog.getLatestDialog().cancel();
        // Runs the work the cancel queued on the main looper before searching again.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // The second search must start the result screen, so the earlier cancel did not block
        // later searches.
        search("dana");
        assertEquals(DirectoryResultActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
    }
}
