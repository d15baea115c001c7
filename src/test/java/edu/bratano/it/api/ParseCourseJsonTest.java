/*
 * Checks how the course parser fills in blank fields and what it returns for a missing key, an
 * index past the end and bad input.
 */
package edu.bratano.it.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParseCourseJsonTest {
    @Test
    public void blankFieldsAreNotAvailable() {
        ParseCourseJson p = new ParseCourseJson("[{\"Title\":\"Writing\",\"Days\":\"\",\"Time\":\" \",\"Bldg\":\"  \"}]");
        assertEquals(1, p.GetLength());
        assertEquals("Writing", p.GetTitle(0));
        // Days given as an empty string and Time as one space both become Not Available, but the
        // two-space Bldg below comes back unchanged.
        assertEquals("Not Available", p.GetDays(0));
        assertEquals("Not Available", p.GetTime(0));
        assertEquals("  ", p.GetBldg(0));
        // A key absent from the entry and an index past the end both give null rather than
        // throwing.
        assertNull(p.GetFaculty(0));
        assertNull(p.GetTitle(1));
        assertEquals(0, new ParseCourseJson("wrong_parameter").GetLength());
    }
}
