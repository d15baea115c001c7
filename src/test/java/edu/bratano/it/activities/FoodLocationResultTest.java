/*
 * Tests the food list opened from its tile. A row opens the place's detail screen, which holds the
 * place's map position and a website button that starts a view intent for the place's URL.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import edu.bratano.it.R;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class FoodLocationResultTest {
    @Test
    public void listsPlacesAndATapOpensThePlaceWithItsWebsite() throws Exception {
        TestSupport.signIn("tuffy");
        FoodLocationResult list = Robolectric.buildActivity(FoodLocationResult.class, TestSupport.openFromTile("Food")).setup().get();
        // The list view may not exist yet, so the wait checks that it exists and has three rows.
        TestSupport.waitFor(() -> list.findViewById(R.id.directoryresult_recyclerview) != null
                && ((RecyclerView) list.findViewById(R.id.directoryresult_recyclerview)).getChildCount() == 3);
        View row = ((RecyclerView) list.findViewById(R.id.directoryresult_recyclerview)).getChildAt(1);
        assertEquals("Union Food Court", ((TextView) row.findViewById(R.id.listitem_oneline_primary_text)).getText().toString());

        row.performClick();
        FoodDetail detail = Robolectric.buildActivity(FoodDetail.class, TestSupport.nextStarted()).setup().get();
        assertEquals("Union Food Court", detail.getSupportActionBar().getTitle().toString());
        // The position is in a private field, read by reflection.
        Field placed = FoodDetail.class.getDeclaredField("latLng");
        placed.setAccessible(true);
        LatLng at = (LatLng) placed.get(detail);
        // A tolerance of 1e-4 degrees allows for rounding in the stored coordinates.
        assertEquals(33.8816, at.latitude, 1e-4);
        assertEquals(-117.8883, at.longitude, 1e-4);

        // The website button must start an ACTION_VIEW intent whose data is the place's URL.
        detail.findViewById(R.id.foodWebsiteBt).performClick();
        Intent web = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://dining.campus.example/union", web.getDataString());
    }
}
