/*
 * Tests the TitanCard ID screen, BarCode. For a user with an ISO number, it shows the number and
 * draws it as a barcode and a QR code that both decode back to it. Two buttons switch which image
 * is visible. A user without a number gets a "not registered" dialog. A server that answers with
 * an empty JSON array leads to a JSONException logged under tag BarCode and no number shown.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import campus.CampusServer;
import edu.bratano.it.R;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class BarCodeTest {
    @After
    public void sharedServer() {
        CampusServer.start();
    }

    @Test
    public void drawsBarcodeAndQrCodeOfTheIsoNumberAndTheButtonsSwitchThem() throws Exception {
        TestSupport.signIn("tuffy");
        // The screen is built from the intent that its home tile started.
        BarCode card = Robolectric.buildActivity(BarCode.class, TestSupport.openFromTile("TitanCard ID")).setup().get();
        TextView number = card.findViewById(R.id.text_barcode_number);
        // The number arrives from a background call, so the looper runs until the text fills in.
        TestSupport.waitFor(() -> number.getText().length() > 0);
        ImageView bar = card.findViewById(R.id.image_barcode), qr = card.findViewById(R.id.image_qrcode);
        assertEquals("6001230000123456", number.getText().toString());
        // decode reads the image pixels with ZXing, so each image must encode the full 16-digit
        // number.
        assertEquals("6001230000123456", TestSupport.decode(bar));
        assertEquals("6001230000123456", TestSupport.decode(qr));

        card.findViewById(R.id.qrcode_bt).performClick();
        // The QR button hides the barcode and shows the QR code; the barcode button below reverses
        // this.
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.VISIBLE, qr.getVisibility());
        card.findViewById(R.id.barcode_bt).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, qr.getVisibility());
    }

    @Test
    public void userWithNoIsoNumberGetsTheNotRegisteredDialog() {
        TestSupport.signIn("slee");
        BarCode card = Robolectric.buildActivity(BarCode.class, TestSupport.openFromTile("TitanCard ID")).setup().get();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("not registered"));
        // The number text stays empty for a user who is not registered.
        assertEquals("", ((TextView) card.findViewById(R.id.text_barcode_number)).getText().toString());
    }

    @Test
    public void anEmptyArrayIsLoggedWithoutACrash() throws Exception {
        TestSupport.signIn("tuffy");
        // Port 0 lets the system choose a free port, which is read back through
        // getAddress().getPort().
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", x -> {
            // The declared length of 2 matches the two bytes of "[]".
            x.sendResponseHeaders(200, 2);
            x.getResponseBody().write("[]".getBytes());
            x.close();
        });
        empty.start();
        System.setProperty("campus.server", "http://127.0.0.1:" + empty.getAddress().getPort());
        BarCode card = Robolectric.buildActivity(BarCode.class).setup().get();
        // The test waits for a BarCode log entry that carries a JSONException, which the screen
        // logs for the empty array instead of crashing.
        TestSupport.waitFor(() -> ShadowLog.getLogsForTag("BarCode").stream().anyMatch(l -> l.throwable instanceof JSONException));
        assertEquals("", ((TextView) card.findViewById(R.id.text_barcode_number)).getText().toString());
        empty.stop(0);
    }
}
