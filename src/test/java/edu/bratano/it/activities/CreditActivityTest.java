package edu.bratano.it.activities;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditActivityTest {
    @Test
    public void opensWithItsCreditsText() {
        CreditActivity activity = Robolectric.buildActivity(CreditActivity.class).setup().get();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TextView text = (TextView) ((ViewGroup) content).getChildAt(0);
        assertTrue(text.getText().toString().contains("4.2.6"));
    }
}
