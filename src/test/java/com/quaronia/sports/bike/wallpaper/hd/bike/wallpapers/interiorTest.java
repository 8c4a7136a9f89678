package com.quaronia.sports.bike.wallpaper.hd.bike.wallpapers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** interior parses the eight comma-separated fields of an ad setting. */
public class interiorTest {
    private static String fields(interior parsed) {
        return parsed.viability + "," + parsed.lasik + "," + parsed.aides + "," + parsed.baccarat + ","
                + parsed.baroque + "," + parsed.travel + "," + parsed.healthcare + "," + parsed.pronounced;
    }

    @Test
    public void eightFieldsParseWithSpacesDroppedAndTheNetworkLowercased() {
        assertEquals("3,2000,4,1,2,9,admob,unit-1", fields(new interior(" 3, 2000,4,1,2,9, AdMob ,unit-1")));
    }

    @Test
    public void fewerThanEightFieldsOrANonNumberInTheFirstSixGiveZeros() {
        assertEquals("0,0,0,0,0,0,,", fields(new interior("3,2000,4,1,2,9,admob")));
        assertEquals("0,0,0,0,0,0,,", fields(new interior("3,soon,4,1,2,9,admob,unit")));
        assertEquals("0,0,0,0,0,0,,", fields(new interior("3,2000,4,once,2,9,admob,unit")));
        assertEquals("0,0,0,0,0,0,,", fields(new interior("3,2000,4,1,two,9,admob,unit")));
        assertEquals("0,0,0,0,0,0,,", fields(new interior("3,2000,4,1,2,,admob,unit")));
        assertEquals("0,0,0,0,0,0,,", fields(new interior("")));
    }

    @Test
    public void aSkipModuloBelowOneBecomesOne() {
        assertEquals(1, new interior("3,0,4,1,0,9,admob,unit").baroque);
        assertEquals(1, new interior("3,0,4,1,-5,9,admob,unit").baroque);
    }
}
