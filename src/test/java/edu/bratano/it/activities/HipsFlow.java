package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import campus.CampusServer;
import edu.bratano.it.R;
import edu.bratano.it.TestSupport;

/** Steps of the HIPS and Class Activities flows, shared by their tests. */
public final class HipsFlow {
    private HipsFlow() {
    }

    /** The metric screens make their toast with null text, as a device allows; Robolectric's own shadow does not. */
    @Implements(Toast.class)
    public static class NullTextToast extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            return ShadowToast.makeText(context, text == null ? "" : text, duration);
        }
    }

    /** Builds the activity the app started next, which must be of type. */
    static <T extends Activity> T open(Class<T> type) {
        Intent started = TestSupport.nextStarted();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Row i of the list once it is shown. */
    static View row(Activity screen, int list, int i) {
        ListView view = screen.findViewById(list);
        TestSupport.waitFor(() -> view.getChildCount() > i);
        return view.getChildAt(i);
    }

    /** A row view of list first shown for position from, then bound again, as a recycled view, for position to. */
    static View recycled(Activity screen, int list, int from, int to) {
        ListView view = screen.findViewById(list);
        return view.getAdapter().getView(to, view.getAdapter().getView(from, null, view), view);
    }

    /** After a post the server refused: the loss is said, the screen does not restart, and the shared server is back. */
    static void postLost() {
        String lost = "Unable to save the log. Check internet connection.";
        TestSupport.waitFor(() -> lost.equals(ShadowToast.getTextOfLatestToast())
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(lost, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        CampusServer.start();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Grants location, and gives the device a GPS fix unless lat is null. */
    static void locate(Double lat, double lon) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        if (lat == null) return;
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** On the consent screen: the form opens, is accepted, and the answer comes back. */
    static void accept(Activity consentScreen) {
        Intent form = TestSupport.nextStarted();
        ConsentActivity consent = Robolectric.buildActivity(ConsentActivity.class, form).setup().get();
        consent.findViewById(R.id.consent_checkbox_accept).performClick();
        consent.findViewById(R.id.consent_btn_submit).performClick();
        shadowOf(consentScreen).receiveResult(form, shadowOf(consent).getResultCode(), shadowOf(consent).getResultIntent());
    }

    /** On a metrics screen: "+" on the first metric, the popup's add tapped taps times, then submitted; the screen pauses while the popup shows. Answers the list's adapter before. */
    @SuppressWarnings("unchecked")
    static ListAdapter add(Activity metrics, int taps) throws ClassNotFoundException {
        row(metrics, R.id.lv_hipsdetail, 0).findViewById(R.id.btn_add).performClick();
        ListAdapter shown = ((ListView) metrics.findViewById(R.id.lv_hipsdetail)).getAdapter();
        Intent request = TestSupport.nextStarted();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(metrics);
        Activity popup = Robolectric.buildActivity((Class<Activity>) Class.forName(request.getComponent().getClassName()), request)
                .setup().get();
        for (int i = 0; i < taps; i++) popup.findViewById(R.id.btn_add).performClick();
        popup.findViewById(R.id.hipsSubmitButton).performClick();
        shadowOf(metrics).receiveResult(request, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(metrics);
        return shown;
    }

    /** Waits for the metrics screen's reload after an add, and checks that it showed the first metric and no dialog. */
    static void reloaded(Activity metrics, ListAdapter before, String firstMetric) {
        ListView list = metrics.findViewById(R.id.lv_hipsdetail);
        TestSupport.waitFor(() -> list.getAdapter() != before || ShadowAlertDialog.getLatestAlertDialog() != null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(firstMetric, text(row(metrics, R.id.lv_hipsdetail, 0), R.id.content_detail));
    }

    /** The count shown in row i of a metrics list. */
    static int count(Activity metrics, int list, int i) {
        return Integer.parseInt(text(row(metrics, list, i), R.id.count));
    }
}
