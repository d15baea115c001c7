/*
 * Checks that the social list shows every entry of the social_list string array in order. Tapping
 * the link row at position 6 opens its address. A holder bound to position 6 and then rebound to
 * position 5 opens nothing.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import edu.bratano.it.R;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class SocialActivityTest {
    @Test
    @SuppressWarnings("unchecked")
    public void listsHeadersAndLinksInOrderAndATapOpensALink() {
        SocialActivity screen = Robolectric.buildActivity(SocialActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview_social);
        String[] entries = screen.getResources().getStringArray(R.array.social_list);
        assertEquals(entries.length, list.getAdapter().getItemCount());
        // Only laid-out children are compared, while the adapter count above covers the whole
        // array.
        for (int i = 0; i < list.getChildCount(); i++)
            assertEquals(entries[i], ((TextView) list.getChildAt(i).findViewById(R.id.listitem_social)).getText().toString());
        list.getChildAt(6).findViewById(R.id.cardlist_social_item).performClick();
        assertEquals("http://twitter.com/examplesatellitecampus", TestSupport.nextStarted().getDataString());

        // A row reused for a header, as scrolling does, opens nothing.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Creates a holder with position 6's view type and binds it to 6 and then to 5, as a
        // reused holder is rebound.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(6));
        adapter.bindViewHolder(row, 6);
        adapter.bindViewHolder(row, 5);
        row.itemView.findViewById(R.id.cardlist_social_item).performClick();
        // A click listener left from position 6 would have started the link here.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
