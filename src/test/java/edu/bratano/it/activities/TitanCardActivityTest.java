/*
 * Checks the card balance screen. A signed-in user's balance appears once the balance field turns
 * visible. When the server refuses the request, the field shows an error text and the progress
 * spinner is hidden.
 */
package edu.bratano.it.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import campus.CampusServer;
import edu.bratano.it.R;
import edu.bratano.it.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class TitanCardActivityTest {
    /**
     * Restarts the shared campus server after each test, because the second test switches to
     * ownServer.
     */
    @After
    public void sharedServer() {
        CampusServer.start();
    }

    @Test
    public void showsTheSignedInUsersBalance() {
        TestSupport.signIn("druiz");
        TitanCardActivity card = Robolectric.buildActivity(TitanCardActivity.class, TestSupport.openFromTile("Titan Tender")).setup().get();
        TextView balance = card.findViewById(R.id.text_balance);
        // Polling on visibility waits for the request to finish, in both the success and the
        // refusal test.
        TestSupport.waitFor(() -> balance.getVisibility() == View.VISIBLE);
        assertEquals("18.75", balance.getText().toString());
        assertEquals("Your Titan card balance", ((TextView) card.findViewById(R.id.text_titancard)).getText().toString());
    }

    @Test
    public void aRefusedRequestSaysSoInsteadOfSpinning() throws Exception {
        TestSupport.signIn("druiz");
        TestSupport.ownServer(true);
        TitanCardActivity card = Robolectric.buildActivity(TitanCardActivity.class).setup().get();
        TextView balance = card.findViewById(R.id.text_balance);
        TestSupport.waitFor(() -> balance.getVisibility() == View.VISIBLE);
        assertEquals("Could not retrieve data.", balance.getText().toString());
        assertEquals(View.INVISIBLE, card.findViewById(R.id.titancard_progress).getVisibility());
    }
}
