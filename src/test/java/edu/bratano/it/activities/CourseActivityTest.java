/*
 * Tests the course screen's two tabs. My Courses opens a detail and its map, and only back leaves
 * the detail. All Courses steps from departments to courses to a detail and back out again. It
 * must survive a view rebuild and an activity recreation, and a failure shows a dialog whose
 * button goes home. Shared fields hold the activity, its controller and the fragment under test,
 * and are set by page.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import edu.bratano.it.Frag.AllCourseFrag;
import edu.bratano.it.Frag.MyCourseFrag;
import edu.bratano.it.R;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class CourseActivityTest {
    /**
     * Kept so a test can recreate the activity and then read the new instance from it.
     */
    private ActivityController<CourseActivity> controller;
    private CourseActivity activity;
    /**
     * The fragment the last page call found; later steps cast it to reach AllCourseFrag's page
     * methods.
     */
    private Fragment frag;

    /**
     * Signs in, starts CourseActivity and polls until a fragment of the given type is attached.
     * The lambda assigns the field, since a lambda cannot assign a local variable.
     */
    private View page(Class<? extends Fragment> type) {
        TestSupport.signIn("tuffy");
        controller = Robolectric.buildActivity(CourseActivity.class).setup();
        activity = controller.get();
        TestSupport.waitFor(() -> (frag = activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null)) != null);
        return frag.getView();
    }

    private RecyclerView list(View page, int rows) {
        RecyclerView list = page.findViewById(R.id.mycourses_recyclerview);
        // Waits until the adapter holds rows items and the list has laid out that many children,
        // so getChildAt for any index below rows returns a row.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    private String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private boolean key(int code) {
        // Sends a key-down straight to the activity and answers whether it handled the key.
        return activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    /** Lets every All Courses request end; their replies wait for the main looper. */
    private void requestsEnd() throws InterruptedException {
        // Matches threads whose class name starts with AllCourseFrag$, meaning classes nested in
        // AllCourseFrag, and join blocks until each one finishes.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getClass().getName().startsWith(AllCourseFrag.class.getName() + "$")) t.join();
    }

    @Test
    public void myCoursesShowDetailAndMapAndOnlyBackStepsBack() {
        View page = page(MyCourseFrag.class);
        RecyclerView list = list(page, 3);
        list.getChildAt(0).performClick();
        assertEquals("Data Structures", text(page, R.id.myCourse_title));
        assertEquals("CS-104", text(page, R.id.myCourse_bldgroom));
        page.findViewById(R.id.maprow).performClick();
        Intent map = TestSupport.nextStarted();
        // The map row starts DetailedMapActivity, and for room CS-104 it must load the CS building
        // page.
        WebView web = Robolectric.buildActivity(DetailedMapActivity.class, map).setup().get().findViewById(R.id.dmap_webview);
        assertEquals("file:///android_asset/mapLocations/CS.html", shadowOf(web).getLastLoadedUrl());

        // A key other than back must leave the detail view showing.
        key(KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals(View.VISIBLE, page.findViewById(R.id.myCourse_detailview).getVisibility());
        // Back is handled, the list comes back, and the detail is hidden.
        assertTrue(key(KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.myCourse_detailview).getVisibility());
    }

    @Test
    public void allCoursesStepInAndBackOut() {
        View page = page(AllCourseFrag.class);
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView list = list(page, 4);
        assertEquals("Computer Science", ((TextView) list.getChildAt(0).findViewById(R.id.listitem_oneline_primary_text)).getText());
        list.getChildAt(0).performClick();
        // Tapping the first department replaces the four departments with its two courses.
        TestSupport.waitFor(() -> list.getChildCount() == 2 && list.getAdapter().getItemCount() == 2);
        list.getChildAt(1).performClick();
        assertEquals("Web Front-End Engineering", text(page, R.id.myCourse_title));

        // Each back is handled: the first goes from the detail to the course list, the second goes
        // from the courses to the departments.
        assertTrue(key(KeyEvent.KEYCODE_BACK));
        assertEquals("courses", ((AllCourseFrag) frag).GetCurrentPage());
        assertEquals(View.GONE, page.findViewById(R.id.myCourse_detailview).getVisibility());
        assertTrue(key(KeyEvent.KEYCODE_BACK));
        assertEquals("department", ((AllCourseFrag) frag).GetCurrentPage());
        list(page, 4);
    }

    @Test
    public void allCoursesReloadWithTheirViewAndShowTheLastDepartmentPicked() throws Exception {
        list(page(AllCourseFrag.class), 4);
        // Detaching and reattaching rebuilds the fragment's view, and the new view must load its
        // four departments again.
        activity.getSupportFragmentManager().beginTransaction().detach(frag).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(frag).commitNow();
        View page = frag.getView();
        list(page, 4);

        ((AllCourseFrag) frag).SetCoursesPage("CPSC");
        ((AllCourseFrag) frag).SetListPage();
        // Each group of requests is joined before the next starts; the list must end on MATH's
        // single course, the department picked last, and not on CPSC's.
        requestsEnd();
        ((AllCourseFrag) frag).SetCoursesPage("MATH");
        requestsEnd();
        RecyclerView list = list(page, 1);
        list.getChildAt(0).performClick();
        assertEquals("Calculus I", text(page, R.id.myCourse_title));
    }

    @Test
    public void afterARecreationBackStepsBackThroughTheShownTab() {
        list(page(AllCourseFrag.class), 4);
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        // Recreation replaces the activity and its fragments, so activity, tabs and frag are read
        // again afterwards.
        controller.recreate();
        activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        TestSupport.waitFor(() -> tabs.getTabCount() == 2);
        frag = activity.getSupportFragmentManager().getFragments().stream().filter(AllCourseFrag.class::isInstance).findFirst().get();
        RecyclerView list = list(frag.getView(), 4);
        list.getChildAt(0).performClick();
        list(frag.getView(), 2);
        // After recreation, back from a department's courses must still return to the departments
        // and not finish the activity.
        assertTrue(key(KeyEvent.KEYCODE_BACK));
        assertEquals("department", ((AllCourseFrag) frag).GetCurrentPage());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void failureWordShowsDialogWhoseOkGoesHome() throws Exception {
        View page = page(AllCourseFrag.class);
        list(page, 4);
        ((AllCourseFrag) frag).SetCoursesPage("NOPE");
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unable to obtain result. Check internet connection.", shadowOf(dialog).getMessage().toString());
        // The negative button must start MainActivity with CLEAR_TASK, so the old task is cleared.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent home = TestSupport.nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // Once the activity is finishing, a second failure must not show a new dialog, so the
        // latest dialog stays the first one.
        activity.finish();
        ((AllCourseFrag) frag).SetCoursesPage("NOPE");
        requestsEnd();
        TestSupport.waitFor(() -> true);
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }
}
