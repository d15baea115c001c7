package edu.bratano.it.activities

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import edu.bratano.it.R
import edu.bratano.it.api.ParseFoodLocation

class FoodDetail : BaseMenuActivity(), OnMapReadyCallback {
    private var title: String? = null
    private var latLng: LatLng? = null
    private var mContext: Context? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fooddetaillist)
        mContext = this
        val website = findViewById<Button>(R.id.foodWebsiteBt)
        // Get the Intent that started this activity and extract the string
        val bundle = intent.extras
        val result = bundle!!.getString("detail")
        // position selects one entry from the parsed "detail" data; getInt returns 0 when the key
        // is missing.
        val position = bundle.getInt("position")

        //parse result
        val food = ParseFoodLocation(result)
        title = food.GetTitle(position)
        //get google latlng, convert from string to float to double
        latLng = LatLng(food.GetLatitude(position).trim { it <= ' ' }.toFloat().toDouble(), food.GetLongitude(position).trim { it <= ' ' }.toFloat().toDouble())
        //set up toolbar
        val toolbar = findViewById<Toolbar>(R.id.social_toolbar)
        toolbar.title = title
        setSupportActionBar(toolbar)
        // The map is a platform MapFragment, so it is looked up through the framework
        // fragmentManager, not supportFragmentManager.
        val mapFragment = fragmentManager.findFragmentById(R.id.foodMap) as MapFragment?
        mapFragment!!.getMapAsync(this)
        website.setOnClickListener {
            val customTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.launchUrl(mContext!!, Uri.parse(food.GetUrl(position)))
        }
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * Shows the user's location if permitted, moves the camera to the place and adds a marker.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        //check if permission is granted
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.isMyLocationEnabled = true
        }
        // latLng is set in onCreate before getMapAsync is called, so it is non-null here. Zoom
        // level 15 shows the streets around the marker.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng!!, 15f))
        googleMap.addMarker(MarkerOptions().title(title).position(latLng!!))
    }
}
