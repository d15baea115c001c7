/*
 * Class schedule screen with two tabs, "My Courses" and "All Courses", in a ViewPager. onCreate
 * reads the stored usertype and sets up the toolbar, then asks MSALToken for a token. The pager
 * and tabs are built only in GetTokenSuccess, which hands the token to MyCourseFrag as its "token"
 * argument. currentIndex follows the selected tab, and onKeyDown uses it with the fragments' page
 * state so that Back steps back within a tab before leaving the screen.
 */
package edu.bratano.it.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import edu.bratano.it.Frag.AllCourseFrag;
import edu.bratano.it.Frag.MyCourseFrag;
import edu.bratano.it.R;
import edu.bratano.it.api.MSALToken;

import java.util.ArrayList;
import java.util.List;

public class CourseActivity extends MSALToken {
    private ViewPager viewPager;
    /**
     * "none" when nothing is stored; only "student" changes how Back is handled.
     */
    private String userType;
    private AllCourseFrag allCourseFrag;
    private MyCourseFrag myCourseFrag;
    /**
     * 0 is My Courses and 1 is All Courses, following the addFragment order.
     */
    private int currentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sharedPref = getSharedPreferences("edu.bratano.it", Context.MODE_PRIVATE);
        userType = sharedPref.getString("usertype", "none");
        Log.w("usertype", userType);

        setContentView(R.layout.activity_tablayout);
        Toolbar toolbar = findViewById(R.id.calendar_toolbar);
        toolbar.setTitle("Class Schedule");
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.viewpager);

        // Until GetTokenSuccess runs, the pager has no adapter and both fragment fields are null,
        // so Back falls through to default handling.
        GetToken();
    }

    @Override
    protected void GetTokenSuccess(){
        super.GetTokenSuccess();

        setupViewPager(viewPager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // Tracks the selected tab for onKeyDown; it starts at the tab the pager shows.
                currentIndex = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // After a recreation the pager has already restored its tab, without the listener.
        currentIndex = viewPager.getCurrentItem();
    }

    private void setupViewPager(ViewPager viewPager) {
        // With this behavior only the visible fragment reaches the resumed state, and the other
        // one stays started.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        allCourseFrag = new AllCourseFrag();
        myCourseFrag = new MyCourseFrag();
        Bundle bundle = new Bundle();
        // Only a new MyCourseFrag receives this bundle; a restored one picked up by the loop below
        // keeps its own saved arguments.
        bundle.putString("token", token);
        myCourseFrag.setArguments(bundle);
        // After a recreation the pager shows the fragments the fragment manager restored, so the
        // fields take those.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof AllCourseFrag) allCourseFrag = (AllCourseFrag) restored;
            if (restored instanceof MyCourseFrag) myCourseFrag = (MyCourseFrag) restored;
        }

        // Insertion order fixes the tab indices that currentIndex and onKeyDown rely on.
        adapter.addFragment(myCourseFrag, "My Courses");
        adapter.addFragment(allCourseFrag, "All Courses");
        viewPager.setAdapter(adapter);
    }

    /**
     * Only Back steps back: a student on tab 0 with more pages returns to the list; on tab 1
     * "detailed" steps back to courses and "courses" to the list; otherwise default handling
     * applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode != KeyEvent.KEYCODE_BACK){
            return super.onKeyDown(keyCode, event);
        }else if(userType.equals("student") && currentIndex == 0 && myCourseFrag != null && myCourseFrag.HasMore()){
            myCourseFrag.SetListPage();
            return true;
        }else if(allCourseFrag != null){
            if(currentIndex == 1 && allCourseFrag.GetCurrentPage().equals("detailed")) {
                allCourseFrag.SetCoursesPage();
                return true;
            }else if(currentIndex == 1 && allCourseFrag.GetCurrentPage().equals("courses")){
                allCourseFrag.SetListPage();
                return true;
            }else{
                return super.onKeyDown(keyCode, event);
            }
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Keeps fragments and titles in two parallel lists; addFragment appends to both, so one index
     * matches a page to its title.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager, int behavior) {
            super(manager, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        private void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
