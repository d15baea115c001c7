/*
 * Checks that the department parser reads each entry's code and description, turns a single-space
 * or empty value into Not Available, and gives null for an index past the end.
 */
package edu.bratano.it.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParseDepartmentJsonTest {
    @Test
    public void readsCodeAndDescription() {
        ParseDepartmentJson p = new ParseDepartmentJson("[{\"DeptCode\":\"CPSC\",\"DeptDesc\":\"Computer Science\"},{\"DeptCode\":\" \",\"DeptDesc\":\"\"}]");
        assertEquals(2, p.GetLength());
        assertEquals("CPSC", p.GetDeptCode(0));
        assertEquals("Computer Science", p.GetDeptDesc(0));
        assertEquals("Not Available", p.GetDeptCode(1));
        assertEquals("Not Available", p.GetDeptDesc(1));
        // Index 2 is past the two entries, so null is expected rather than an exception.
        assertNull(p.GetDeptDesc(2));
    }
}
