/*
 * Builds the news detail screen with no intent extras and checks that both the story and the title
 * show their failure texts.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import edu.bratano.it.R;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {
    @Test
    public void withoutExtrasShowsTheFailureText() {
        // No starting intent is given at all, so no extras are present.
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class).setup().get();
        assertEquals("Failed to retrieve story", ((TextView) detail.findViewById(R.id.storybox)).getText().toString());
        assertEquals("Failed to retrieve title", ((TextView) detail.findViewById(R.id.storyTitle)).getText().toString());
    }
}
