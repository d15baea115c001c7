/*
 * Checks that the notification topic adapter matches topics against whole comma-ended entries of
 * the stored topic list, and that ticking and unticking a row's checkbox appends and removes that
 * row's topic.
 */
package edu.bratano.it.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationListAdapterTest {
    @Test
    public void topicsMatchWholeEntriesOfTheStoredList() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("edu.bratano.it", Context.MODE_PRIVATE);
        prefs.edit().putString("topic_list", "Campus_News,").commit();
        NotificationListAdapter adapter = new NotificationListAdapter(
                "{\"notification_topics\":[{\"topic\":\"News\"},{\"topic\":\"Campus News\"}]}", app, new CheckBox(app));
        // The holder is created and bound by hand with a FrameLayout as parent, so no RecyclerView
        // is needed.
        NotificationListAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        // Row 0 is the News topic; "News," appears in the stored list only as the tail of
        // "Campus_News,", so a whole-entry match must leave the box unticked.
        assertFalse(row.GetCheckbox().isChecked());
        row.GetCheckbox().performClick();
        // Ticking appends the topic with a comma; unticking then removes just that entry and keeps
        // Campus_News.
        assertEquals("Campus_News,News,", prefs.getString("topic_list", null));
        row.GetCheckbox().performClick();
        assertEquals("Campus_News,", prefs.getString("topic_list", null));
    }
}
