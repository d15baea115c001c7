/*
 * Checks which page the detailed map screen loads in each of its modes: map, categories and
 * direction. It also checks that only direction mode shows the direction button, which loads a
 * directions page into a second web view and shows it.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import edu.bratano.it.R;

@RunWith(RobolectricTestRunner.class)
public class DetailedMapActivityTest {
    /**
     * Map mode adds noParse set to true; the other modes add toLowerCase set to false instead.
     */
    private DetailedMapActivity open(String code, String mode) {
        Intent intent = new Intent().putExtra("buildingCode", code).putExtra("mode", mode);
        if (mode.equals("map")) intent.putExtra("noParse", true);
        else intent.putExtra("toLowerCase", false);
        return Robolectric.buildActivity(DetailedMapActivity.class, intent).setup().get();
    }

    private String page(DetailedMapActivity a, int id) {
        // Reads the last URL the shadow saw loaded into the web view with that id.
        return shadowOf((WebView) a.findViewById(id)).getLastLoadedUrl();
    }

    @Test
    public void showsThePageInEachMode() {
        // In map mode the code map_mh opens the MH page, and the direction button stays hidden.
        DetailedMapActivity map = open("map_mh", "map");
        assertEquals("file:///android_asset/mapLocations/MH.html", page(map, R.id.dmap_webview));
        assertEquals(View.GONE, map.findViewById(R.id.dmap_bt_direction).getVisibility());

        // A category such as Admissions Office can open a shared page, here the parking map.
        DetailedMapActivity category = open("Admissions Office", "categories");
        assertEquals("file:///android_asset/parking_map.html", page(category, R.id.dmap_webview));
        assertEquals(View.GONE, category.findViewById(R.id.dmap_bt_direction).getVisibility());
        // Another spelling of a place's name finds its page.
        assertEquals("file:///android_asset/mapLocations/SHCC.html", page(open("Student Health & Counseling Center", "categories"), R.id.dmap_webview));
        // A name with a slash must still resolve, here to the H page.
        assertEquals("file:///android_asset/mapLocations/H.html", page(open("Humanities/Social Sciences", "categories"), R.id.dmap_webview));

        // Direction mode loads the building's page first; the button then loads a Google Maps
        // directions URL to fixed coordinates into the second web view and makes it visible.
        DetailedMapActivity direction = open("Titan House", "direction");
        assertEquals("file:///android_asset/mapLocations/TH.html", page(direction, R.id.dmap_webview));
        direction.findViewById(R.id.dmap_bt_direction).performClick();
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=33.8838522,-117.8841658",
                page(direction, R.id.dmap_webview_direction));
        assertEquals(View.VISIBLE, direction.findViewById(R.id.dmap_webview_direction).getVisibility());
    }
}
