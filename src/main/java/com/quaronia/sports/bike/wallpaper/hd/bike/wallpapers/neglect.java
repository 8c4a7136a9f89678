/*
 * Builds a screen listing eight entries, each with a title and a shared rating text read from the
 * "reform" preferences, plus an image that opens a store page for a package name stored there.
 * onCreate loads the store URL parts, store package and share type into fields. openStoreListing
 * and the share menu item read those fields later, so they rely on onCreate having run first.
 * onCreate also writes the "activism" value into "erickson" and may queue a delayed ad for the
 * "dignity" placement when counters and flags allow. Ad results that come back through
 * onActivityResult are passed to AdManager.
 */
package com.quaronia.sports.bike.wallpaper.hd.bike.wallpapers;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

/**
 * Most fields are filled once in onCreate from preferences. Each falls back to emptyString when
 * its key is absent, so a missing key gives an empty URL part rather than null.
 */
public class neglect extends Activity {
    String farms;
    String emptyString;
    SharedPreferences.Editor editor;
    String storeAppUrl;
    String storeWebUrl;
    String tirthankara;
    String storePackage;
    String moreAppsMark;
    String moreAppsPlacement;

    String shareType;
    SharedPreferences prefs;
    String linkUrlPrefix;

    /**
     * Finishes the activity. Its public (View) signature is the shape an XML onClick attribute
     * needs; the close button in onCreate is wired separately.
     */
    public void exits(View view) {
        this.finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skin);

