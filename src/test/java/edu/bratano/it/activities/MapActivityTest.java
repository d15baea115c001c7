/*
 * Checks the three map tabs. The campus tab loads a bundled HTML map, and back steps through its
 * web history, also after recreation. The locations tab opens the detailed map in direction or
 * categories mode. The Google map tab's button shows and hides a radio list with one place for
 * each MapLocationList entry, each backed by an HTML asset.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import edu.bratano.it.Frag.CampusMapFrag;
import edu.bratano.it.Frag.GoogleMapFrag;
import edu.bratano.it.Frag.LocationMapFrag;
import edu.bratano.it.R;
import edu.bratano.it.TestSupport;
import edu.bratano.it.model.MapLocationList;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {
    /**
     * Set by tab() so a test can recreate the activity and reach the new instance afterwards.
     */
    private ActivityController<MapActivity> controller;
    private MapActivity activity;

    /**
     * Builds the activity, selects the tab at index and waits until a fragment of type has a view,
     * then returns that view.
     */
    private View tab(int index, Class<? extends Fragment> type) {
        controller = Robolectric.buildActivity(MapActivity.class).setup();
        activity = controller.get();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(index).select();
        // A one-element array, because the lambda can only capture effectively final locals but
        // must store the fragment it finds.
        Fragment[] f = new Fragment[1];
        // Filtering with isInstance picks the requested tab's fragment among the others. The wait
        // also needs its view to exist, since the caller searches inside it.
        TestSupport.waitFor(() -> (f[0] = activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null)) != null && f[0].getView() != null);
        return f[0].getView();
    }

    @Test
    public void campusMapLoadsAndBackStepsBack() {
        WebView web = tab(0, CampusMapFrag.class).findViewById(R.id.testwebview);
        assertEquals("file:///android_asset/parking_map.html", shadowOf(web).getLastLoadedUrl());
        // The path is resolved from the test run's working directory. It checks that the asset
        // behind the loaded URL exists.
        assertTrue(new File("src/main/assets/parking_map.html").isFile());
        // Two history entries give the WebView a page to go back to. Back then makes onKeyDown
        // return true and calls goBack exactly once.
        shadowOf(web).pushEntryToHistory("file:///android_asset/parking_map.html");
        shadowOf(web).pushEntryToHistory("file:///android_asset/mapLocations/NPS.html");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());

        // Recreation makes a new WebView without that history, so history is pushed again and the
        // same single goBack is expected.
        controller.recreate();
        activity = controller.get();
        web = activity.findViewById(R.id.testwebview);
        shadowOf(web).pushEntryToHistory("file:///android_asset/parking_map.html");
        shadowOf(web).pushEntryToHistory("file:///android_asset/mapLocations/NPS.html");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    @Test
    public void locationsOpenTheDetailedMap() {
        View page = tab(1, LocationMapFrag.class);
        ListView list = page.findViewById(R.id.lv_frag);
        // A tap on row 0 replaces the list with places. A tap there at row 9 then starts the map
        // in direction mode, with that place as buildingCode.
        list.performItemClick(null, 0, 0);
        assertEquals("Clayes Performing Arts Center", list.getItemAtPosition(0));
        list.performItemClick(null, 9, 9);
        Intent direction = TestSupport.nextStarted();
        assertEquals("Titan House", direction.getStringExtra("buildingCode"));
        assertEquals("direction", direction.getStringExtra("mode"));
        // The default of true means false proves the extra was actually set to false.
        assertFalse(direction.getBooleanExtra("toLowerCase", true));

        // Back on the fragment's view is handled and restores the first list. There, row 1 starts
        // the map directly in categories mode.
        assertTrue(page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals("Gender-Inclusive Bathrooms", list.getItemAtPosition(0));
        list.performItemClick(null, 1, 1);
        Intent category = TestSupport.nextStarted();
        assertEquals("Admissions Office", category.getStringExtra("buildingCode"));
        assertEquals("categories", category.getStringExtra("mode"));
    }

    @Test
    public void googleMapFabTogglesTheListOfEveryPlace() {
        View page = tab(2, GoogleMapFrag.class);
        RadioGroup places = page.findViewById(R.id.mapLocationList);
        View fab = page.findViewById(R.id.mapActionBt);
        assertEquals(View.GONE, places.getVisibility());
        fab.performClick();
        assertEquals(View.VISIBLE, places.getVisibility());
        // Each radio button's text matches FullName at the same index, and its URL names an HTML
        // asset that exists.
        for (int i = 0; i < MapLocationList.URL.length; i++) {
            assertEquals(MapLocationList.FullName[i], ((RadioButton) places.getChildAt(i)).getText().toString());
            assertTrue(new File("src/main/assets/mapLocations/" + MapLocationList.URL[i] + ".html").isFile());
        }
        fab.performClick();
        assertEquals(View.GONE, places.getVisibility());
        // Reopened, then a place is tapped before the map is ready; the list still closes.
        fab.performClick();
        places.getChildAt(0).performClick(); // before the map has come
        assertEquals(View.GONE, places.getVisibility());

        // A granted fine-location result starts MapActivity again.
        activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MapActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
    }
}
