/*
 * Checks that the webcam screen, opened as if from its home tile, lists three webcams with their
 * titles and captions, and that tapping a row's image starts a view of that webcam's address.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;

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
public class WebCamActivityTest {
    @Test
    public void tileListsEachWebcamAndATapOpensItsLink() {
        WebCamActivity screen = Robolectric.buildActivity(WebCamActivity.class, TestSupport.openFromTile("Webcams")).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview_webcam);
        assertEquals(3, list.getAdapter().getItemCount());
        // Child 1 is the second row; reading it relies on setup having laid the rows out as
        // children of the list.
        View row = list.getChildAt(1);
        assertEquals("Library", ((TextView) row.findViewById(R.id.textview_wbtitle)).getText().toString());
        assertEquals("The library entrance", ((TextView) row.findViewById(R.id.textview_webcam)).getText().toString());
        row.findViewById(R.id.imageview_webcam).performClick();
        // TestSupport gives back the intent the click started, and its data must be the row's
        // link.
        assertEquals("https://webcam.campus.example/library", TestSupport.nextStarted().getDataString());
    }
}
