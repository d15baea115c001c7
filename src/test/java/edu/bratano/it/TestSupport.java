package edu.bratano.it;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import campus.CampusServer;
import edu.bratano.it.activities.MainActivity;
import edu.bratano.it.model.VersionModel;

/** Runs the app against the stand-ins: the campus back end and the sign-in stand-in. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the campus stand-in and leaves user signed in, as a saved sign-in would. */
    public static void signIn(String user) {
        CampusServer.start();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("msal_stand_in", Context.MODE_PRIVATE).edit().putString("account", user).commit();
        context.getSharedPreferences("edu.bratano.it", Context.MODE_PRIVATE).edit().putBoolean("loggedin", true)
                .putBoolean("rememberUsername", true).putString("usertype", "student").commit();
    }

    /** Runs the main looper, letting background work finish, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the app to start an activity, and returns the intent it started. */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Shows the home screen with the one tile named label, taps it and returns the intent it started. */
    public static Intent openFromTile(String label) {
        tapTile(label);
        return nextStarted();
    }

    /** Shows the home screen with the one tile named label and taps it. */
    public static void tapTile(String label) {
        RuntimeEnvironment.getApplication().getSharedPreferences("edu.bratano.it", Context.MODE_PRIVATE).edit()
                .putString("edu.bratano.it.itemSetting", "" + Arrays.asList(VersionModel.data).indexOf(label)).commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.getWindow().getDecorView().findViewWithTag("button_" + label).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    /** The text of the barcode or QR code that view shows. */
    public static String decode(android.widget.ImageView view) throws com.google.zxing.NotFoundException {
        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new com.google.zxing.MultiFormatReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    /**
     * Points the app at a campus stand-in of its own (signIn points back at the shared one): a fresh
     * copy of the data file, or with empty, one that refuses every token and serves no history or board.
     */
    public static void ownServer(boolean empty) throws Exception {
        String data = empty ? "{\"users\":{},\"hipsLogs\":[],\"classLogs\":[],\"classActivityCourses\":[]}"
                : new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(CampusServer.DATA)), "UTF-8");
        System.setProperty("campus.server", "http://127.0.0.1:"
                + new CampusServer(new org.json.JSONObject(data)).listen(0).getAddress().getPort());
    }
}
