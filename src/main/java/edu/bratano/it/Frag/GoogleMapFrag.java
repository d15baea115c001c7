/*
 * Shows a Google map with a floating button that opens and closes a list of campus places. Picking
 * a place drops a single marker, moves the camera there, and lets its info window open the place's
 * bundled HTML page. The map arrives asynchronously and is kept in googleMap, which the pick
 * handlers check first. The MapView's lifecycle is driven by hand from the fragment's own
 * callbacks.
 */
package edu.bratano.it.Frag;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import edu.bratano.it.R;
import edu.bratano.it.activities.BrowserActivity;
import edu.bratano.it.model.MapLocationList;

public class GoogleMapFrag extends Fragment implements OnMapsSdkInitializedCallback {
    private MapView mMapView;
    /**
     * Null until getMapAsync delivers the map.
     */
    private GoogleMap googleMap;
    private RadioGroup mapListView;
    /**
     * True while the place list is open. The button and each pick read and change it.
     */
    private boolean inSelectLoc;
    private FloatingActionButton mapBt;
    /**
     * Index of the last picked place, shared with the info-window listener.
     */
    private int selectedPos;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.frag_googlemap, container, false);
        inSelectLoc = false;
        mMapView = rootView.findViewById(R.id.mapView);
        mapListView = rootView.findViewById(R.id.mapLocationList);
        // Asks for the latest renderer. The SDK then calls onMapsSdkInitialized with the renderer
        // it actually chose.
        MapsInitializer.initialize(requireActivity().getApplicationContext(),
                MapsInitializer.Renderer.LATEST, this);
        // Two extra buttons are made beyond the place count; with 10 names, 12 buttons are added,
        // and the last two are made invisible.
        for (int i = 0; i < MapLocationList.ShortName.length + 2; i++) {
            final RadioButton rb = new RadioButton(getContext());
            if (i < MapLocationList.ShortName.length) {
                // The view id is also the index into the MapLocationList arrays. FullName, URL and
                // LocLatLong must therefore match ShortName's order and be at least as long.
                rb.setId(i);
                rb.setText(MapLocationList.FullName[i]);
                rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                final float scale = getResources().getDisplayMetrics().density;
                // 15 dp turned into pixels and rounded: at density 2.0, 15 × 2 + 0.5 = 30.5, which
                // gives 30 px.
                final int dpAsPixels = (int) (15 * scale + 0.5f);
                rb.setPadding(dpAsPixels, dpAsPixels, dpAsPixels, dpAsPixels);
                //set on click
                rb.setOnClickListener((View v) -> {
                    mapBt.setImageResource(R.drawable.baseline_add_location_white_48dp);
                    inSelectLoc = false;
                    mapListView.setVisibility(View.GONE);
                    // The button id is the place index.
                    selectedPos = rb.getId();
                    // LatLng takes latitude first, so index [0] of each LocLatLong row is used as
                    // latitude and [1] as longitude.
                    final LatLng location = new LatLng(MapLocationList.LocLatLong[selectedPos][0],
                            MapLocationList.LocLatLong[selectedPos][1]);
                    // googleMap is set only when getMapAsync delivers the map; before that a pick only
                    // closes the list. Clearing it keeps a single marker on screen.
                    if (googleMap == null) return;
                    // googleMap is set only when getMapAsync delivers the map; before that, a pick
                    // only closes the list. Clearing the map first keeps just one marker on
                    // screen.
                    googleMap.clear();
                    googleMap.addMarker(new MarkerOptions()
                            .position(location)
                            .title(MapLocationList.FullName[selectedPos])
                            .snippet(MapLocationList.ShortName[selectedPos]));
                    // The listener reads selectedPos when tapped, so it opens the page of the
                    // latest pick. The page path is built from the place's URL entry.
                    googleMap.setOnInfoWindowClickListener(marker -> {
                        final Intent intent = new Intent(getContext(), BrowserActivity.class);
                        intent.putExtra("URL",
                                "file:///android_asset/mapLocations/" + MapLocationList.URL[selectedPos] + ".html");
                        intent.putExtra("Title", MapLocationList.FullName[selectedPos]);
                        getContext().startActivity(intent);
                    });
                    final CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(location).zoom(15).build();
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                });
            } else {
                // Invisible buttons still take their space in the RadioGroup, leaving a blank area
                // after the last place.
                rb.setVisibility(View.INVISIBLE);
            }
            mapListView.addView(rb);
        }

        mapBt = rootView.findViewById(R.id.mapActionBt);
        // Toggles the list and swaps the button icon between add and clear.
        mapBt.setOnClickListener((View v) -> {
            if (inSelectLoc) {
                mapBt.setImageResource(R.drawable.baseline_add_location_white_48dp);
                inSelectLoc = false;
                mapListView.setVisibility(View.GONE);
            } else {
                mapBt.setImageResource(R.drawable.baseline_clear_white_48dp);
                inSelectLoc = true;
                mapListView.setVisibility(View.VISIBLE);
            }
        });

        // needed to get the map to display immediately
        mMapView.onCreate(savedInstanceState);

        // Together with the onCreate call above, this starts the MapView at once instead of
        // waiting for the fragment's onResume.
        mMapView.onResume();// needed to get the map to display immediately

        mMapView.getMapAsync(map -> {
            googleMap = map;

            final FragmentActivity activity = getActivity();

            // Location is requested only when neither fine nor coarse permission has been granted.
            // In that case the callback returns without showing the user's location or moving the
            // camera.
            if(ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){

                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
                return;
            }
            else{
                googleMap.setMyLocationEnabled(true);
                // The fixed start point, shown at zoom 15 once permission is held.
                final LatLng startLocation = new LatLng(33.8829, -117.8869);
                // For zooming automatically to the location of the marker
                final CameraPosition cameraPosition = new CameraPosition.Builder().target(startLocation).zoom(15).build();
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed with the view, and the next onCreateView builds a new MapView.
        mMapView.onDestroy();
        super.onDestroyView();
    }

    /**
     * Only logs which renderer the SDK chose; nothing else depends on it.
     */
    @Override
    public void onMapsSdkInitialized(@NonNull final MapsInitializer.Renderer renderer) {
        switch (renderer) {
            case LATEST:
                Log.d("MapsDemo", "The latest version of the renderer is used.");
                break;
            case LEGACY:
                Log.d("MapsDemo", "The legacy version of the renderer is used.");
                break;
        }
    }

}
