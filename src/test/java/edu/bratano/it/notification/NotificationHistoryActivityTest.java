/*
 * Checks the notification history screen against the campus server. It lists the server's
 * messages, and a tapped row opens a detail screen showing the title and a link, or hiding the
 * link when the message or intent does not call for one. A failure from the server shows the error
 * text instead of the list. Tests set up their user or server through TestSupport, and the shared
 * campus server is started again after each one.
 */
package edu.bratano.it.notification;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import campus.CampusServer;
import edu.bratano.it.R;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class NotificationHistoryActivityTest {

    /**
     * Runs after each test so the shared campus server is running again, since a test here may set
     * up its own server.
     */
    @After
    public void sharedServer() {
        CampusServer.start();
    }

    private static NotificationDetailActivity tapRow(RecyclerView rows, int position) {
        // A row's click only records the started intent; Robolectric does not launch it, so the
        // intent is replayed into a new detail activity.
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.single_row_layout).performClick();
        return Robolectric.buildActivity(NotificationDetailActivity.class, TestSupport.nextStarted()).setup().get();
    }

    @Test
    public void listsTheServersMessagesAndATapShowsOneWithItsLink() {
        TestSupport.signIn("tuffy");
        NotificationHistoryActivity history = Robolectric.buildActivity(NotificationHistoryActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.executive_recycler_view);
        // The adapter is set after setup returns, so the test waits for it before touching the
        // list.
        TestSupport.waitFor(() -> rows.getAdapter() != null);
        // Measuring and laying out the list at 1000 by 2000 pixels creates view holders for its
        // rows, so findViewHolderForAdapterPosition can find them.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Lot A is closed on Friday.", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.main_text)).getText().toString());

        NotificationDetailActivity detail = tapRow(rows, 0);
        assertEquals("Parking update", ((TextView) detail.findViewById(R.id.history_title)).getText().toString());
        // The link view opens the message's link as the data of the started intent.
        detail.findViewById(R.id.history_link).performClick();
        assertEquals("https://news.campus.example/parking", TestSupport.nextStarted().getDataString());
        // The second message's detail is expected to hide its link.
        assertEquals(View.GONE, tapRow(rows, 1).findViewById(R.id.history_link).getVisibility());
    }

    @Test
    public void aDetailWithoutShowLinkHidesTheLink() {
        // An intent with a title but no show_link extra must leave the link hidden.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationDetailActivity.class).putExtra("title", "Hi");
        NotificationDetailActivity detail = Robolectric.buildActivity(NotificationDetailActivity.class, intent).setup().get();
        assertEquals(View.GONE, detail.findViewById(R.id.history_link).getVisibility());
    }

    @Test
    public void aFailureWordShowsTheErrorText() throws Exception {
        // With the server set up by ownServer(true) the history request fails, so the screen must
        // show the error text and hide the progress bar.
        TestSupport.ownServer(true);
        NotificationHistoryActivity history = Robolectric.buildActivity(NotificationHistoryActivity.class).setup().get();
        TestSupport.waitFor(() -> history.findViewById(R.id.error_text).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, history.findViewById(R.id.list_progress_bar).getVisibility());
    }
}
