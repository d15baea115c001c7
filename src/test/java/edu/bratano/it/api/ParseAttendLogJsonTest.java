/*
 * Checks that the attendance log parser reads each entry's course name, number, room and date, and
 * reports a length of zero for null or for text that is not a JSON array.
 */
package edu.bratano.it.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParseAttendLogJsonTest {
    @Test
    public void readsEachEntryAndBadInputIsEmpty() {
        // Bad input gives an empty result instead of an exception, so GetLength can be read
        // without a try.
        assertEquals(0, new ParseAttendLogJson(null).GetLength());
        assertEquals(0, new ParseAttendLogJson("wrong_parameter").GetLength());
        ParseAttendLogJson log = new ParseAttendLogJson("[{\"CourseName\":\"Data Structures\",\"CourseNumber\":\"CPSC 131\","
                + "\"Room\":\"CS-104\",\"Date\":\"2024-09-09 10:00:00\",\"Type\":\"Attendance\"}]");
        assertEquals(1, log.GetLength());
        // The Type field is given in the entry but not read back here.
        assertEquals("Data Structures CPSC 131 CS-104 2024-09-09 10:00:00",
                log.GetCourseName(0) + " " + log.GetCourseNumber(0) + " " + log.GetRoom(0) + " " + log.GetDate(0));
    }
}
