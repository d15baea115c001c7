/*
 * Checks that four notification screens each resolve from an action made of the package name and
 * the class name, and that the two question screens show the text their intents carry.
 */
package edu.bratano.it.notification;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import edu.bratano.it.R;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivitiesTest {
    /**
     * Reads a TextView's text by view ID; the cast fails if the view is of another type.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void clickActionsOpenTheScreensAndTheyShowWhatTheyAreGiven() {
        Context app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        for (Class<?> c : new Class<?>[]{NotificationDetailActivity.class, AlertDialogActivity.class,
                QuestionAnswerActivity.class, QuestionWithListActivity.class})
            assertEquals(c.getName(), pm.resolveActivity(new Intent("edu.bratano.it." + c.getSimpleName()), 0).activityInfo.name);

        Intent qa = new Intent("edu.bratano.it.QuestionAnswerActivity")
                .putExtra("data", "{\"position\":\"Where is lunch?\",\"description\":\"At the Union.\"}");
        QuestionAnswerActivity answer = Robolectric.buildActivity(QuestionAnswerActivity.class, qa).setup().get();
        assertEquals("Where is lunch?", text(answer, R.id.question_title));
        assertEquals("At the Union.", text(answer, R.id.answer_description));

        // Unlike the answer screen, the list screen takes its title and description as plain
        // extras.
        Intent ql = new Intent("edu.bratano.it.QuestionWithListActivity").putExtra("title", "Menu").putExtra("description", "Today");
        QuestionWithListActivity list = Robolectric.buildActivity(QuestionWithListActivity.class, ql).setup().get();
        assertEquals("Menu", text(list, R.id.description_title));
        assertEquals("Today", text(list, R.id.position_description));
    }
}
