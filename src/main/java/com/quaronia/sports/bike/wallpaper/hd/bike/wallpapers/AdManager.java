/*
 * Picks one of three interstitial ad SDKs (AdMob, Facebook or Unity) by comparing adNetwork with
 * network keys read from the "reform" preferences, then loads an ad and shows it at once or after
 * a countdown screen. All state is static and shared: init reads the keys and request code once,
 * setAdNetwork chooses the network, and a load call must come before isAdReady or showAd.
 * loadAdWithDelay shows its ad as soon as it loads; loadAdByPlacement only preloads into a second
 * set of slots that showAd later uses, and fromLoadedAd tells showLoadedAd which set to pick.
 * Daily counts per placement are kept under "detectors" and "playing" keys, each with a matching
 * total under the placement name stored in "grid".
 */
package com.quaronia.sports.bike.wallpaper.hd.bike.wallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

public class AdManager {
    /**
     * Activity of the latest load call; isAdReady and showAd compare its local class name with the
     * caller's, and ads and countdown screens are launched from it.
     */
    private static Activity currentActivity;
    private static Context appContext;
    /**
     * Context for toasts in the load paths and showAdAfterLoad; showAd and showLoadedAd toast
     * through appContext instead.
     */
    private static Context toastContext;
    private static SharedPreferences prefs;
    /**
     * Raised by each load call and never reset except in the first init, so isAdReady reports
     * false until some load has been requested.
     */
    private static int requestCount = 0;
    /**
     * Facebook slot filled by loadAdWithDelay; fbInterstitialAlt below is the slot filled by
     * loadAdByPlacement and checked by isAdReady.
     */
    private static com.facebook.ads.InterstitialAd fbInterstitial;
    private static com.facebook.ads.InterstitialAd fbInterstitialAlt;
    /**
     * AdMob slot filled by loadAdByPlacement and checked by isAdReady; adMobInterstitial below is
     * the slot filled by loadAdWithDelay.
     */
    public static InterstitialAd interstitialAd;
    private static InterstitialAd adMobInterstitial;
    private static AdRequest adRequest;
    /**
     * Placement of the latest loadAdByPlacement call; its click and finish listeners read this
     * field when they fire, not the value at load time.
     */
    public static String placementName;
    /**
     * Placement of the latest loadAdWithDelay call, read by that method's listeners in the same
     * late way.
     */
    public static String placementKey;

    /**
     * Unity ids parsed from a "game#placement" unit id by loadAdWithDelay; the two Ref fields hold
     * the ids from loadAdByPlacement.
     */
    public static String unityGameId = "";
    public static String unityPlacementId = "";
    public static String unityGameIdRef = "";
    public static String unityPlacementIdRef = "";

    public static String lastPlacement;
    public static String lastShownPlacement;

    /**
     * The string fields below are filled only by init, so the date-keyed counters and error
     * messages need init to have run first.
     */
    private static String dashSeparator;
    private static String emptyString;
    private static String errorSuffix;
    private static String frequencyText;
    private static String facebookKey;
    private static String adMobKey;
    private static String unityKey;
    /**
     * Lower-cased network name compared with facebookKey, adMobKey and unityKey in every dispatch.
     */
    private static String adNetwork;
    /**
     * Parsed in init; used both as the startActivityForResult code and as the code onAdResult must
     * see before it shows an ad.
     */
    private static int requestCode;
    /**
     * True when the show came through showAdAfterLoad and false through showAd, so showLoadedAd
     * picks the matching slot.
     */
    private static boolean fromLoadedAd;
    private static Activity launchActivity;

    public static void setAdNetwork(String network){
        // Only the argument is lower-cased; the keys read in init are compared as stored, so a
        // network matches only if its stored key is lower case.
        adNetwork = network.toLowerCase();
    }

