/*
 * Runs a dialog-style screen with rate, exit and close buttons, whose texts and behaviour come
 * from the "reform" preferences and a RemoteConfig parsed from the "regina" JSON. onCreate loads
 * markers, URL parts and counters into fields. It then decides whether a result-placement ad is
 * queued and whether the rating prompt and rating bar appear. It may also hide the exit button,
 * counting each hide under "bureau". On every resume after the first, onResume reads the
 * "erickson" marker, written by this screen, its rate listener and neglect, to decide between
 * staying and finishing, and reloads the exit-placement ad when needed. The rate listener opens
 * the store, a link or neglect; the exit listener shows the exit ad when allowed and otherwise
 * finishes.
 */
package com.quaronia.sports.bike.wallpaper.hd.bike.wallpapers;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

/**
 * The long counters are snapshots taken in onCreate. rateCount and exitHiddenCount are bumped
 * locally next to their stored "entire" and "bureau" values, so later checks in the same session
 * see the change without rereading.
 */
public class sharon extends Activity {
    int intentFlags;
    String paradigm;
    SharedPreferences.Editor editor;
    String resultPlacement;
    String linkUrlPrefix;
    String storeWebUrl;
    String tirthankara;
    String exitPlacement;
    String emptyString;
    String pollutant;
    String countdownMark;
    String adMark;
    String reward;
    String resultMark;
    String storePackage;
    private InterstitialAd weighed;
    String cumulativePlacement;
    String robinson;
    String separator;
    String lakshin;
    String linkMark;
    String storeAppUrl;
    String saveSuffix;
    String prince;
    String activate;
    String shareSuffix;
    String intend;
    Button exitButton;
    Button rateButton;
    /**
     * Reset in onCreate, so onResume can tell the first resume after creation from later returns
     * to this screen.
     */
    long resumeCount;
    RemoteConfig k;
    SharedPreferences prefs;
    long setsSinceLaunch;
    long savesSinceLaunch;
    long allSets;
    long allSaves;
    long launchCount;
    long rateCount;
    long exitHiddenCount;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.resumeCount = 0;
        this.k = new RemoteConfig();
        prefs = getSharedPreferences("reform", Context.MODE_PRIVATE); // 0 - for private mode

        this.resultMark = prefs.getString("addr", "");
        this.resultPlacement = prefs.getString("vuitton", "");
        this.exitPlacement = prefs.getString("sterile", "");
        this.countdownMark = prefs.getString("expand", "");
        this.adMark = prefs.getString("pearls", "");
        this.linkMark = prefs.getString("controls", "");
        this.cumulativePlacement = prefs.getString("grid", "");
        this.robinson = prefs.getString("caregivers", "");
        this.lakshin = prefs.getString("naathim", "");
        this.storePackage = prefs.getString("nabhi", "");
        this.emptyString = "";
        this.paradigm = prefs.getString("cote", "");
        this.activate = prefs.getString("aadarsh", "");
        this.intend = prefs.getString("katz", "");
        this.prince = prefs.getString("navy", "");
        this.separator = prefs.getString("locale", "");
        this.shareSuffix = prefs.getString("stations", "");
        this.saveSuffix = prefs.getString("toby", "");
        this.storeAppUrl = prefs.getString("severe", "");
        this.storeWebUrl = prefs.getString("classrooms", "");
        this.linkUrlPrefix = prefs.getString("satellite", "");
        this.tirthankara = prefs.getString("deletion", "");
        this.pollutant = prefs.getString("computing", "");
        this.reward = prefs.getString("nova", "");
        // The stored string must be a decimal int, because Integer.parseInt throws
        // NumberFormatException otherwise and onCreate fails. When "panchanan" is absent, the
        // value read from "computing" is parsed instead.
        this.intentFlags = Integer.parseInt(prefs.getString("panchanan", pollutant));
        // Sets "erickson" to resultMark as the baseline. onResume treats that value as a reason to
        // stay open until another screen writes a different marker.
        getSharedPreferences("reform", MODE_PRIVATE).edit().putString("erickson", this.resultMark).apply();



