/*
 * Tests the in-app browser screen under Robolectric. One test starts it with URL and Title extras
 * and reads back the web view's URL and the toolbar title. The other follows the Emergency,
 * Prepare and Weather tiles and checks that each one targets this screen with a bundled asset page
 * that exists.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import edu.bratano.it.R;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    @Test
    public void showsTheGivenPageAndTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("URL", "https://www.campus.example/").putExtra("Title", "Campus");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        assertEquals("https://www.campus.example/", ((WebView) browser.findViewById(R.id.testwebview)).getUrl());
        assertEquals("Campus", ((Toolbar) browser.findViewById(R.id.webview_toolbar)).getTitle().toString());
    }

    @Test
    public void emergencyPrepareAndWeatherTilesOpenTheirAssetPagesHere() throws IOException {
        for (String tile : new String[]{"Emergency", "Prepare", "Weather"}) {
            Intent intent = TestSupport.openFromTile(tile);
            // Each tile must start BrowserActivity and pass its own name as the toolbar title.
            assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(tile, intent.getStringExtra("Title"));
            String url = intent.getStringExtra("URL");
            assertEquals("file:///android_asset/emergency/" + tile.toLowerCase() + ".html", url);
            // Stripping the asset prefix leaves the asset path, here emergency/prepare.html; open
            // throws IOException when no such asset is packaged, which fails the test.
            RuntimeEnvironment.getApplication().getAssets().open(url.substring("file:///android_asset/".length())).close();
        }
    }
}
