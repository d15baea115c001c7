/*
 * Checks the private messages list. Reached from the home menu, it shows the signed-in user's
 * messages. A user with a hold sees the hold layout, whose button opens the hold list, and a user
 * without a hold does not see it.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import edu.bratano.it.R;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class PrivateMessageActivityTest {
    /**
     * Waits for the adapter, then measures and lays the list out. A RecyclerView creates its child
     * rows only during layout.
     */
    private static RecyclerView listOf(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.pmessage_recyclerview);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        // measure(0, 0) passes unspecified specs, and layout then places rows in a 480 by 800 box
        // so getChildAt returns real rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    /**
     * Reads the text of view id in the laid-out row at index row. The row must be within the
     * laid-out box, or getChildAt returns null.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void menuListsTheSignedInUsersMessages() {
        TestSupport.signIn("tuffy");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.action_message);
        RecyclerView list = listOf(Robolectric.buildActivity(PrivateMessageActivity.class, TestSupport.nextStarted()).setup().get());
        // This user has two messages, and row 1 is checked for its body and date.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Registration hold", text(list, 0, R.id.pmessage_list_subject));
        assertEquals("Classes start on August 26.", text(list, 1, R.id.pmessage_list_message));
        assertEquals("2024-08-20", text(list, 1, R.id.pmessage_list_date));
    }

    @Test
    public void aHoldShowsItsLayoutWhoseButtonListsTheHolds() {
        TestSupport.signIn("tuffy");
        // Built with no starting intent, unlike the menu path above.
        PrivateMessageActivity screen = Robolectric.buildActivity(PrivateMessageActivity.class).setup().get();
        listOf(screen);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pmessage_holdLayout).getVisibility());
        screen.findViewById(R.id.pmessage_viewHoldBt).performClick();
        // The hold list's rows carry the same subject id as message rows, so text reads the hold's
        // title the same way.
        RecyclerView holds = listOf(Robolectric.buildActivity(HoldMessageActivity.class, TestSupport.nextStarted()).setup().get());
        assertEquals(1, holds.getAdapter().getItemCount());
        assertEquals("Library fine", text(holds, 0, R.id.pmessage_list_subject));
    }

    @Test
    public void noHoldLayoutWithoutAHold() {
        TestSupport.signIn("druiz");
        PrivateMessageActivity screen = Robolectric.buildActivity(PrivateMessageActivity.class).setup().get();
        assertEquals(1, listOf(screen).getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.pmessage_holdLayout).getVisibility());
    }
}
