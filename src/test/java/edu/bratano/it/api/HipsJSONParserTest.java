/*
 * Checks how the parser turns JSON arrays into evaluation categories, metrics and logs: which
 * fields are kept, which missing key throws, what null input does, and how a log's one-letter type
 * becomes a word.
 */
package edu.bratano.it.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import edu.bratano.it.model.HipsEvalListTable;
import edu.bratano.it.model.HipsEvalLogTable;

@RunWith(RobolectricTestRunner.class)
public class HipsJSONParserTest {
    private final HipsJSONParser parser = new HipsJSONParser();

    @Test
    public void categoriesHaveNoTotalMetricsDoAndMissingKeysThrow() throws JSONException {
        HipsEvalListTable category = parser.parseEvalList(new JSONArray("[{\"id\":11,\"Description\":\"C\",\"Total\":4}]")).get(0);
        // A category's Total reads back as 0 although the JSON gives 4, while a metric, parsed
        // next, keeps its Total of 4.
        assertEquals("11 C 0", category.id + " " + category.Description + " " + category.Total);
        assertEquals(4, parser.parseEval(new JSONArray("[{\"id\":1101,\"Description\":\"M\",\"Total\":4}]")).get(0).Total);
        // A metric without a Total key makes the parser throw JSONException rather than fall back
        // to a default.
        assertThrows(JSONException.class, () -> parser.parseEval(new JSONArray("[{\"id\":1,\"Description\":\"M\"}]")));
        // A null array fails with NullPointerException, not with an empty list.
        assertThrows(NullPointerException.class, () -> parser.parseEvalList(null));
    }

    @Test
    public void aLogIsAddedOnlyWhenItsTypeStartsWithA() throws JSONException {
        // One template is filled with the types A, R and lowercase a, so the three logs differ
        // only in LogType.
        String log = "{\"id\":1,\"LogType\":\"%s\",\"CreationDate\":\"d\",\"Latitude\":\"0\",\"Longitude\":\"0\",\"Room\":\"CS-104\",\"Number\":\"3\"}";
        JSONArray logs = new JSONArray("[" + String.format(log, "A") + "," + String.format(log, "R") + "," + String.format(log, "a") + "]");
        HipsEvalLogTable added = parser.parseLog(logs).get(0);
        // Type A becomes Added, while Room, Number and Latitude come through as the strings given.
        assertEquals("Added CS-104 3 0", added.LogType + " " + added.Room + " " + added.Number + " " + added.Latitude);
        assertEquals("Removed", parser.parseLog(logs).get(1).LogType);
        // Both R and lowercase a become Removed, so the match on A is case-sensitive and each
        // other type tried counts as removed.
        assertEquals("Removed", parser.parseLog(logs).get(2).LogType);
    }
}
