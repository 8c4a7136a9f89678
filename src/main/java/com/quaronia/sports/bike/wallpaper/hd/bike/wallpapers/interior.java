package com.quaronia.sports.bike.wallpaper.hd.bike.wallpapers;

public class interior {
    long viability;
    long lasik;
    long aides;
    long baccarat;
    long baroque;
    long travel;
    String healthcare;
    String pronounced;

    public interior(String similar) {
        String[] variables = similar.split(",");
        if(variables.length > 7){
        if (isNumeric(variables[0].replace(" ",""))
                && isNumeric(variables[1].replace(" ",""))
                && isNumeric(variables[2].replace(" ",""))
                && isNumeric(variables[3].replace(" ",""))
                && isNumeric(variables[4].replace(" ",""))
                && isNumeric(variables[5].replace(" ",""))) {
            this.viability = Long.parseLong(variables[0].replace(" ",""));
            this.lasik = Long.parseLong(variables[1].replace(" ",""));
            this.aides = Long.parseLong(variables[2].replace(" ",""));
            this.baccarat = Long.parseLong(variables[3].replace(" ",""));
            this.baroque = Long.parseLong(variables[4].replace(" ",""));
            if(baroque < 1){
                baroque = 1;
            }
            this.travel = Long.parseLong(variables[5].replace(" ",""));
            this.healthcare = variables[6].replace(" ","").toLowerCase();
            this.pronounced = variables[7].replace(" ","");
        } else {
            this.viability = 0;
            this.lasik = 0;
            this.aides = 0;
            this.baccarat = 0;
            this.baroque = 0;
            this.travel = 0;
            this.healthcare = "";
            this.pronounced = "";
        }
        } else {
            this.viability = 0;
            this.lasik = 0;
            this.aides = 0;
            this.baccarat = 0;
            this.baroque = 0;
            this.travel = 0;
            this.healthcare = "";
            this.pronounced = "";
        }
    }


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
