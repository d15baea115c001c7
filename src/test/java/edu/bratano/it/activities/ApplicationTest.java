/*
 * Checks the app's idle timeout. After 59 seconds with no screen open, building another screen
 * starts nothing. After 61 seconds, the next screen's setup starts MSALLogin instead.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import edu.bratano.it.MSALLogin;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
    @Test
    public void aMinuteWithNoScreenSendsTheNextStartToLogin() {
        Robolectric.buildActivity(CreditActivity.class).setup().pause().stop();
        // The main looper is paused under Robolectric, so idleFor advances its clock by exactly 59
        // s with no real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        Robolectric.buildActivity(CreditActivity.class).setup().pause().stop();
        // Nothing started here means a 59 s gap stays within the limit.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Robolectric.buildActivity(CreditActivity.class).setup();
        Intent login = TestSupport.nextStarted();
        assertEquals(MSALLogin.class.getName(), login.getComponent().getClassName());
    }
}
