/*
 * Checks AdSetting's parsing by comparing all eight parsed fields at once, joined in constructor
 * order.
 */
package com.quaronia.sports.bike.wallpaper.hd.bike.wallpapers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** AdSetting parses the eight comma-separated fields of an ad setting. */
public class AdSettingTest {
    /**
     * Joins the fields with commas so one assertEquals shows every value. An empty network and
     * unit id leave two trailing commas, as in "0,0,0,0,0,0,,".
     */
    private static String fields(AdSetting parsed) {
        return parsed.maxDetectorCount + "," + parsed.delay + "," + parsed.maxPlayingCount + "," + parsed.minCount + ","
                + parsed.skipModulo + "," + parsed.maxPerDay + "," + parsed.network + "," + parsed.unitId;
    }

    @Test
    public void eightFieldsParseWithSpacesDroppedAndTheNetworkLowercased() {
        assertEquals("3,2000,4,1,2,9,admob,unit-1", fields(new AdSetting(" 3, 2000,4,1,2,9, AdMob ,unit-1")));
    }

    @Test
    public void fewerThanEightFieldsOrANonNumberInTheFirstSixGiveZeros() {
        assertEquals("0,0,0,0,0,0,,", fields(new AdSetting("3,2000,4,1,2,9,admob")));
        assertEquals("0,0,0,0,0,0,,", fields(new AdSetting("3,soon,4,1,2,9,admob,unit")));
        assertEquals("0,0,0,0,0,0,,", fields(new AdSetting("3,2000,4,once,2,9,admob,unit")));
        assertEquals("0,0,0,0,0,0,,", fields(new AdSetting("3,2000,4,1,two,9,admob,unit")));
        // An empty sixth field fails isNumeric, so even a full eight-field string falls back.
        assertEquals("0,0,0,0,0,0,,", fields(new AdSetting("3,2000,4,1,2,,admob,unit")));
        // An empty string splits into one field and takes the length fallback.
        assertEquals("0,0,0,0,0,0,,", fields(new AdSetting("")));
    }

    @Test
    public void aSkipModuloBelowOneBecomesOne() {
        // Both a zero and a negative skip modulo are raised to 1 on the parsed path.
        assertEquals(1, new AdSetting("3,0,4,1,0,9,admob,unit").skipModulo);
        assertEquals(1, new AdSetting("3,0,4,1,-5,9,admob,unit").skipModulo);
    }
}
