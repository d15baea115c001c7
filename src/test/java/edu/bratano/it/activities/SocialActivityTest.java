package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;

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
    public void listsHeadersAndLinksInOrderAndATapOpensALink() {
        SocialActivity screen = Robolectric.buildActivity(SocialActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview_social);
        String[] entries = screen.getResources().getStringArray(R.array.social_list);
        assertEquals(entries.length, list.getAdapter().getItemCount());
        for (int i = 0; i < list.getChildCount(); i++)
            assertEquals(entries[i], ((TextView) list.getChildAt(i).findViewById(R.id.listitem_social)).getText().toString());
        list.getChildAt(6).findViewById(R.id.cardlist_social_item).performClick();
        assertEquals("http://twitter.com/examplesatellitecampus", TestSupport.nextStarted().getDataString());
    }
}