        Gson gson = new Gson();
        // This config is reused below: verisign31 drives the result ad, and the object may be
        // reparsed for verisign32 in the prompt branch.
        RemoteConfig config = gson.fromJson(prefs.getString("regina", ""), RemoteConfig.class);

        // These stored counters are read once here. Sets and saves feed the exit-button hiding
        // rule; "entire" and "bureau" gate the rating prompt.
        this.setsSinceLaunch = prefs.getLong("simple", 0);
        this.savesSinceLaunch = prefs.getLong("abduljaleel", 0);
        this.allSets = prefs.getLong("tickling", 0);
        this.allSaves = prefs.getLong("kaanan", 0);
        this.launchCount = prefs.getLong("sangupt", 0);
        this.rateCount = prefs.getLong("entire", 0);
        this.exitHiddenCount = prefs.getLong("bureau", 0);
        setContentView(R.layout.jewel);


        rateButton = findViewById(R.id.loves);
        rateButton.setText(prefs.getString("teenage", ""));
        exitButton = findViewById(R.id.scenic);
        exitButton.setText(prefs.getString("mueller", ""));
        rateButton.setOnClickListener(new RateListener(this));
        exitButton.setOnClickListener(new ExitListener(this));
        Button cancel = findViewById(R.id.induction);
        RatingBar ratings = findViewById(R.id.accrued);
        // The rating bar starts hidden and is made visible only in the rating-prompt branch below.
        ratings.setVisibility(View.GONE);
        cancel.setOnClickListener(new CloseListener(this));
        if (config.verisign31 == null) {
            config.verisign31 = "";
        }
        AdManager.init(this);
        AdSetting adSetting = new AdSetting(config.verisign31);
        boolean showResultAd = false;
        // These are the same five checks neglect uses, applied to the result placement; only the
        // decision is recorded here, and the load happens after the texts are set.
        if (AdManager.getDetectorCount(sharon.this, this.resultPlacement) < adSetting.maxDetectorCount
                && AdManager.getPlayingCount(sharon.this, this.resultPlacement) < adSetting.maxPlayingCount
                && prefs.getLong("entire", 0) < 1
                && prefs.getBoolean("rakesh", false)
                && (AdManager.shouldShow(sharon.this, this.resultPlacement, adSetting.minCount, adSetting.skipModulo, adSetting.maxPerDay))) {
            showResultAd = true;
        }

