/*
 * Opens the calendar screen from its tile and checks the URL each of its two tabs loads. It then
 * checks that back goes back inside the first tab's web view instead of leaving the screen.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import edu.bratano.it.R;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {
    @Test
    public void tileShowsBothTabsPagesAndBackStepsBackInTheWebView() {
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, TestSupport.openFromTile("Calendars")).setup().get();
        // The tab pages are reached through the ViewPager's adapter, at positions 0 and 1, and
        // each page's web view is looked up by id.
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) calendar.findViewById(R.id.viewpager)).getAdapter();
        WebView academic = tabs.getItem(0).getView().findViewById(R.id.testwebview);
        WebView campus = tabs.getItem(1).getView().findViewById(R.id.testwebview);
        assertEquals("https://catalog.campus.example/content.php?catoid=91&navoid=13349", academic.getUrl());
        assertEquals("http://events.campus.example/calendar/", campus.getUrl());
        // Two history entries give the web view a page to go back to, so back has something to
        // undo.
        shadowOf(academic).pushEntryToHistory(academic.getUrl());
        shadowOf(academic).pushEntryToHistory("https://catalog.campus.example/next");
        // onKeyDown returning true means the activity consumed back, and the shadow must count
        // exactly one goBack call on the academic web view.
        assertTrue(calendar.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(academic).getGoBackInvocations());
    }
}
