package edu.bratano.it.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParseDirectoryJsonTest {
    @Test
    public void readsEntriesByIndexKeepingEmptyValuesAndAnswersNullOutsideThem() {
        ParseDirectoryJson parse = new ParseDirectoryJson("[{\"Full_Name\":\"Dana Kim\",\"phone\":\"6575550230\",\"fax\":\"\"}]");
        assertEquals(1, parse.GetLength());
        assertEquals("6575550230", parse.GetPhoneNumber(0));
        assertEquals("", parse.GetFax(0));
        assertNull(parse.GetEmail(0));
        assertNull(parse.GetFullName(1));
    }
}