        // The rating prompt ("acorn" message, visible rating bar) is used only when no result ad
        // is planned, the cumulative placement count is 0, no rating tap is stored, and the exit
        // button has been hidden fewer than 5 times. Otherwise the "knox" message is shown.
        if (AdManager.getDetectorCount(sharon.this, this.cumulativePlacement) == 0
                && showResultAd == false
                && this.rateCount < 1 && this.exitHiddenCount < 5) {
            TextView tv1 = findViewById(R.id.qasim);
            tv1.setText(prefs.getString("acorn", ""));

            ratings.setVisibility(View.VISIBLE);
            // The config is reparsed so verisign32 gets its fallback on a fresh object. From here
            // adSetting follows verisign32; the showResultAd load below cannot run in this branch,
            // because entering it required showResultAd to be false.
            config = gson.fromJson(prefs.getString("regina", ""), RemoteConfig.class);
            if (config.verisign32 == null) {
                config.verisign32 = "";
            }
            adSetting = new AdSetting(config.verisign32);
            // The exit button is hidden when (a) "rakesh" is false or the cumulative count is 0,
            // sets plus saves since launch exceed config.stop, and config.workplace equals reward;
            // or (b) total sets plus saves exceed 15 and those since launch exceed 1. For example,
            // allSets 10, allSaves 6, setsSinceLaunch 2 and savesSinceLaunch 0 give 16 > 15 and 2
            // > 1, so the button is hidden.
            if (((!prefs.getBoolean("rakesh", false) || (AdManager.getDetectorCount(sharon.this, this.cumulativePlacement) == 0)) && this.setsSinceLaunch + this.savesSinceLaunch > config.stop && config.workplace.equals(this.reward)) || (this.allSets + this.allSaves > 15 && this.setsSinceLaunch + this.savesSinceLaunch > 1)) {
                Button btn2 = findViewById(R.id.scenic);
                btn2.setVisibility(View.GONE);
                Button btn3 = findViewById(R.id.loves);
                // With the exit button gone, the rate button is centered. addRule with 0 removes
                // the right-parent alignment before the centering rule is added.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btn3.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                btn3.setLayoutParams(params);
                this.editor = prefs.edit();
                // Both the stored "bureau" and the local copy go up by one, so after five hides
                // this prompt branch is no longer entered on later creations.
                this.editor.putLong("bureau", prefs.getLong("bureau", 0) + 1);
                this.editor.apply();
                prefs = getSharedPreferences("reform", Context.MODE_PRIVATE); // 0 - for private mode
                this.exitHiddenCount = this.exitHiddenCount + 1;
            }

        } else {
            TextView tv1 = findViewById(R.id.qasim);
            tv1.setText(prefs.getString("knox", ""));

        }
        TextView tv2 = findViewById(R.id.privileges);
        tv2.setText(prefs.getString("relevant", ""));
        TextView tv3 = findViewById(R.id.prafulla);
        tv3.setText(prefs.getString("sachin", ""));
        // When this runs, the prompt branch was skipped, so adSetting still holds the verisign31
        // setting and the result ad uses it.
        if (showResultAd) {
            AdManager.setAdNetwork(adSetting.network);
            AdManager.loadAdWithDelay(adSetting.unitId, sharon.this, adSetting.delay, this.resultPlacement);
        }

