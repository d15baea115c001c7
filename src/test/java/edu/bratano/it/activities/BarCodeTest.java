package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import edu.bratano.it.R;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class BarCodeTest {
    @Test
    public void drawsBarcodeAndQrCodeOfTheIsoNumberAndTheButtonsSwitchThem() throws Exception {
        TestSupport.signIn("tuffy");
        BarCode card = Robolectric.buildActivity(BarCode.class, TestSupport.openFromTile("TitanCard ID")).setup().get();
        TextView number = card.findViewById(R.id.text_barcode_number);
        TestSupport.waitFor(() -> number.getText().length() > 0);
        ImageView bar = card.findViewById(R.id.image_barcode), qr = card.findViewById(R.id.image_qrcode);
        assertEquals("6001230000123456", number.getText().toString());
        assertEquals("6001230000123456", TestSupport.decode(bar));
        assertEquals("6001230000123456", TestSupport.decode(qr));

        card.findViewById(R.id.qrcode_bt).performClick();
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
        assertEquals("", ((TextView) card.findViewById(R.id.text_barcode_number)).getText().toString());
    }
}