    public static void init(final Activity activity){
        // Acts as a run-once guard: getString falls back to the empty string, never null, so after
        // the first call facebookKey is set and later calls keep the cached values.
        if(facebookKey==null) {
            prefs = activity.getSharedPreferences("reform", Context.MODE_PRIVATE);
            requestCount = 0;
            emptyString = "";
            errorSuffix = prefs.getString("cote",emptyString);
            frequencyText = prefs.getString("leica",emptyString);
            facebookKey = prefs.getString("furnace",emptyString);
            adMobKey = prefs.getString("appealing",emptyString);
            unityKey = prefs.getString("qualifies",emptyString);
            // The "rick" value falls back to the "leica" text; Integer.parseInt throws
            // NumberFormatException if the resulting text is not a whole number, including when
            // both keys are absent and the text is empty.
            requestCode = Integer.parseInt(prefs.getString("rick",frequencyText));
            dashSeparator = "-";
        }
    }

    public static long getDetectorCount(Activity activity, String placement) {
        // Returns today's detector count for the placement
        String prefString = "detectors" + new Date(System.currentTimeMillis()).toString().replace(dashSeparator, emptyString) + placement;
        prefs = activity.getSharedPreferences("reform", Context.MODE_PRIVATE);
        return prefs.getLong(prefString, 0);
    }

    public static long getPlayingCount(Activity activity, String placement) {
        // Returns today's playing count for the placement
        String prefString = "playing" + new Date(System.currentTimeMillis()).toString().replace(dashSeparator, emptyString) + placement;
        prefs = activity.getSharedPreferences("reform", Context.MODE_PRIVATE);
        return prefs.getLong(prefString, 0);
    }

