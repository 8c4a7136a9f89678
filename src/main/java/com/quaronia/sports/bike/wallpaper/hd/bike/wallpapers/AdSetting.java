/*
 * Turns one comma-separated ad setting into six long limits, a lowercased network name and a unit
 * id, removing every space from each field before use. Input with fewer than eight fields, or with
 * any of the first six rejected by Long.parseLong, leaves all eight fields zero or empty. Fields
 * past the eighth are ignored.
 */
package com.quaronia.sports.bike.wallpaper.hd.bike.wallpapers;

public class AdSetting {
    long maxDetectorCount;
    long delay;
    long maxPlayingCount;
    long minCount;
    long skipModulo;
    long maxPerDay;
    String network;
    String unitId;

    public AdSetting(String setting) {
        // split drops trailing empty strings, so "3,2000,4,1,2,9,admob," yields seven fields and
        // takes the all-zero branch.
        String[] fields = setting.split(",");
        if(fields.length > 7){
        if (isNumeric(fields[0].replace(" ",""))
                && isNumeric(fields[1].replace(" ",""))
                && isNumeric(fields[2].replace(" ",""))
                && isNumeric(fields[3].replace(" ",""))
                && isNumeric(fields[4].replace(" ",""))
                && isNumeric(fields[5].replace(" ",""))) {
            this.maxDetectorCount = Long.parseLong(fields[0].replace(" ",""));
            this.delay = Long.parseLong(fields[1].replace(" ",""));
            this.maxPlayingCount = Long.parseLong(fields[2].replace(" ",""));
            this.minCount = Long.parseLong(fields[3].replace(" ",""));
            this.skipModulo = Long.parseLong(fields[4].replace(" ",""));
            // Only the parsed path is clamped: 0 or -5 becomes 1, while both fallback branches
            // leave skipModulo at 0.
            if(skipModulo < 1){
                skipModulo = 1;
            }
            this.maxPerDay = Long.parseLong(fields[5].replace(" ",""));
            this.network = fields[6].replace(" ","").toLowerCase();
            this.unitId = fields[7].replace(" ","");
        } else {
            this.maxDetectorCount = 0;
            this.delay = 0;
            this.maxPlayingCount = 0;
            this.minCount = 0;
            this.skipModulo = 0;
            this.maxPerDay = 0;
            this.network = "";
            this.unitId = "";
        }
        } else {
            this.maxDetectorCount = 0;
            this.delay = 0;
            this.maxPlayingCount = 0;
            this.minCount = 0;
            this.skipModulo = 0;
            this.maxPerDay = 0;
            this.network = "";
            this.unitId = "";
        }
    }


    /**
     * Anything parseLong rejects gives false, such as an empty string or a value beyond the long
     * range. A leading + or - is accepted.
     */
    public boolean isNumeric(String contents) {
        boolean results;

        try {
            Long.parseLong(contents);
            results = true;
        } catch (NumberFormatException e) {
            results = false;
        }

        return results;
    }
}
