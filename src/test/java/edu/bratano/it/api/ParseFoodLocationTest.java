package edu.bratano.it.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParseFoodLocationTest {
    @Test
    public void readsCoordinatesAsTextAndAnswersNullForAMissingKey() {
        ParseFoodLocation parse = new ParseFoodLocation("[{\"Title\":\"Gastronome\",\"Latitude\":\" 33.8830\",\"Longitude\":\"-117.8838\"}]");
        assertEquals(1, parse.GetLength());
        assertEquals(" 33.8830", parse.GetLatitude(0));
        assertEquals("-117.8838", parse.GetLongitude(0));
        assertNull(parse.GetUrl(0));
        assertNull(parse.GetTitle(1));
    }
}