        // config may come from either parse; in both cases verisign32 gets an empty fallback
        // before the exit setting is built.
        if (config.verisign32 == null) {
            config.verisign32 = "";
        }
        adSetting = new AdSetting(config.verisign32);
        // This preload skips shouldShow and the delay. shouldShow is checked only when the exit
        // button is actually pressed.
        if (AdManager.getDetectorCount(sharon.this, this.exitPlacement) < adSetting.maxDetectorCount
                && AdManager.getPlayingCount(sharon.this, this.exitPlacement) < adSetting.maxPlayingCount
                && prefs.getLong("entire", 0) < 1
                && prefs.getBoolean("rakesh", false)) {
            AdManager.setAdNetwork(adSetting.network);
            AdManager.loadAdByPlacement(adSetting.unitId, sharon.this, this.exitPlacement);
        }


    }

    @Override
    protected void onDestroy() {
        // Leaves "erickson" at resultMark when the screen is destroyed, so the marker does not
        // carry over as another screen's value.
        getSharedPreferences("reform", MODE_PRIVATE).edit().putString("erickson", this.resultMark).apply();
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        super.onResume();
        this.resumeCount = this.resumeCount + 1;
        // The first resume follows onCreate and is ignored; only later resumes, after something
        // else covered this screen, run the marker check.
        if (this.resumeCount > 1) {
            boolean keepOpen = false;
            if (this.resumeCount > 1) {
                // The marker decides the outcome. countdownMark or resultMark keeps the screen
                // open; adMark keeps it open only if the last ad shown was for the result
                // placement. Any other value, such as linkMark from the rate listener or the
                // marker neglect writes, finishes the screen.
                if (getSharedPreferences("reform", Context.MODE_PRIVATE).getString("erickson", "").equals(this.countdownMark)) {
                    keepOpen = true;
                } else if (getSharedPreferences("reform", Context.MODE_PRIVATE).getString("erickson", "").equals(this.adMark)) {

                    if (AdManager.lastShownPlacement.equals(this.resultPlacement)) {
                        keepOpen = true;
                    } else if (AdManager.lastShownPlacement.equals(this.exitPlacement)) {

                    }

                } else if (getSharedPreferences("reform", Context.MODE_PRIVATE).getString("erickson", "").equals(this.resultMark)) {
                    keepOpen = true;

                }
            }
            // When staying open, the exit ad is made ready again. A ready ad tagged for another
            // placement is destroyed and replaced, and if none is ready, one is loaded.
            if (keepOpen) {
                Gson gson = new Gson();
                RemoteConfig config = gson.fromJson(prefs.getString("regina", ""), RemoteConfig.class);
                if (config.verisign32 == null) {
                    config.verisign32 = "";
                }
                AdSetting adSetting = new AdSetting(config.verisign32);

                if (AdManager.getDetectorCount(sharon.this, this.exitPlacement) < adSetting.maxDetectorCount
                        && AdManager.getPlayingCount(sharon.this, this.exitPlacement) < adSetting.maxPlayingCount
                        && prefs.getLong("entire", 0) < 1
                        && prefs.getBoolean("rakesh", false)) {
                    if (AdManager.isAdReady(sharon.this)) {
                        if (!AdManager.placementName.equals(this.exitPlacement)) {
                            AdManager.destroyAds(sharon.this);
                            AdManager.setAdNetwork(adSetting.network);
                            AdManager.loadAdByPlacement(adSetting.unitId, sharon.this, this.exitPlacement);

                        }
                    } else {
                        AdManager.setAdNetwork(adSetting.network);
                        AdManager.loadAdByPlacement(adSetting.unitId, sharon.this, this.exitPlacement);

                    }
                }

            }
            // Both paths reset "erickson" to resultMark, so the next resume stays open unless
            // another screen writes a different marker in between.
            if (!keepOpen) {
                getSharedPreferences("reform", MODE_PRIVATE).edit().putString("erickson", this.resultMark).apply();
                finish();
            } else {
                getSharedPreferences("reform", MODE_PRIVATE).edit().putString("erickson", this.resultMark).apply();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ad results go straight to AdManager.onAdResult; super is not called.
        AdManager.onAdResult(requestCode, resultCode, data);
    }

    /**
     * Closes the screen directly, with no ad and no preference writes.
     */
    class CloseListener implements View.OnClickListener {
        final sharon screen;

        CloseListener(sharon screen) {
            this.screen = screen;
        }

        @Override
        public void onClick(View view) {
            screen.finish();
        }
    }

    class RateListener implements View.OnClickListener {
        final sharon screen;
        /**
         * Parsed when the listener is constructed, which happens in onCreate after prefs is
         * assigned. Later changes to "regina" are not seen by this listener.
         */
        RemoteConfig config = new Gson().fromJson(sharon.this.prefs.getString("regina", ""), RemoteConfig.class);

        RateListener(sharon screen) {
            this.screen = screen;
        }

        @Override
        public void onClick(View view) {
            // The same prompt condition onCreate used. While it holds, a tap rates; once "entire"
            // or the hide count rules it out, a tap takes the link-or-neglect path instead.
            if (AdManager.getDetectorCount(screen, sharon.this.cumulativePlacement) == 0
                    && this.screen.rateCount < 1
                    && this.screen.exitHiddenCount < 5) {
                try {
                    // Opens this app's own store listing. If that throws
                    // ActivityNotFoundException, the counter below is not incremented and the
                    // screen finishes.
                    sharon.this.openStoreListing(screen, this.screen.getPackageName());
                    this.screen.editor = this.screen.prefs.edit();
                    // After this, "entire" is at least 1, which blocks every ad load gated on
                    // "entire" < 1 in both screens and this prompt path.
                    this.screen.editor.putLong("entire", 1 + this.screen.prefs.getLong("entire", 0));
                    this.screen.editor.apply();
                    sharon.this.prefs = getSharedPreferences("reform", Context.MODE_PRIVATE); // 0 - for private mode
                    this.screen.rateCount = this.screen.rateCount + 1;
                } catch (android.content.ActivityNotFoundException anfe) {
                    screen.finish();
                }
            } else {
                // The link opens when sets plus saves since launch are even and the lowercased
                // moto equals robinson, or when it equals lakshin. For example, a total of 3 is
                // odd, so only the lakshin match applies. Only moto is lowercased; robinson and
                // lakshin are compared as stored.
                if (((this.screen.setsSinceLaunch + this.screen.savesSinceLaunch) % 2 == 0 && this.config.moto.toLowerCase().equals(sharon.this.robinson)) || (config.moto.toLowerCase().equals(sharon.this.lakshin))) {
                    Intent linkIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(sharon.this.linkUrlPrefix + this.screen.prefs.getString("kshaunish", "")));
                    // The flags come from the int parsed in onCreate from the "panchanan" or
                    // "computing" preference.
                    linkIntent.addFlags(sharon.this.intentFlags);
                    try {
                        // linkMark is written before the link starts, so onResume sees it on
                        // return and finishes unless it equals one of the stay-open markers.
                        getSharedPreferences("reform", Context.MODE_PRIVATE).edit().putString("erickson", sharon.this.linkMark).apply();
                        screen.startActivity(linkIntent);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        screen.finish();
                    }

                } else {
                    // neglect writes its own marker into "erickson" when created, which normally
                    // makes this screen finish when it next resumes.
                    Intent intent = new Intent(screen, neglect.class);
                    screen.startActivity(intent);
                }

            }


        }
    }

    class ExitListener implements View.OnClickListener {
        final sharon screen;

        ExitListener(sharon screen) {
            this.screen = screen;
        }

        @Override
        public void onClick(View view) {
            Gson gson = new Gson();
            // Reparsed on every click, so exit decisions follow the current "regina" value.
            RemoteConfig config = gson.fromJson(sharon.this.prefs.getString("regina", ""), RemoteConfig.class);
            if (config.verisign32 == null) {
                config.verisign32 = "";
            }
            AdSetting adSetting = new AdSetting(config.verisign32);
            // Unlike the preload, this adds shouldShow, so a preloaded ad may still be skipped and
            // the screen closed.
            if (AdManager.getDetectorCount(screen, exitPlacement) < adSetting.maxDetectorCount
                    && AdManager.getPlayingCount(screen, exitPlacement) < adSetting.maxPlayingCount
                    && prefs.getLong("entire", 0) < 1
                    && prefs.getBoolean("rakesh", false)
                    && AdManager.shouldShow(screen, exitPlacement, adSetting.minCount, adSetting.skipModulo, adSetting.maxPerDay)) {
                if (AdManager.isAdReady(screen)) {
                    // The screen is not finished here; when it resumes, onResume's marker check
                    // decides whether it stays.
                    AdManager.showAd(screen, adSetting.delay, exitPlacement);
                } else {
                    screen.finish();
                }
            } else {

                screen.finish();
            }
        }
    }

    /**
     * This is the same lookup as neglect.openStoreListing: the first handler from storePackage is
     * started directly by component, and otherwise storeWebUrl plus pkg is opened.
     */
    public void openStoreListing(Context context, String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(this.storeAppUrl + pkg));

        PackageManager pm = context.getPackageManager();
        java.util.List<ResolveInfo> resInfo = pm.queryIntentActivities(intent, 0);

        boolean opened = false;
        for (ResolveInfo info : resInfo) {

            if (info.activityInfo.applicationInfo.packageName
                    .equals(this.storePackage)) {

                ComponentName component = new ComponentName(
                        info.activityInfo.applicationInfo.packageName,
                        info.activityInfo.name);


                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(component);


                context.startActivity(intent);

                opened = true;
                break;
            }

        }

        // This fallback also covers an empty handler list.
        if (!opened) {

            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(this.storeWebUrl + pkg));
            context.startActivity(webIntent);
        }

    }


}
