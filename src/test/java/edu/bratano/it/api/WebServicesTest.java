/*
 * Checks that the card-balance call, made to the local campus server with a token for a test user,
 * returns each record held for the ID as a row of three strings ending in the balance.
 */
package edu.bratano.it.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import campus.CampusServer;

@RunWith(RobolectricTestRunner.class)
public class WebServicesTest {
    @Test
    public void getCardBalanceReturnsTheRowsHeldForTheId() {
        // The server must be running before the call; the token is the server's prefix followed by
        // the user name.
        CampusServer.start();
        ArrayList<String[]> rows = new WebServices().getCardBalance("800100200", CampusServer.TOKEN + "tuffy");
        assertEquals(2, rows.size());
        assertArrayEquals(new String[]{"Tuffy", "Titan", "125.50"}, rows.get(0));
        assertArrayEquals(new String[]{"Tuffy", "Titan", "40.00"}, rows.get(1));
    }
}