        Button closeButton = findViewById(R.id.steven);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                neglect.this.finish();
            }
        });


        // sharon opens this same private file, so values written here, such as "erickson", are
        // visible to it, and its counters such as "entire" are visible here.
        prefs = getSharedPreferences("reform", Context.MODE_PRIVATE); // 0 - for private mode
        this.emptyString = "";
        this.moreAppsMark = prefs.getString("activism", emptyString);
        this.moreAppsPlacement = prefs.getString("dignity", emptyString);
        this.storeAppUrl = prefs.getString("severe", emptyString);
        this.storeWebUrl = prefs.getString("classrooms", emptyString);
        this.linkUrlPrefix = prefs.getString("satellite", emptyString);
        this.tirthankara = prefs.getString("deletion", emptyString);
        this.storePackage = prefs.getString("nabhi", emptyString);
        this.shareType = prefs.getString("badly", emptyString);
        this.farms = prefs.getString("nash", emptyString);
        // Copies the "activism" marker into "erickson". sharon.onResume compares "erickson" with
        // its countdown, ad and result markers, so unless this value equals one of them, sharon
        // finishes itself when it next resumes.
        getSharedPreferences("reform", MODE_PRIVATE).edit().putString("erickson", this.moreAppsMark).apply();


        TextView txt_company1 = findViewById(R.id.hunks);
        // Every row follows the same pattern: a title from its own key, the shared "gina" text in
        // its rating view, and an image click that opens the store page for its own package key.
        // Only this first row also fills a text from "motel".
        txt_company1.setText(prefs.getString("sanjay", this.emptyString));
        TextView txt_ads1 = findViewById(R.id.tausiq);
        txt_ads1.setText(this.prefs.getString("motel", this.emptyString));
        ImageView imgview1 = findViewById(R.id.terrier);
        TextView txt_rating1 = findViewById(R.id.andorra);
        txt_rating1.setText(this.prefs.getString("gina", this.emptyString));

        imgview1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The package key is read when the image is clicked, not in onCreate, so a value
                // written to the preferences after creation is still used.
                openStoreListing(neglect.this, prefs.getString("shaukat", emptyString));
            }
        });

        TextView txt_company2 = findViewById(R.id.accurately);
        txt_company2.setText(this.prefs.getString("journalist", this.emptyString));
        ImageView imgview2 = findViewById(R.id.ulhas);
        TextView txt_rating2 = findViewById(R.id.newsgator);
        txt_rating2.setText(this.prefs.getString("gina", this.emptyString));

        imgview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStoreListing(neglect.this, prefs.getString("rate", emptyString));
            }
        });

        TextView txt_company3 = findViewById(R.id.depending);
        txt_company3.setText(this.prefs.getString("amlankusum", this.emptyString));
        ImageView imgview3 = findViewById(R.id.host);
        TextView txt_rating3 = findViewById(R.id.hariraj);
        txt_rating3.setText(this.prefs.getString("gina", this.emptyString));

        imgview3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStoreListing(neglect.this, prefs.getString("lakes", emptyString));
            }
        });

        TextView txt_company4 = findViewById(R.id.filings);
        txt_company4.setText(this.prefs.getString("kalimohan", this.emptyString));
        ImageView imgview4 = findViewById(R.id.estimates);
        TextView txt_rating4 = findViewById(R.id.nirmohi);
        txt_rating4.setText(this.prefs.getString("gina", this.emptyString));

        imgview4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStoreListing(neglect.this, prefs.getString("hereafter", emptyString));
            }
        });

        TextView txt_company5 = findViewById(R.id.enlarge);
        txt_company5.setText(this.prefs.getString("sbjct", this.emptyString));
        ImageView imgview5 = findViewById(R.id.turismo);
        TextView txt_rating5 = findViewById(R.id.marine);
        txt_rating5.setText(this.prefs.getString("gina", this.emptyString));

        imgview5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStoreListing(neglect.this, prefs.getString("faction", emptyString));
            }
        });

        TextView txt_company7 = findViewById(R.id.maiden);
        txt_company7.setText(this.prefs.getString("frankie", this.emptyString));
        ImageView imgview7 = findViewById(R.id.sire);
        TextView txt_rating7 = findViewById(R.id.khalid);
        txt_rating7.setText(this.prefs.getString("gina", this.emptyString));

        imgview7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStoreListing(neglect.this, prefs.getString("declining", emptyString));
            }
        });

        TextView txt_company8 = findViewById(R.id.roxy);
        txt_company8.setText(this.prefs.getString("trivium", this.emptyString));
        ImageView imgview8 = findViewById(R.id.quota);
        TextView txt_rating8 = findViewById(R.id.humorous);
        txt_rating8.setText(this.prefs.getString("gina", this.emptyString));

        imgview8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStoreListing(neglect.this, prefs.getString("talk", emptyString));
            }
        });

        TextView txt_company9 = findViewById(R.id.jasper);
        txt_company9.setText(this.prefs.getString("dear", this.emptyString));
        ImageView imgview9 = findViewById(R.id.asking);
        TextView txt_rating9 = findViewById(R.id.gajanand);
        txt_rating9.setText(this.prefs.getString("gina", this.emptyString));

        imgview9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStoreListing(neglect.this, prefs.getString("seychelles", emptyString));
            }
        });

        RelativeLayout mainLL = findViewById(R.id.mainLL);
        // The background is forced to black in code regardless of what the layout sets.
        mainLL.setBackgroundColor(Color.BLACK);
        Gson gson = new Gson();
        // The stored JSON is parsed on each creation. Only verisign41 is given an empty-string
        // fallback before it is handed to AdSetting.
        RemoteConfig config = gson.fromJson(prefs.getString("regina", ""), RemoteConfig.class);
        if (config.verisign41 == null) {
            config.verisign41 = "";
        }
        AdManager.init(this);
        AdSetting adSetting = new AdSetting(config.verisign41);
        // The ad is queued only when all five checks hold: both AdManager counts for this
        // placement are under the AdSetting caps, "entire" is below 1, "rakesh" is true, and
        // shouldShow agrees given the minimum count, skip modulo and daily cap. sharon's rate
        // button increments "entire", so after one rating tap no ad is loaded here.
        if (AdManager.getDetectorCount(neglect.this, moreAppsPlacement) < adSetting.maxDetectorCount
                && AdManager.getPlayingCount(neglect.this, moreAppsPlacement) < adSetting.maxPlayingCount
                && prefs.getLong("entire", 0) < 1
                && prefs.getBoolean("rakesh", false)
                && AdManager.shouldShow(neglect.this, moreAppsPlacement, adSetting.minCount, adSetting.skipModulo, adSetting.maxPerDay)) {
            AdManager.setAdNetwork(adSetting.network);
            // The load uses the configured delay and is tagged with this screen's placement, the
            // same one the counts above were taken for.
            AdManager.loadAdWithDelay(adSetting.unitId, neglect.this, adSetting.delay, moreAppsPlacement);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.nowadays, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_share:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The shared text is storeWebUrl followed directly by this app's package name: a
                // prefix "P" and package "a.b" give "Pa.b". The MIME type comes from the "badly"
                // preference.
                shareIntent.putExtra(Intent.EXTRA_TEXT, this.storeWebUrl + getPackageName());
                shareIntent.setType(this.shareType);
                startActivity(shareIntent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        // Only delegates to super; nothing is saved or restored on pause or resume.
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds an ACTION_VIEW intent from storeAppUrl plus pkg (prefix "X" and pkg "y" give "Xy")
     * and asks PackageManager for every activity that can handle it. The first handler whose app
     * package equals storePackage is started directly by component. If none matches, including
     * when the list is empty, the same pkg is opened under storeWebUrl instead.
     */
    public void openStoreListing(Context context, String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(this.storeAppUrl + pkg));

        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resInfo = pm.queryIntentActivities(intent, 0);


        boolean opened = false;
        for (ResolveInfo info : resInfo) {

            if (info.activityInfo.applicationInfo.packageName
                    .equals(this.storePackage)) {

                ComponentName component = new ComponentName(
                        info.activityInfo.applicationInfo.packageName,
                        info.activityInfo.name);


                // NEW_TASK, MULTIPLE_TASK and CLEAR_TOP are added only on the direct-component
                // path; the web fallback intent carries no extra flags.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(component);


                context.startActivity(intent);

                opened = true;
                // Stops at the first matching handler, so at most one store activity is started.
                break;
            }

        }

        // The web fallback also runs when several handlers exist but none belongs to storePackage.
        if (!opened) {

            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(this.storeWebUrl + pkg));
            context.startActivity(webIntent);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is handed to AdManager.onAdResult; super is not called.
        AdManager.onAdResult(requestCode, resultCode, data);
    }

}
