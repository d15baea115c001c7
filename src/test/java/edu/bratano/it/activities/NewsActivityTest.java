/*
 * Starts the campus server, opens news from its tile and waits for the feed's two stories in the
 * list. It then taps the second story to open the detail screen. The detail's story box holds the
 * date and the text, and its more button opens the story's link.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import campus.CampusServer;
import edu.bratano.it.R;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {
    @Test
    public void tileListsTheFeedAndATapShowsTheStoryAndItsLink() {
        CampusServer.start();
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, TestSupport.openFromTile("News")).setup().get();
        ListView list = news.findViewById(android.R.id.list);
        // Polls until the adapter is set, since the count and the rows below are read from it.
        TestSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        for (int i = 0; i < 2; i++)
            assertEquals(i == 0 ? "Library opens new study rooms" : "Q&A with the new dean",
                    ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.listtextview)).getText().toString());
        list.performItemClick(null, 1, 1);
        // The detail screen is built from the intent the tap started, which carries the chosen
        // story.
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, TestSupport.nextStarted()).setup().get();
        // The date and body are separated by a blank line, and the text ends with two line breaks.
        assertEquals("Mon, 2 Sep 2024 14:00:00 -0700\n\nThe dean talks about research & teaching.\n\n",
                ((TextView) detail.findViewById(R.id.storybox)).getText().toString());
        detail.findViewById(R.id.more_bt).performClick();
        assertEquals("https://news.campus.example/2024/09/dean", TestSupport.nextStarted().getDataString());
    }
}
