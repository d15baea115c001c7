/*
 * Drives the add pop-up through its minus and add buttons, direct typing and cancel. The amount
 * field stays between 1 and 400, and the total field follows it from the starting number of 5
 * passed in the intent.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import edu.bratano.it.R;

@RunWith(RobolectricTestRunner.class)
public class HipsRoomAddPopUpActivityTest {
    @Test
    public void keepsTheAmountFromOneTo400AndAsksBeforeCancel() {
        HipsRoomAddPopUpActivity popup = Robolectric.buildActivity(HipsRoomAddPopUpActivity.class,
                new Intent().putExtra("title", "Group problem sessions").putExtra("currentNumber", 5)).setup().get();
        TextView amount = popup.findViewById(R.id.hipsInput), total = popup.findViewById(R.id.currentNumber);
        // After minus the amount is 1, so the total is 5 + 1 = 6. The amount does not drop to 0.
        popup.findViewById(R.id.btn_minus).performClick();
        assertEquals("1 6", amount.getText() + " " + total.getText());
        popup.findViewById(R.id.btn_add).performClick();
        assertEquals("2 7", amount.getText() + " " + total.getText());
        amount.setText("400");
        // Add at 400 leaves the amount at 400, so the total reads 5 + 400 = 405.
        popup.findViewById(R.id.btn_add).performClick();
        assertEquals("400 405", amount.getText() + " " + total.getText());
        // An eleven-digit entry is beyond int range, and the total stays at 405 instead of
        // changing.
        amount.setText("12345678901");
        assertEquals("405", total.getText().toString());
        popup.findViewById(R.id.hipsCancelButton).performClick();
        // Cancel does not finish the activity; it shows a confirmation dialog. Only the dialog's
        // positive button, followed by idling the main looper, finishes it.
        assertFalse(popup.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.isFinishing());
    }
}