    /**
     * Counts every call for the placement and answers whether this call is one on which an ad
     * should be shown.
     */
    public static Boolean shouldShow(Activity activity, String placement, Long minCount, Long skipModulo, Long maxPerDay) {
        //call  frequency management system
        prefs = activity.getSharedPreferences("reform", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // This key has no date part, so the call count keeps growing across days.
        String preferenceVariable = "devaraj" + placement;
        // The count is raised and stored before the decision, so calls that return false still
        // move it forward.
        long currentValue = prefs.getLong(preferenceVariable, 0) + 1;//increment count
        editor.putLong(preferenceVariable, currentValue);
        editor.apply();
        prefs = activity.getSharedPreferences("reform", Context.MODE_PRIVATE);
        String remainingPreferenceVar = "hank" + placement;
        long maxPerDayValue = prefs.getLong(remainingPreferenceVar, 0);
        // Example with minCount 2 and skipModulo 3: calls 1 and 2 fail the first test, call 3
        // gives needToSkip 0 and passes, calls 4 and 5 give 1 and 2, and call 6 passes again.
        long needToSkip = currentValue - minCount - 1;
        // The second test runs only once currentValue exceeds minCount; a skipModulo of 0 then
        // throws ArithmeticException, and a null Long argument throws on unboxing. The third test
        // compares the stored "hank" value for the placement with maxPerDay.
        if (currentValue > minCount && needToSkip % skipModulo == 0 && maxPerDayValue < maxPerDay) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Loads from unitId and shows the ad once it has loaded. AdMob goes through showAdAfterLoad
     * with the delay, Facebook shows at once and ignores the delay, and Unity shows at once when
     * the placement is ready, else from onUnityAdsReady. Exceptions are caught, logged, and
     * toasted only when "seether" is true; that flag gates every toast in this class.
     */
    public static void loadAdWithDelay(String unitId, Activity activity, final Long delay, final String placement) {
        // Assigned before the try so the catch block can still read the "seether" flag.
        prefs = activity.getSharedPreferences("reform", Context.MODE_PRIVATE);

        try {
            currentActivity = activity;
            toastContext = activity;
            placementKey = placement;
            lastPlacement = placement;

            requestCount++;

            // If adNetwork matches none of the three keys, nothing is loaded and nothing is
            // toasted in this method.
            if (adNetwork.equals(adMobKey)) {
                adMobInterstitial = new InterstitialAd(activity);
                adMobInterstitial.setAdUnitId(unitId);
                adRequest = new AdRequest.Builder().build();
                adMobInterstitial.setAdListener(new AdListener(){
                    @Override public void onAdLoaded(){
                        // The slot is static and may have been replaced by a later load or cleared
                        // by destroyAds before the load finishes.
                        if(adMobInterstitial != null) {
                            // Passes currentActivity, the activity of the latest load call, which
                            // may differ from the activity this call was given.
                            showAdAfterLoad(currentActivity, delay, placement);
                        }
                    }

                    @Override public void onAdFailedToLoad(int errorCode){
                        System.out.println(errorCode + errorSuffix);
                        boolean showErrors = prefs.getBoolean("seether",false);
                        if(showErrors)
                            Toast.makeText(toastContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
                    }

                    @Override public void onAdClosed(){
                    }

                    @Override public void onAdOpened(){
                    }

                    // Leaving the app from the ad is counted as a play for today, first under
                    // placementKey and then under the "grid" total.
                    @Override public void onAdLeftApplication(){
                        //store in local
                        SharedPreferences.Editor editorPlaying = prefs.edit();
                        String datePlaying = new Date(System.currentTimeMillis()).toString();
                        String keyPlaying = "playing" + datePlaying.replace(dashSeparator, emptyString) + placementKey;
                        editorPlaying.putLong(keyPlaying, prefs.getLong(keyPlaying, 0) + 1);

                        //update the cumulative value
                        keyPlaying = "playing" + datePlaying.replace(dashSeparator, emptyString) + prefs.getString("grid",emptyString);
                        editorPlaying.putLong(keyPlaying, prefs.getLong(keyPlaying, 0) + 1);
                        editorPlaying.apply();

                        //reload preferences
                        prefs = currentActivity.getSharedPreferences("reform", Context.MODE_PRIVATE);
                    }
                });
                adMobInterstitial.loadAd(adRequest);
            } else if(adNetwork.equals(facebookKey)){
                fbInterstitial = new com.facebook.ads.InterstitialAd(activity, unitId);

                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override public void onError(Ad ad, AdError adError) {
                        System.out.println(adError.getErrorMessage());
                        boolean showErrors = prefs.getBoolean("seether",false);
                        if(showErrors)
                            Toast.makeText(toastContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                    }
                    @Override public void onAdLoaded(Ad ad){
                        if(fbInterstitial != null) {
                            // Facebook ads loaded here skip showAdAfterLoad, so the delay is
                            // ignored and no "detectors" count is recorded.
                            fbInterstitial.show();
                        }
                    }
                    // A click counts as a play, in the same two keys as the AdMob leave-app case.
                    @Override public void onAdClicked(Ad ad){
                        //store in local
                        SharedPreferences.Editor editorPlaying = prefs.edit();
                        String datePlaying = new Date(System.currentTimeMillis()).toString();
                        String keyPlaying = "playing" + datePlaying.replace(dashSeparator, emptyString) + placementKey;
                        editorPlaying.putLong(keyPlaying, prefs.getLong(keyPlaying, 0) + 1);

                        //update the cumulative value
                        keyPlaying = "playing" + datePlaying.replace(dashSeparator, emptyString) + prefs.getString("grid",emptyString);
                        editorPlaying.putLong(keyPlaying, prefs.getLong(keyPlaying, 0) + 1);
                        editorPlaying.apply();

                        //reload preferences
                        prefs = currentActivity.getSharedPreferences("reform", Context.MODE_PRIVATE);
                    }
                    @Override public void onLoggingImpression(Ad ad){
                    }
                    @Override public void onInterstitialDisplayed(Ad ad){
                    }
                    @Override public void onInterstitialDismissed(Ad ad){
                    }
                });
                fbInterstitial.loadAd();
            } else if(adNetwork.equals(unityKey)) {
                // The unit id must have the form game#placement; for example "1234#video" gives
                // game id "1234" and placement "video". Any other number of parts goes to the
                // toast branch below.
                String[] split = unitId.split("#");
                // Cleared first so a malformed id leaves both ids empty and not the previous
                // call's values.
                unityGameId = "";
                unityPlacementId = "";
                if(split.length == 2) {
                    unityGameId = split[0];
                    unityPlacementId = split[1];
                    // A placement that is already ready is shown at once; otherwise it is shown
                    // from onUnityAdsReady after initialize.
                    if(!UnityAds.isReady(unityPlacementId)) {
                        // The same "seether" flag is passed as the SDK's test-mode argument.
                        UnityAds.initialize(currentActivity, unityGameId, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {
                                // Ready events for other placements are ignored.
                                if(s.equals(unityPlacementId))
                                    UnityAds.show(currentActivity, unityPlacementId);
                            }

                            @Override
                            public void onUnityAdsStart(String s) {
                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                // Completed and errored views both count as plays; skipped views
                                // are not counted.
                                if(finishState == UnityAds.FinishState.COMPLETED) {
                                    //store in local
                                    SharedPreferences.Editor editorPlaying = prefs.edit();
                                    String datePlaying = new Date(System.currentTimeMillis()).toString();
                                    String keyPlaying = "playing" + datePlaying.replace(dashSeparator, emptyString) + placementKey;
                                    editorPlaying.putLong(keyPlaying, prefs.getLong(keyPlaying, 0) + 1);

                                    //update the cumulative value
                                    keyPlaying = "playing" + datePlaying.replace(dashSeparator, emptyString) + prefs.getString("grid",emptyString);
                                    editorPlaying.putLong(keyPlaying, prefs.getLong(keyPlaying, 0) + 1);
                                    editorPlaying.apply();

                                    //reload preferences
                                    prefs = currentActivity.getSharedPreferences("reform", Context.MODE_PRIVATE);
                                } else if(finishState == UnityAds.FinishState.SKIPPED) {
                                } else if(finishState == UnityAds.FinishState.ERROR) {
                                    //store in local
                                    SharedPreferences.Editor editorPlaying = prefs.edit();
                                    String datePlaying = new Date(System.currentTimeMillis()).toString();
                                    String keyPlaying = "playing" + datePlaying.replace(dashSeparator, emptyString) + placementKey;
                                    editorPlaying.putLong(keyPlaying, prefs.getLong(keyPlaying, 0) + 1);

                                    //update the cumulative value
                                    keyPlaying = "playing" + datePlaying.replace(dashSeparator, emptyString) + prefs.getString("grid",emptyString);
                                    editorPlaying.putLong(keyPlaying, prefs.getLong(keyPlaying, 0) + 1);
                                    editorPlaying.apply();

                                    //reload preferences
                                    prefs = currentActivity.getSharedPreferences("reform", Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                                System.out.println(s);
                                boolean showErrors = prefs.getBoolean("seether",false);
                                if(showErrors)
                                    Toast.makeText(toastContext, s, Toast.LENGTH_LONG).show();
                            }
                        }, prefs.getBoolean("seether",false));
                    } else {
                        // Shown straight away, with no "detectors" count and no delay.
                        UnityAds.show(currentActivity, unityPlacementId);
                    }
                } else {
                    boolean showErrors = prefs.getBoolean("seether",false);
                    if(showErrors)
                        Toast.makeText(toastContext, prefs.getString("rajanya", emptyString), Toast.LENGTH_LONG).show();
                }
            }
        } catch(Exception e){
            System.out.println(e.getMessage());
            boolean showErrors = prefs.getBoolean("seether",false);
            if(showErrors)
                Toast.makeText(toastContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Preloads an interstitial without showing it; showAd shows it later and isAdReady reports on
     * it. The listeners here never show anything.
     */
    public static void loadAdByPlacement(String unitId, Activity activity, String placement) {
        prefs = activity.getSharedPreferences("reform", Context.MODE_PRIVATE);

        try {
            currentActivity = activity;
            toastContext = activity;
            placementName = placement;
            lastPlacement = placement;

            requestCount++;

            if (adNetwork.equals(adMobKey)) {
                interstitialAd = new InterstitialAd(activity);
                interstitialAd.setAdUnitId(unitId);
                adRequest = new AdRequest.Builder().build();
                interstitialAd.setAdListener(new AdListener(){
                    // Left empty: the loaded ad waits in interstitialAd until showAd or isAdReady
                    // reads it.
                    @Override public void onAdLoaded(){
                    }

                    @Override public void onAdFailedToLoad(int errorCode){
                        Log.e("debit", errorCode + errorSuffix);
                        boolean showErrors = prefs.getBoolean("seether",false);
                        if(showErrors)
                            Toast.makeText(toastContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
                    }

                    @Override public void onAdClosed(){
                    }

                    @Override public void onAdOpened(){
                    }

                    // Counts a play under placementName and the "grid" total, as in
                    // loadAdWithDelay.
                    @Override public void onAdLeftApplication(){
                        // store in local
                        SharedPreferences.Editor editorPlaying = prefs.edit();
                        String datePlaying = new Date(System.currentTimeMillis()).toString();
                        String keyPlaying = "playing" + datePlaying.replace(dashSeparator, emptyString) + placementName;
                        editorPlaying.putLong(keyPlaying, prefs.getLong(keyPlaying, 0) + 1);

                        // update the cumulative value
                        keyPlaying = "playing" + datePlaying.replace(dashSeparator, emptyString) + prefs.getString("grid",emptyString);
                        editorPlaying.putLong(keyPlaying, prefs.getLong(keyPlaying, 0) + 1);
                        editorPlaying.apply();

                        // reload preferences
                        prefs = currentActivity.getSharedPreferences("reform", Context.MODE_PRIVATE);
                    }
                });
                interstitialAd.loadAd(adRequest);
            } else if(adNetwork.equals(facebookKey)){
                fbInterstitialAlt = new com.facebook.ads.InterstitialAd(activity, unitId);

                fbInterstitialAlt.setAdListener(new InterstitialAdListener() {
                    @Override public void onError(Ad ad, AdError adError) {
                        // Logs with errorSuffix appended, but the toast shows the SDK message
                        // alone.
                        Log.e("debit", adError.getErrorMessage() + errorSuffix);
                        boolean showErrors = prefs.getBoolean("seether",false);
                        if(showErrors)
                            Toast.makeText(toastContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override public void onAdLoaded(Ad ad){
                    }

                    // Counts a play under placementName and the "grid" total.
                    @Override public void onAdClicked(Ad ad){
                        //store in local
                        SharedPreferences.Editor editorPlaying = prefs.edit();
                        String datePlaying = new Date(System.currentTimeMillis()).toString();
                        String keyPlaying = "playing" + datePlaying.replace(dashSeparator, emptyString) + placementName;
                        editorPlaying.putLong(keyPlaying, prefs.getLong(keyPlaying, 0) + 1);

                        //update the cumulative value
                        keyPlaying = "playing" + datePlaying.replace(dashSeparator, emptyString) + prefs.getString("grid",emptyString);
                        editorPlaying.putLong(keyPlaying, prefs.getLong(keyPlaying, 0) + 1);
                        editorPlaying.apply();

                        //reload preferences
                        prefs = currentActivity.getSharedPreferences("reform", Context.MODE_PRIVATE);
                    }

                    @Override public void onLoggingImpression(Ad ad){
                    }
                    @Override public void onInterstitialDisplayed(Ad ad){
                    }
                    @Override public void onInterstitialDismissed(Ad ad){
                    }
                });
                fbInterstitialAlt.loadAd();
            } else if(adNetwork.equals(unityKey)) {
                // Same game#placement format as in loadAdWithDelay, but a malformed id is dropped
                // with no toast, and an already ready placement needs no further work.
                String[] split = unitId.split("#");
                unityGameIdRef = "";
                unityPlacementIdRef = "";
                if(split.length == 2) {
                    unityGameIdRef = split[0];
                    unityPlacementIdRef = split[1];
                    if(!UnityAds.isReady(unityPlacementIdRef)) {
                        UnityAds.initialize(currentActivity, unityGameIdRef, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {

                            }

                            @Override
                            public void onUnityAdsStart(String s) {

                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                // Completed and errored views count as plays; skipped ones do not.
                                if(finishState == UnityAds.FinishState.COMPLETED) {
                                    //store in local
                                    SharedPreferences.Editor editorPlaying = prefs.edit();
                                    String datePlaying = new Date(System.currentTimeMillis()).toString();
                                    String keyPlaying = "playing" + datePlaying.replace(dashSeparator, emptyString) + placementName;
                                    editorPlaying.putLong(keyPlaying, prefs.getLong(keyPlaying, 0) + 1);

                                    //update the cumulative value
                                    keyPlaying = "playing" + datePlaying.replace(dashSeparator, emptyString) + prefs.getString("grid",emptyString);
                                    editorPlaying.putLong(keyPlaying, prefs.getLong(keyPlaying, 0) + 1);
                                    editorPlaying.apply();

                                    //reload preferences
                                    prefs = currentActivity.getSharedPreferences("reform", Context.MODE_PRIVATE);
                                } else if(finishState == UnityAds.FinishState.SKIPPED) {
                                } else if(finishState == UnityAds.FinishState.ERROR) {
                                    //store in local
                                    SharedPreferences.Editor editorPlaying = prefs.edit();
                                    String datePlaying = new Date(System.currentTimeMillis()).toString();
                                    String keyPlaying = "playing" + datePlaying.replace(dashSeparator, emptyString) + placementName;
                                    editorPlaying.putLong(keyPlaying, prefs.getLong(keyPlaying, 0) + 1);

                                    //update the cumulative value
                                    keyPlaying = "playing" + datePlaying.replace(dashSeparator, emptyString) + prefs.getString("grid",emptyString);
                                    editorPlaying.putLong(keyPlaying, prefs.getLong(keyPlaying, 0) + 1);
                                    editorPlaying.apply();

                                    //reload preferences
                                    prefs = currentActivity.getSharedPreferences("reform", Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                                System.out.println(s);
                                boolean showErrors = prefs.getBoolean("seether",false);
                                if(showErrors)
                                    Toast.makeText(toastContext, s, Toast.LENGTH_LONG).show();
                            }
                        }, prefs.getBoolean("seether",false));
                    }
                }
            } else {
                // This branch belongs to the network check, so here only an unknown network
                // triggers the "rajanya" toast.
                boolean showErrors = prefs.getBoolean("seether",false);
                if(showErrors)
                    Toast.makeText(toastContext, toastContext.getSharedPreferences("reform", Context.MODE_PRIVATE).getString("rajanya", emptyString), Toast.LENGTH_LONG).show();
            }
        } catch(Exception e){
            System.out.println(e.getMessage());
            Log.e("debit", e.getMessage() + errorSuffix);
            boolean showErrors = prefs.getBoolean("seether",false);
            if(showErrors)
                Toast.makeText(toastContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reports whether the ad preloaded by loadAdByPlacement can be shown in this activity; the
     * slots filled by loadAdWithDelay are never checked.
     */
    public static boolean isAdReady(Activity currentActivityForChecking) {

        // False until some load has recorded an activity.
        if(currentActivity == null)
            return false;

        if(currentActivityForChecking == null)
            return false;

        // Assigned before the try so the catch block below can read the "seether" flag.
        prefs = currentActivityForChecking.getSharedPreferences("reform", Context.MODE_PRIVATE);

        // Compares class names only, so a new instance of the same activity class still passes.
        if(!currentActivity.getLocalClassName().equals(currentActivityForChecking.getLocalClassName())) {
            return false;
        }
        try {
            if(requestCount == 0) {
                return false;
            }
            if(adNetwork.equals(adMobKey)) {
                if(interstitialAd == null) {
                    return false;
                }
                return interstitialAd.isLoaded();
            } else if(adNetwork.equals(facebookKey)) {
                if(fbInterstitialAlt == null) {
                    return false;
                }
                return fbInterstitialAlt.isAdLoaded();
            } else if(adNetwork.equals(unityKey)) {
                // Clears the ids left by loadAdWithDelay as a side effect; only the Ref placement
                // id is checked.
                unityGameId = "";
                unityPlacementId = "";
                return UnityAds.isReady(unityPlacementIdRef);
            } else {
                // Unknown network: toast the "rajanya" text when "seether" is true and report not
                // ready.
                boolean showErrors = prefs.getBoolean("seether",false);
                if(showErrors)
                    Toast.makeText(currentActivityForChecking, prefs.getString("rajanya",emptyString), Toast.LENGTH_LONG).show();
                return false;
            }
        } catch (Exception e) {
            Log.e("debit", e.getMessage() + errorSuffix);

            boolean showErrors = prefs.getBoolean("seether",false);
            if(showErrors)
                Toast.makeText(currentActivityForChecking, e.getMessage(), Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * Shows the ad preloaded by loadAdByPlacement, after a countdown screen when delay is nonzero.
     * The caller must be the same activity class as the one that loaded.
     */
    public static void showAd(Activity activity, final long delay, final String placement) {
        prefs = activity.getSharedPreferences("reform", Context.MODE_PRIVATE);
        // Set before anything can fail so showLoadedAd, here or through onAdResult, picks the
        // loadAdByPlacement slots.
        fromLoadedAd = false;

        try {
            launchActivity = activity;
            appContext = activity.getApplicationContext();

            // On a class mismatch the call stops here, without recording a "detectors" count.
            if(!currentActivity.getLocalClassName().equals(launchActivity.getLocalClassName())) {
                boolean showErrors = prefs.getBoolean("seether",false);
                if(showErrors)
                    Toast.makeText(appContext,
                            prefs.getString("jojo", emptyString),
                            Toast.LENGTH_LONG).show();
                return;
            }

            lastShownPlacement = placement;

            // store in local
            SharedPreferences.Editor editorDetectors = prefs.edit();
            String dateDetectors = new Date(System.currentTimeMillis()).toString();
            String keyDetectors = "detectors" + dateDetectors.replace(dashSeparator, emptyString) + placement;
            editorDetectors.putLong(keyDetectors, prefs.getLong(keyDetectors, 0) + 1);

            // update the cumulative value
            keyDetectors = "detectors" + dateDetectors.replace(dashSeparator, emptyString) + prefs.getString("grid",emptyString);
            editorDetectors.putLong(keyDetectors, prefs.getLong(keyDetectors, 0) + 1);
            editorDetectors.apply();

            // reload preferences
            prefs = activity.getSharedPreferences("reform", Context.MODE_PRIVATE);
            // Any nonzero delay opens the countdown screen. A negative delay also lands here, but
            // MessageActivity starts no timer for it, so that screen never returns RESULT_OK.
            if (delay != 0) { // Show timer for given delay
                Intent intent = new Intent(appContext, MessageActivity.class);
                intent.putExtra("videsh", delay);
                intent.putExtra("lovers", prefs.getString("lovers", emptyString));
                // The result comes back to launchActivity; onAdResult shows the ad only for this
                // requestCode with RESULT_OK.
                launchActivity.startActivityForResult(intent, requestCode);
            } else { // Immediate/direct call
                showLoadedAd();
            }
        } catch (Exception e) {
            Log.e("debit", e.getMessage() + errorSuffix);
            boolean showErrors = prefs.getBoolean("seether", false);
            if (showErrors)
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called from the AdMob load listener in loadAdWithDelay; it counts the show and then shows at
     * once or after the countdown screen.
     */
    public static void showAdAfterLoad(Activity activity, final long delay, final String placement) {
        prefs = activity.getSharedPreferences("reform", Context.MODE_PRIVATE);
        // Makes showLoadedAd use adMobInterstitial, fbInterstitial or unityPlacementId.
        fromLoadedAd = true;

        try {
            lastShownPlacement = placement;

            // store in local
            SharedPreferences.Editor editorDetectors = prefs.edit();
            String dateDetectors = new Date(System.currentTimeMillis()).toString();
            String keyDetectors = "detectors" + dateDetectors.replace(dashSeparator, emptyString) + placement;
            editorDetectors.putLong(keyDetectors, prefs.getLong(keyDetectors, 0) + 1);

            // update the cumulative value
            keyDetectors = "detectors" + dateDetectors.replace(dashSeparator, emptyString) + prefs.getString("grid",emptyString);
            editorDetectors.putLong(keyDetectors, prefs.getLong(keyDetectors, 0) + 1);
            editorDetectors.apply();

            // reload preferences
            prefs = activity.getSharedPreferences("reform", Context.MODE_PRIVATE);

            if(delay != 0) { // Show timer for given delay
                // Copies the "expand" text into "erickson" before the countdown; MessageActivity
                // makes the same copy in onCreate.
                prefs.edit().putString("erickson", prefs.getString("expand",emptyString)).apply();
                Intent intent = new Intent(toastContext, MessageActivity.class);
                intent.putExtra("videsh", delay);
                intent.putExtra("lovers", prefs.getString("lovers",emptyString));
                // Launches from currentActivity, not from the activity argument, which here only
                // supplies preferences.
                currentActivity.startActivityForResult(intent, requestCode);
            } else { // Immediate/direct call
                showLoadedAd();
            }
        } catch (Exception e) {
            boolean showErrors = prefs.getBoolean("seether",false);
            if(showErrors)
                Toast.makeText(toastContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * AdMob slots are just released; Facebook slots are destroyed but stay assigned; Unity needs
     * no cleanup. Nothing is done until setAdNetwork has run.
     */
    public static void destroyAds(Activity activity) {
        try {
            if(adNetwork != null) {
                // destroy ads
                if(adNetwork.equals(adMobKey)) {
                    if(interstitialAd != null) {
                        interstitialAd = null;
                    }
                    if(adMobInterstitial != null) {
                        adMobInterstitial = null;
                    }
                } else if(adNetwork.equals(facebookKey)) {
                    if(fbInterstitialAlt != null) {
                        fbInterstitialAlt.destroy();
                    }
                    if(fbInterstitial != null) {
                        fbInterstitial.destroy();
                    }
                } else if(adNetwork.equals(unityKey)) {

                } else {
                    boolean showErrors = prefs.getBoolean("seether",false);
                    if(showErrors)
                        Toast.makeText(activity, prefs.getString("rajanya",emptyString), Toast.LENGTH_LONG).show();
                }
            }
        } catch(Exception e) {
            Log.e("debit", e.getMessage());
            boolean showErrors = prefs.getBoolean("seether",false);
            if(showErrors)
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    static void onAdResult(int requestActual, int resultActual, Intent dataActual) {
        // Anything else, such as RESULT_CANCELED after the countdown screen is closed with Back,
        // shows nothing.
        if (requestActual == requestCode && resultActual == Activity.RESULT_OK)
            showLoadedAd(); // Show ad after countdown
    }

    /**
     * Shows the ad from the slot chosen by adNetwork and fromLoadedAd, copying "pearls" into
     * "erickson" just before each show. A null AdMob or Facebook slot shows nothing and writes
     * nothing.
     */
    static void showLoadedAd() {
        try{
            // Reads the static prefs left by the last method that assigned it.
            String pearls = prefs.getString("pearls", emptyString);
            if (adNetwork.equals(adMobKey)) {
                if(fromLoadedAd) {
                    if(adMobInterstitial != null) {
                        prefs.edit().putString("erickson", pearls).apply();
                        adMobInterstitial.show();
                    }
                } else {
                    if (interstitialAd != null) {
                        prefs.edit().putString("erickson", pearls).apply();
                        interstitialAd.show();
                    }
                }
            } else if(adNetwork.equals(facebookKey)) {
                if(fromLoadedAd) {
                    if(fbInterstitial != null) {
                        prefs.edit().putString("erickson", pearls).apply();
                        fbInterstitial.show();
                    }
                } else {
                    if(fbInterstitialAlt != null) {
                        prefs.edit().putString("erickson", pearls).apply();
                        fbInterstitialAlt.show();
                    }
                }
            } else if(adNetwork.equals(unityKey)) {
                // Unity always writes "erickson" and calls show, even when the placement id is
                // empty.
                if(fromLoadedAd) {
                    prefs.edit().putString("erickson", pearls).apply();
                    UnityAds.show(currentActivity, unityPlacementId);
                } else {
                    prefs.edit().putString("erickson", pearls).apply();
                    UnityAds.show(currentActivity, unityPlacementIdRef);
                }
            } else {
                // Unknown network: toast the "rajanya" text through appContext when "seether" is
                // true.
                boolean showErrors = prefs.getBoolean("seether",false);
                if(showErrors)
                    Toast.makeText(appContext, prefs.getString("rajanya",emptyString), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Log.e("debit", e.getMessage());
            boolean showErrors = prefs.getBoolean("seether",false);
            if(showErrors)
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
