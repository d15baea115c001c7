package edu.bratano.it.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import edu.bratano.it.R;
import edu.bratano.it.model.MapLocationList;

/**
 * Shows a place's map page: its mapLocations asset when MapLocationList has the place, else the
 * campus map. Extras: "buildingCode", "mode" ("map", "categories" or "direction", which adds the
 * directions button), "noParse" (the code is already "map_" + a MapLocationList code rather than a
 * place name to look up, which is compared ignoring case, spaces and punctuation) and "toLowerCase"
 * (default true: a "map_" code is compared lower-cased).
 */
public class DetailedMapActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailedmap);
        Bundle extras = getIntent().getExtras();
        boolean lower = extras.getBoolean("toLowerCase", true);
        String code = extras.getString("buildingCode");
        if (lower) code = code.toLowerCase();
        int place = -1;
        boolean noParse = extras.getBoolean("noParse");
        String wanted = noParse ? code : plain(code);
        for (int i = 0; i < MapLocationList.URL.length && place < 0; i++) {
            String key = noParse ? "map_" + MapLocationList.URL[i] : plain(MapLocationList.FullName[i]);
            if (wanted.equals(noParse && lower ? key.toLowerCase() : key)) place = i;
        }

        Toolbar toolbar = findViewById(R.id.dmap_toolbar);
        toolbar.setTitle(place < 0 ? "Campus Map" : MapLocationList.FullName[place]);
        setSupportActionBar(toolbar);

        TextView loading = findViewById(R.id.dmap_text_loading);
        WebView webView = findViewById(R.id.dmap_webview);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loading.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(place < 0 ? "file:///android_asset/parking_map.html"
                : "file:///android_asset/mapLocations/" + MapLocationList.URL[place] + ".html");

        if ("direction".equals(extras.getString("mode"))) {
            String to = place < 0 ? Uri.encode(extras.getString("buildingCode"))
                    : MapLocationList.LocLatLong[place][0] + "," + MapLocationList.LocLatLong[place][1];
            WebView directions = findViewById(R.id.dmap_webview_direction);
            directions.getSettings().setJavaScriptEnabled(true);
            directions.setWebViewClient(new WebViewClient());
            Button direction = findViewById(R.id.dmap_bt_direction);
            direction.setVisibility(View.VISIBLE);
            direction.setOnClickListener(v -> {
                webView.setVisibility(View.GONE);
                directions.setVisibility(View.VISIBLE);
                directions.loadUrl("https://www.google.com/maps/dir/?api=1&destination=" + to);
            });
        }
    }

    /** A place name as compared: lower case, "&" read as "and", no spaces or punctuation. */
    private static String plain(String name) {
        return name.toLowerCase().replace("&", "and").replaceAll("[^a-z0-9]", "");
    }
}
