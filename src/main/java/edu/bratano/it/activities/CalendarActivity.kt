/*
 * Shows two calendar pages, Academic and Campus, in a ViewPager linked to a TabLayout, and passes
 * hardware key presses on to the fragment of the page being shown. onCreate fills the pager's
 * adapter before linking the TabLayout, so the tabs take their labels from the adapter's titles.
 * The tab listener keeps currentIndex on the selected position. onKeyDown reads currentIndex and
 * expects position 0 to be the academic fragment and any other position the campus fragment, which
 * follows the order addFragment is called in.
 */
package edu.bratano.it.activities

import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import edu.bratano.it.Frag.AcademicCalendarFrag
import edu.bratano.it.Frag.CampusCalendarFrag
import edu.bratano.it.R

class CalendarActivity : BaseMenuActivity() {
    // ViewPager currentIndex
    private var currentIndex = 0

    // ViewPager general, viewPager Adapter
    private var viewPager: ViewPager? = null
    private var adapter: ViewPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tablayout)
        //Toolbar
        val toolbar = findViewById<Toolbar>(R.id.calendar_toolbar)
        toolbar.title = "Calendar"
        setSupportActionBar(toolbar)
        //Set up ViewPager
        viewPager = findViewById(R.id.viewpager)
        // The layout must contain the viewpager id, or the !! throws here.
        setupViewPager(viewPager!!)
        //Set up TabLayout
        val tabLayout = findViewById<TabLayout>(R.id.tabs)
        tabLayout.setupWithViewPager(viewPager)
        //Set up TabLayout Listener
        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager!!.currentItem = tab.position
                // Remembered so onKeyDown knows which page's fragment should get the key.
                currentIndex = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun setupViewPager(viewPager: ViewPager) {
        // The order of the addFragment calls sets the page positions: Academic is 0 and Campus is
        // 1.
        adapter = ViewPagerAdapter(supportFragmentManager)
        //add tabs
        adapter!!.addFragment(AcademicCalendarFrag(), "Academic")
        adapter!!.addFragment(CampusCalendarFrag(), "Campus")
        viewPager.adapter = adapter
    }

    /**
     * set up ViewPager adapter
     * put each fragment and pageTitle together
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
        /**
         * addFragment always adds to both lists together, so index i in each describes the same
         * page; getItem and getPageTitle depend on that pairing.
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

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }

    /**
     * Deliver mKeyDown event to Fragment
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val handled: Boolean
        // Any index other than 0 is cast to CampusCalendarFrag, which matches only while exactly
        // these two fragments are added in this order.
        handled = if (currentIndex == 0) {
            val fragment = adapter!!.getItem(currentIndex) as AcademicCalendarFrag
            fragment.mKeyDown(keyCode, event)
        } else {
            val fragment = adapter!!.getItem(currentIndex) as CampusCalendarFrag
            fragment.mKeyDown(keyCode, event)
        }
        // When the fragment's mKeyDown returns false, the key falls through to the activity's
        // default handling.
        return handled || super.onKeyDown(keyCode, event)
    }
}
