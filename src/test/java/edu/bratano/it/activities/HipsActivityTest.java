/*
 * Tests the HIPs flow. The first visit asks for consent, and a later visit passes the consent
 * screen straight to the course list. The test also covers course, category and metric totals, and
 * the dialog shown when the server fails. Activities are built from the intents the app starts, so
 * each step relies on the one before.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import edu.bratano.it.R;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HipsFlow.NullTextToast.class)
public class HipsActivityTest {
    @Test
    public void firstVisitAsksConsentThenTheNextGoesStraightToTheCourses() {
        TestSupport.signIn("avega");
        // Only grants location; no fix is set, and none is needed here.
        HipsFlow.locate(null, 0);
        TestSupport.tapTile("HIPs");
        // The first visit opens the consent form, and accepting it must start the course list.
        HipsFlow.accept(HipsFlow.open(HipsConsentActivity.class));
        HipsFlow.open(HipsActivity.class);
        TestSupport.tapTile("HIPs");
        // On the second visit, opening HipsActivity right after the consent screen proves that the
        // form was skipped.
        HipsFlow.open(HipsConsentActivity.class);
        HipsFlow.open(HipsActivity.class);
    }

    @Test
    public void courseThenCategoriesThenMetricTotals() {
        TestSupport.signIn("tuffy");
        HipsActivity courses = Robolectric.buildActivity(HipsActivity.class).setup().get();
        // Row 1 shows subject, number and title, here MATH 150A Calculus I.
        assertEquals("MATH 150A Calculus I", HipsFlow.text(HipsFlow.row(courses, R.id.lv_course, 1), android.R.id.text1));
        shadowOf((ListView) courses.findViewById(R.id.lv_course)).performItemClick(0);
        HipsEvalActivity categories = HipsFlow.open(HipsEvalActivity.class);
        // Tapping course row 0 must pass hips id 101 to the category screen.
        assertEquals(101, categories.hips_id);
        View collaborative = HipsFlow.row(categories, R.id.lv_hipsdetail, 0);
        assertEquals("Collaborative Learning", HipsFlow.text(collaborative, R.id.listitem_oneline_text));
        // A view made for position 1 and rebound to position 0 must open the room screen for
        // category 11.
        HipsFlow.recycled(categories, R.id.lv_hipsdetail, 1, 0).findViewById(R.id.listitem_oneline_text).performClick();
        assertEquals(11, HipsFlow.open(HipsRoomActivity.class).getIntent().getIntExtra("category_id", 0));
        HipsRoomDetailPopUpActivity metrics = HipsFlow.open(HipsRoomDetailPopUpActivity.class);
        View group = HipsFlow.row(metrics, R.id.lv_hipsdetail, 0);
        // The first metric already has a count of 2 and the second has 0.
        assertEquals("Group problem sessions 2", HipsFlow.text(group, R.id.content_detail) + " " + HipsFlow.text(group, R.id.count));
        assertEquals(0, HipsFlow.count(metrics, R.id.lv_hipsdetail, 1));
    }

    @Test
    public void aFailureFromTheServerSaysUnableToObtainResult() {
        TestSupport.signIn("tuffy");
        // hips id 999 gets a failure from the server, which must show the unable-to-obtain-result
        // alert.
        Robolectric.buildActivity(HipsEvalActivity.class, new Intent().putExtra("Name", "x").putExtra("hips_id", 999)).setup();
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Unable to obtain result. Check internet connection.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
