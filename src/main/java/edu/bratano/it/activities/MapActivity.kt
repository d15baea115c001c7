/*
 * Hosts three map fragments in swipeable tabs: Campus, Locations and Google Map, in that order.
 * currentIndex tracks the selected tab so that hardware key presses reach the Campus fragment's
 * mKeyDown while it shows. The activity's own key handling runs only when that call returns false.
 * A granted result for permission request code 0 restarts the activity with the same intent.
 */
package edu.bratano.it.activities

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import edu.bratano.it.Frag.CampusMapFrag
import edu.bratano.it.Frag.GoogleMapFrag
import edu.bratano.it.Frag.LocationMapFrag
import edu.bratano.it.R

class MapActivity : BaseMenuActivity() {
    private var viewPager: ViewPager? = null
    private var adapter: ViewPagerAdapter? = null
    /**
     * 0 is the Campus tab, the only one that receives forwarded key events; it matches the pager's
     * first page before any selection.
     */
    private var currentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tablayout)

        val toolbar = findViewById<Toolbar>(R.id.calendar_toolbar)
        toolbar.title = "Maps"
        setSupportActionBar(toolbar)

        viewPager = findViewById(R.id.viewpager)
        // Must run before setupWithViewPager, which builds its tabs and titles from this adapter.
        setupViewPager((viewPager)!!)

        val tabLayout = findViewById<TabLayout>(R.id.tabs)
        tabLayout.setupWithViewPager(viewPager)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (viewPager)!!.currentItem = tab.position
                currentIndex = tab.position
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    //set up view pager to swipe through multiple fragments
    // in this tabbed view
    private fun setupViewPager(viewPager: ViewPager) {
        adapter = ViewPagerAdapter(supportFragmentManager)
        // After a recreation the pager shows the Campus fragment the fragment manager restored, and
        // onKeyDown must reach that one.
        adapter!!.addFragment(supportFragmentManager.fragments.filterIsInstance<CampusMapFrag>().firstOrNull() ?: CampusMapFrag(), "Campus")
        adapter!!.addFragment(LocationMapFrag(), "Locations")
        adapter!!.addFragment(GoogleMapFrag(), "Google Map")
        viewPager.adapter = adapter
    }

    //overriding the Key Down input from keyboard
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Example: on the Campus tab, if mKeyDown returns true, the short-circuit skips super; on
        // other tabs ret stays false and default handling runs.
        var ret = false

        if (currentIndex == 0) {
            // The cast holds because position 0 is always the CampusMapFrag added first in
            // setupViewPager.
            val fragment = adapter!!.getItem(currentIndex) as CampusMapFrag
            ret = fragment.mKeyDown(keyCode, event)
        }
        return ret || super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.w("AttendanceActivity", "requestCode: $requestCode")
        if (requestCode == 0) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.w("MapPermission", "permission granted")
                // Finishing and starting the same intent recreates the screen with the permission
                // now granted.
                finish()
                startActivity(intent)
            }
            else {
                Log.w("MapPermission", "permission denied")
            }
        }
    }

    //makes the tabs dynamic and swipe-able
    inner class ViewPagerAdapter(manager: FragmentManager)
            : FragmentPagerAdapter(manager) {
        /**
         * addFragment grows both lists together, so one index yields a fragment and its tab title;
         * getCount follows the fragment list.
         */
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }
}
