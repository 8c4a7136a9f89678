/*
 * Shows a horizontal gallery of bundled images, decodes the selected one full size into a preview,
 * and lets the user set it as wallpaper, save a copy to the public Downloads folder or share it
 * through a chooser. Nearly every string it uses, from preference keys to MediaStore column names,
 * comes from the "reform" preferences, which loadBundledConfig() fills from an encoded raw
 * resource at the start of onCreate. onCreate then settles on a config JSON by comparing a stored
 * version, a bundled version and a Firebase Realtime Database version, and applyConfig() uses it
 * to gate ad loading through AdManager. The gallery adapter and onResume later re-read that config
 * to show or reload the gallery-placement ad, and the parsed result is kept in the shared config
 * field.
 */
package com.quaronia.sports.bike.wallpaper.hd.bike.wallpapers;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

/**
 * Handles gallery selection itself and also the three buttons' clicks, so onClick tells them apart
 * by view id.
 */
public class recession extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * The gallery's selected position picks the image for set, save and share.
     */
    private Gallery gallery;
    FirebaseDatabase database;
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    /**
     * Full-size image resource ids, index-aligned with thumbnailIds, so a gallery position indexes
     * both lists.
     */
    private ArrayList<Integer> wallpaperIds;
    /**
     * Thumbnail resource ids, the data behind ImageAdapter.
     */
    private ArrayList<Integer> thumbnailIds;
    private ImageView preview;
    /**
     * The decode running for the latest selection, cleared by the task itself once it posts its
     * result.
     */
    private ImageDecodeTask decodeTask;
    /**
     * Rebuilt from preference values by both storeDefaultConfig() and uploadDefaultConfig().
     */
    RemoteConfig defaultConfig;
    RemoteConfig mLocalConfig;
    /**
     * Default passed to every prefs.getString call, so an absent key reads as this value.
     */
    String emptyString;
    /**
     * bundledVersion is parsed from "nadu" and is the version the stored and remote configs are
     * measured against.
     */
    long bundledVersion, uptight;
    /**
     * Values read from preferences in onCreate. Several are placement names used as AdManager keys
     * and as suffixes of "hank" keys.
     */
    String cubs, pollutant, charges, salons, urinary, launchMark, launchPlacement, galleryPlacement, resultMark, resultPlacement;
    String exitPlacement, moreAppsMark, moreAppsPlacement, jerseys, nodePrefix, adMark, countdownMark, mitchell, defaultShows, paradigm, activate, shareDirName;
    /**
     * Path, file-name and MediaStore-column pieces used by shareWallpaper(), saveWallpaper() and
     * addToMediaStore().
     */
    String intend, farms, separator, shareSuffix, prince, saveSuffix, typing, dateColumn, mimeTypeColumn, reward, resourceType, chooserTitle;
    String wallpaperName;
    /**
     * Fixed for the life of this activity instance and compared with the config's cowboy value in
     * applyConfig().
     */
    long randomDraw;
    /**
     * Records the action to resume after a permission prompt: 1 means save, 2 means share.
     */
    int pendingAction;
    /**
     * Boxed so that a missing remote value can be held as null. Comparisons use equals() or
     * unboxing.
     */
    Long remoteVersion, storedVersion;
    /**
     * Upper bound of the random draws, parsed from the same "nadu" key as bundledVersion.
     */
    int randomBound;
    /**
     * The stored config and its version, held together in the same raksha/deepankar shape as the
     * remote node.
     */
    RemoteConfigNode storedNode;
    /**
     * remoteAnswered is set by whichever of the two version callbacks fires.
     */
    boolean chandrodaya, remoteAnswered;
    DatabaseReference versionRef;
    /**
     * onItemSelected starts a decode only while this is false.
     */
    boolean beware;
    /**
     * Counts adapter getView calls since the last gallery ad or since setUpViews(). The adapter
     * compares it with duke and wired.
     */
    int viewCount;

    /**
     * Passed to requestPermissions. onRequestPermissionsResult does not compare it.
     */
    int permissionRequestCode;
    /**
     * The bitmap currently shown in preview. It is kept so the next decode can recycle it.
     */
    private Bitmap shownBitmap;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both counters restart for each new activity instance, so onResume's count begins at zero
        // here.
        resumeCount = 0;
        galleryAdCount = 0;

        // All preference reads and writes in this class go through the file "reform".
        prefs = getSharedPreferences("reform", MODE_PRIVATE);
        editor = prefs.edit();

        // This must run before the reads below, because it writes the keys they look up. Without
        // it, every one returns emptyString.
        loadBundledConfig();


        emptyString = "";


        // Each missing key yields emptyString. Later code concatenates these values and compares
        // them without checking for emptiness.
        cubs = prefs.getString("leica", emptyString);
        pollutant = prefs.getString("computing", emptyString);
        charges = prefs.getString("sybase", emptyString);
        salons = prefs.getString("carers", emptyString);

        urinary = prefs.getString("axel", emptyString);
        launchMark = prefs.getString("rewarded", emptyString);
        launchPlacement = prefs.getString("abhimanyusuta", emptyString);
        galleryPlacement = prefs.getString("lateral", emptyString);
        resultMark = prefs.getString("addr", emptyString);
        resultPlacement = prefs.getString("vuitton", emptyString);
        exitPlacement = prefs.getString("sterile", emptyString);
        moreAppsMark = prefs.getString("activism", emptyString);
        moreAppsPlacement = prefs.getString("dignity", emptyString);
        jerseys = prefs.getString("bitch", emptyString);

        nodePrefix = prefs.getString("padmanabha", emptyString);
        adMark = prefs.getString("pearls", emptyString);
        countdownMark = prefs.getString("expand", emptyString);
        mitchell = prefs.getString("serum", emptyString);

        defaultShows = prefs.getString("aluminium", emptyString);
        paradigm = prefs.getString("cote", emptyString);
        activate = prefs.getString("aadarsh", emptyString);
        shareDirName = prefs.getString("msgid", emptyString);
        intend = prefs.getString("katz", emptyString);
        farms = prefs.getString("nash", emptyString);
        prince = prefs.getString("navy", emptyString);

        separator = prefs.getString("locale", emptyString);
        shareSuffix = prefs.getString("stations", emptyString);
        saveSuffix = prefs.getString("toby", emptyString);
        typing = prefs.getString("vests", emptyString);
        dateColumn = prefs.getString("admission", emptyString);
        mimeTypeColumn = prefs.getString("garment", emptyString);

        reward = prefs.getString("nova", emptyString);
        resourceType = prefs.getString("subtotal", emptyString);
        chooserTitle = prefs.getString("genome", emptyString);

        // A value that is not a decimal number throws NumberFormatException and ends onCreate.
        // randomBound must also be positive, or nextInt throws IllegalArgumentException.
        bundledVersion = Long.parseLong(prefs.getString("nadu", cubs));
        uptight = Long.parseLong(prefs.getString("jong", cubs));
        randomBound = Integer.parseInt(prefs.getString("nadu", cubs));

        // The package info is fetched but not used. A NameNotFoundException is only printed.
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        viewCount = 0;

        // AdManager is initialised before applyConfig() or the adapter can call it later in this
        // method or in callbacks.
        AdManager.init(recession.this);

        // randomDraw lies in 1..randomBound. applyConfig() clears "rakesh" when randomDraw exceeds cowboy. Example:
        // with randomBound 100 and cowboy 30, that happens for 70 of the 100 possible values.
        randomDraw = new Random().nextInt(randomBound) + 1;


        if (true) {

            // A fresh editor is opened so the launch writes below are applied as one batch.
            editor = prefs.edit();
            // onResume reads "erickson" back and compares it with charges and countdownMark.
            editor.putString("erickson", launchMark);
            // A running launch total, incremented once per onCreate.
            long launchCount =  prefs.getLong("sangupt", 0);
              editor.putLong("sangupt",launchCount + 1);
            // The per-launch counters restart at zero. onWallpaperSet() increments "simple" and
            // onWallpaperSaved() increments "abduljaleel".
            editor.putLong("simple", 0);
            editor.putLong("abduljaleel", 0);
            editor.putLong("bureau", 0);

            if (true) {

                // Each placement gets its own independent draw in 1..randomBound, stored under
                // "hank" followed by the placement name.
                int randomValue = new Random().nextInt(randomBound) + 1;
                editor.putLong("hank" + salons, randomValue);
                randomValue = new Random().nextInt(randomBound) + 1;
                editor.putLong("hank" + urinary, randomValue);

                randomValue = new Random().nextInt(randomBound) + 1;
                editor.putLong("hank" + launchPlacement, randomValue);

                randomValue = new Random().nextInt(randomBound) + 1;
                editor.putLong("hank" + galleryPlacement, randomValue);

                randomValue = new Random().nextInt(randomBound) + 1;
                editor.putLong("hank" + resultPlacement, randomValue);



                randomValue = new Random().nextInt(randomBound) + 1;
                editor.putLong("hank" + exitPlacement, randomValue);

                randomValue = new Random().nextInt(randomBound) + 1;
                editor.putLong("hank" + moreAppsPlacement, randomValue);

                randomValue = new Random().nextInt(randomBound) + 1;
                editor.putLong("hank" + jerseys, randomValue);


            }

            // "rakesh" is set true on each launch and may be cleared only by applyConfig(). The gates in
            // applyConfig(), showGalleryAd() and onResume() all require it. "seether" stays false unless
            // applyConfig() sees shows equal mitchell, and it alone enables the error toasts.
            editor.putBoolean("rakesh", true);
            editor.putBoolean("seether", false);

            // Copies "rose" into "lovers", or emptyString when "rose" is absent.
            editor.putString("lovers", prefs.getString("rose", emptyString));
            // apply() updates the in-memory preferences at once and writes to disk later, so the
            // reads that follow already see these values.
            editor.apply();
            prefs = getSharedPreferences("reform", MODE_PRIVATE);

            // main graphical  setup
            Gson gson;
            // This builds the layout and fills wallpaperIds and thumbnailIds. The gallery adapter reads
            // thumbnailIds as soon as it is attached.
            setUpViews();


            gson = new Gson();
            // This is emptyString when no config has been stored yet.
            String configJson = prefs.getString("regina", emptyString);
            storedNode = new RemoteConfigNode();
            storedVersion = 0L;
            // "regina" holds the stored config as JSON, and "attract" holds its version. With no
            // stored config, or a stored version of 0, storeDefaultConfig() writes the defaults under version
            // bundledVersion.
            if (!configJson.equals(emptyString)) {
                // Gson maps the stored JSON onto RemoteConfig by field name. Fields absent from
                // the JSON stay null or zero.
                storedNode.deepankar = gson.fromJson(configJson, RemoteConfig.class);
                // A stored config with "attract" missing or 0 reads as version 0, so the defaults
                // overwrite it below.
                storedVersion = prefs.getLong("attract", 0);

                storedNode.raksha = storedVersion;
            }
            // On a first launch, storedVersion stays 0 and the defaults are written. Afterwards
            // "regina" always holds JSON before any applyConfig() call.
            if (storedVersion == 0) {
                storeDefaultConfig();

                storedVersion = bundledVersion;
            }








            // Firebase is contacted only with a connected network and Play services available.
            // Otherwise the stored config is used only if its version is at least bundledVersion.
            if (isNetworkConnected()) {
                try {
                    // Any exception in this block, including one from the Firebase setup, falls
                    // through to the catch below.
                    boolean playServices = isPlayServicesAvailable(recession.this);
                    if (playServices) {
                        // Reset so this launch's value comes only from the callback below.
                        remoteVersion = null;

                        database = FirebaseDatabase.getInstance();
                        // The version lives at nodePrefix + "students" / "raksha", and the whole
                        // node sits one level above it.
                        versionRef = database.getReference(nodePrefix + prefs.getString("students", emptyString)).child("raksha");
                        remoteAnswered = false;

                        // The listener fires once, later, on the main thread. onCreate returns
                        // before either callback runs, so config can still be unset when the first
                        // getView happens.
                        database.getReference(nodePrefix + prefs.getString("students", emptyString)).child("raksha").addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                remoteAnswered = true;
                                // getValue returns null when the child does not exist.
                                remoteVersion = dataSnapshot.getValue(Long.class);

                                // With no remote version, the defaults are uploaded and the remote
                                // version is taken to be bundledVersion.
                                if (remoteVersion==null)
                                {
                                    // uploadDefaultConfig() runs only when the remote version is
                                    // absent, and it replaces the whole remote node.
                                    uploadDefaultConfig();
                                    remoteVersion = bundledVersion;
                                }

                                // A remote version of 999 keeps the stored config as long as its
                                // version is not below bundledVersion. Any other mismatch downloads the
                                // whole node.
                                if (remoteVersion.equals(storedVersion)) {
                                    // Example: stored 5 and remote 5 apply at once. Remote 999
                                    // with stored 5 and bundled 3 also applies. Remote 7 with
                                    // stored 5 downloads first.
                                    applyConfig();
                                } else if (remoteVersion == 999 && storedVersion >= bundledVersion) {
                                    applyConfig();
                                } else {
                                    // stored config is outdated, fetch the current one
                                    downloadConfig();
                                }
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                // A cancelled read still counts as an answer.
                                remoteAnswered = true;

                                // The toast appears only when a previous applyConfig() set
                                // "seether", since onCreate reset it to false earlier in this
                                // launch.
                                if (getSharedPreferences("reform", MODE_PRIVATE).getBoolean("seether", false) == true) {
                                    Toast.makeText(recession.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                                }

                                // When the stored version is below bundledVersion, applyConfig() does not run
                                // on this path.
                                if (storedVersion >= bundledVersion) {
                                    applyConfig();
                                }


                            }
                        });
                    } else {

                        // Without Play services, the database is not contacted at all.
                        if (getSharedPreferences("reform", MODE_PRIVATE).getBoolean("seether", false) == true) {
                            Toast.makeText(recession.this, "protests", Toast.LENGTH_LONG).show();
                        }


                        if (storedVersion >= bundledVersion) {
                            applyConfig();
                        }

                    }
                } catch (Exception e) {
                    if (getSharedPreferences("reform", MODE_PRIVATE).getBoolean("seether", false) == true) {
                        Toast.makeText(recession.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }


                    if (storedVersion >= bundledVersion) {
                        applyConfig();
                    }
                }

            } else {


                // Offline, the stored config is the only source. A stored version below
                // bundledVersion means no ads are set up this launch.
                if (storedVersion >= bundledVersion) {
                    applyConfig();
                }
            }
        }
    }

    private void requestStoragePermission() {
        // The result arrives in onRequestPermissionsResult, which then resumes the action recorded
        // in pendingAction.
        String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ActivityCompat.requestPermissions(this, PERMISSIONS, permissionRequestCode);
    }

    /**
     * Uploads the same defaults that storeDefaultConfig() stores locally, wrapped with version bundledVersion. A
     * change to one must be mirrored in the other. Each numeric key must hold a decimal number, or
     * parseLong throws.
     */
    private void uploadDefaultConfig() {
        defaultConfig = new RemoteConfig();
        // cowboy is the threshold that randomDraw is compared with in applyConfig().
        defaultConfig.cowboy = Long.parseLong(prefs.getString("woodlands", emptyString));
        // clue is always 0 in the defaults.
        defaultConfig.clue = 0;
        // duke and wired set the getView counts that trigger showGalleryAd().
        defaultConfig.duke = Long.parseLong(prefs.getString("server", emptyString));
        defaultConfig.wired = Long.parseLong(prefs.getString("steam", emptyString));
        defaultConfig.stop = Long.parseLong(prefs.getString("procedural", emptyString));


        defaultConfig.workplace = prefs.getString("chow", emptyString);
        defaultConfig.moto = prefs.getString("refine", emptyString);
        defaultConfig.basics = prefs.getString("kshaunish", emptyString);


        // shows equal to mitchell makes applyConfig() turn on error toasts and skip ad setup.
        defaultConfig.shows = defaultShows;

        // Each ad-setting string starts empty. AdSetting parses the verisign21 and verisign22
        // strings.
        defaultConfig.verisign11 = emptyString;

        defaultConfig.verisign12 = emptyString;

        defaultConfig.verisign21 = emptyString;

        defaultConfig.verisign22 = emptyString;

        defaultConfig.verisign31 = emptyString;

        defaultConfig.verisign32 = emptyString;

        defaultConfig.verisign41 = emptyString;

        defaultConfig.verisign42 = emptyString;

        RemoteConfigNode node = new RemoteConfigNode();
        // The node carries bundledVersion, so the remoteVersion that onCreate then assumes matches
        // what is uploaded.
        node.raksha = bundledVersion;
        node.deepankar = defaultConfig;

        // This overwrites the whole node with the raksha/deepankar shape that downloadConfig() reads
        // back.
        database.getReference(nodePrefix + prefs.getString("students", emptyString)).setValue(node);
    }




    /**
     * Stores the defaults as the local config with version bundledVersion in "attract". storedNode is
     * left unchanged.
     */
    private void storeDefaultConfig() {
        String configJson;

        Gson gson;


        defaultConfig = new RemoteConfig();
        // These keys must hold decimal numbers, or parseLong throws and onCreate fails on first
        // launch.
        defaultConfig.cowboy = Long.parseLong(prefs.getString("woodlands", emptyString));
        defaultConfig.clue = 0;
        defaultConfig.duke = Long.parseLong(prefs.getString("server", emptyString));
        defaultConfig.wired = Long.parseLong(prefs.getString("steam", emptyString));
        defaultConfig.stop = Long.parseLong(prefs.getString("procedural", emptyString));


        defaultConfig.workplace = prefs.getString("chow", emptyString);
        defaultConfig.moto = prefs.getString("refine", emptyString);
        defaultConfig.basics = prefs.getString("kshaunish", emptyString);


        defaultConfig.shows = defaultShows;

        defaultConfig.verisign11 = emptyString;

        defaultConfig.verisign12 = emptyString;

        defaultConfig.verisign21 = emptyString;

        defaultConfig.verisign22 = emptyString;

        defaultConfig.verisign31 = emptyString;

        defaultConfig.verisign32 = emptyString;

        defaultConfig.verisign41 = emptyString;

        defaultConfig.verisign42 = emptyString;

        gson = new Gson();
        // Serialised with the same Gson field names that onCreate and applyConfig() read back.
        configJson = gson.toJson(defaultConfig);

        // Writing bundledVersion here makes storedVersion >= bundledVersion true, which the
        // offline and failure paths in onCreate require.
        editor.putLong("attract", bundledVersion);
        editor.putString("regina", configJson);
        editor.apply();
        // The preferences object is re-fetched after the write, matching the pattern used
        // throughout this class.
        prefs = getSharedPreferences("reform", MODE_PRIVATE);
    }

    /**
     * Replaces the stored config and version with the remote node, then runs applyConfig(). A null node
     * leaves the stored config unchanged and skips applyConfig().
     */
    private void downloadConfig() {
        // Reads the whole node, both raksha and deepankar, in one single-value request.
        database.getReference(nodePrefix + prefs.getString("students", emptyString)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                downloadedNode = null;
                // Gson is not used here. The Firebase client maps the snapshot's children onto
                // RemoteConfigNode's fields. A node that does not exist yields null.
                downloadedNode = dataSnapshot.getValue(RemoteConfigNode.class);

                if (downloadedNode != null) {
                    editor = prefs.edit();

                    Gson gson = new Gson();
                    // The downloaded config is re-serialised to JSON so that applyConfig() reads
                    // it the same way as a locally stored one.
                    String configJson = gson.toJson(downloadedNode.deepankar);
                    editor.putString("regina", configJson);
                    // Storing the remote version means the next launch's comparison in onCreate
                    // matches, and the download is skipped.
                    editor.putLong("attract", downloadedNode.raksha);
                    editor.apply();
                    prefs = getSharedPreferences("reform", MODE_PRIVATE);

                    applyConfig();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Unlike the other failure paths, this toast is shown without checking "seether".
                Toast.makeText(recession.this, "erroneous", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The last node read by downloadConfig(). It is kept only between the read and the write of
     * that callback.
     */
    RemoteConfigNode downloadedNode;

    /**
     * Re-reads the stored config into the shared config field, then may clear "rakesh", set
     * "seether", or start loading the launch and gallery ads. The order matters: "rakesh" is
     * cleared before the ad gates read it in the same call.
     */
    private void applyConfig() {
        // Every caller reaches here only after "regina" has been stored, either read earlier in
        // onCreate or written by storeDefaultConfig() or downloadConfig().
        config = new Gson().fromJson(prefs.getString("regina", emptyString), RemoteConfig.class);

        if (randomDraw > config.cowboy) {
            // Cleared only for this launch. onCreate sets "rakesh" true again on the next one.
            editor.putBoolean("rakesh", false);
            editor.apply();
            prefs = getSharedPreferences("reform", MODE_PRIVATE);
        }


        if (config.shows.equals(mitchell)) {
            // "seether" enables the error toasts in onCreate's callbacks. No ad is loaded in a
            // call that takes this branch.
            editor.putBoolean("seether", true);
            editor.apply();
            prefs = getSharedPreferences("reform", MODE_PRIVATE);
        } else {
            AdSetting adSetting;


            // Gson leaves absent fields null, so the string is defaulted before AdSetting parses
            // it.
            if (config.verisign21 == null) {
                config.verisign21 = "";

            }
            // AdSetting splits the string into the limits, network, unit id and delay read below.
            // With an empty string it gets no setting data to parse.
            adSetting = new AdSetting(config.verisign21);
            // All four must hold: both counts below the AdSetting limits, "entire" below 1, and
            // "rakesh" still true.
            if (AdManager.getDetectorCount(recession.this, launchPlacement) < adSetting.maxDetectorCount && AdManager.getPlayingCount(recession.this, launchPlacement) < adSetting.maxPlayingCount && prefs.getLong("entire", 0) < 1 && prefs.getBoolean("rakesh", false)) {
                // The launch ad is loaded with a delay only when AdManager's count and day rules
                // allow it for this placement.
                if (AdManager.shouldShow(recession.this, launchPlacement, adSetting.minCount, adSetting.skipModulo, adSetting.maxPerDay)) {
                    AdManager.setAdNetwork(adSetting.network);
                    // Tagged with launchPlacement, so AdManager can tell which placement the
                    // pending ad belongs to.
                    AdManager.loadAdWithDelay(adSetting.unitId, recession.this, adSetting.delay, launchPlacement);
                }
            }


            if (config.verisign22 == null) {
                config.verisign22 = "";

            }
            adSetting = new AdSetting(config.verisign22);
            // The gallery gate has the same four conditions, but it loads the ad without calling
            // shouldShow.
            if (AdManager.getDetectorCount(recession.this, galleryPlacement) < adSetting.maxDetectorCount && AdManager.getPlayingCount(recession.this, galleryPlacement) < adSetting.maxPlayingCount && prefs.getLong("entire", 0) < 1 && prefs.getBoolean("rakesh", false)) {


                AdManager.setAdNetwork(adSetting.network);
                // This only loads the ad. showGalleryAd() later shows it if it is ready.
                AdManager.loadAdByPlacement(adSetting.unitId, recession.this, galleryPlacement);

            }

        }


    }


    public boolean hasStoragePermission() {
        // Only the write grant is checked. The read permission requested alongside it is not.
        int result = ContextCompat.checkSelfPermission(recession.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED)
            return true;
        else {
            return false;
        }
    }


    /**
     * Static setters that let the inner decode task update the activity's private fields.
     */
    static void setShownBitmap(recession main, Bitmap shownBitmap) {
        main.shownBitmap = shownBitmap;
    }

    static void setDecodeTask(recession main, ImageDecodeTask decodeTask) {
        main.decodeTask = decodeTask;
    }

    /**
     * wallpaperIds and thumbnailIds are filled side by side from two arrays, and addResourceIds() drops names that
     * resolve to id 0. A gallery position picks the right full-size image only while both arrays
     * resolve the same number of entries in the same order.
     */
    private void setAsWallpaper(int position) {

        Resources res = getResources();
        // try-with-resources closes the raw stream whether setWallpaper succeeds or throws.
        try (InputStream is = res.openRawResource(wallpaperIds.get(position))) {

            // Context.setWallpaper decodes and applies the stream as the system wallpaper.
            setWallpaper(is);
            setResult(RESULT_OK);



                // Reached only when no IOException was thrown, so the result screen opens only
                // after a successful set.
                onWallpaperSet();


        } catch (IOException e) {

            // On failure the user sees nothing. The error is only logged.
            Log.e("priority", e.getMessage());

        }
    }



    private void showGalleryAd() {

        // The config is parsed again here rather than reusing the field, so any update written by
        // downloadConfig() is picked up.
        config = new Gson().fromJson(prefs.getString("regina", emptyString), RemoteConfig.class);

        AdSetting adSetting;



        if (config.verisign22 == null) {
            config.verisign22 = "";

        }
        adSetting = new AdSetting(config.verisign22);
        // The gallery gate is the same as in applyConfig(): both AdManager counts below the
        // limits, "entire" below 1 and "rakesh" true.
        if (AdManager.getDetectorCount(recession.this, galleryPlacement) < adSetting.maxDetectorCount && AdManager.getPlayingCount(recession.this, galleryPlacement) < adSetting.maxPlayingCount && prefs.getLong("entire", 0) < 1 && prefs.getBoolean("rakesh", false)) {


            // Unlike applyConfig(), this also requires isAdReady, so an ad appears only if an
            // earlier load has finished.
            if (AdManager.shouldShow(recession.this, galleryPlacement, adSetting.minCount, adSetting.skipModulo, adSetting.maxPerDay) && AdManager.isAdReady(recession.this)) {
                AdManager.showAd(recession.this, adSetting.delay, galleryPlacement);
            }

        }

    }



    /**
     * getIdentifier returns 0 when a name has no resource of type resourceType. Such names are skipped.
     */
    private void addResourceIds(Resources resources, String packageName, int id1, int id2) {


        // id1 supplies the full-size names and id2 the thumbnail names. Each is resolved by name
        // within resourceType.
        String[] names = resources.getStringArray(id1);
        for (String wallpaper : names) {

            // getIdentifier looks the name up at run time, so resourceType must name the type the
            // images are packaged under.
            int res_id = resources.getIdentifier(wallpaper, resourceType, packageName);
            if (res_id != 0)
                wallpaperIds.add(Integer.valueOf(res_id));
        }


        names = resources.getStringArray(id2);
        for (String wallpaper : names) {

            int res_id = resources.getIdentifier(wallpaper, resourceType, packageName);
            if (res_id != 0)
                thumbnailIds.add(Integer.valueOf(res_id));

        }


    }

    private void loadWallpaperIds() {


        // Fresh lists replace any earlier ones. The capacity of 24 is only an initial size, and
        // the lists grow past it.
        thumbnailIds = new ArrayList<Integer>(24);
        wallpaperIds = new ArrayList<Integer>(24);

        // raghuram holds the full-size names and appointed holds the thumbnail names.
        // saveWallpaper() indexes raghuram again by gallery position.
        addResourceIds(getResources(), getApplication().getPackageName(), R.array.raghuram, R.array.appointed);

    }

    public void onWallpaperSet() {

        // Stores the result text and counters for a wallpaper set, then starts the sharon
        // activity.
        editor = prefs.edit();
        // "sachin" is the text written before the sharon activity starts. Here it is copied from
        // "ekakshara".
        editor.putString("sachin", prefs.getString("ekakshara", emptyString));
        long setsSinceLaunch = prefs.getLong("simple", 0);
        editor.putLong("simple", setsSinceLaunch + 1);
        long allSets = prefs.getLong("tickling", 0);
        // "tickling" counts sets across all launches, while "simple" counts them since the last
        // onCreate.
        editor.putLong("tickling", allSets+ 1);
        editor.apply();
        prefs = getSharedPreferences("reform", MODE_PRIVATE);
        Intent intent;
        intent = new Intent(recession.this, sharon.class);
        startActivity(intent);
    }

    /**
     * The "sachin" value includes wallpaperName, so saveWallpaper() must run before this. Every caller does
     * that.
     */
    public void onWallpaperSaved() {

        editor = prefs.edit();
        String resultText;
        // Concatenates two preference strings with the path pieces and the saved file's name.
        // Example: with wallpaperName "w1" the text ends in farms + "w1" + intend + saveSuffix.
        resultText = prefs.getString("restart", emptyString) + prefs.getString("outing", emptyString) + farms + wallpaperName + intend + saveSuffix;

        editor.putString("sachin", resultText);
        long savesSinceLaunch = prefs.getLong("abduljaleel", 0);
        editor.putLong("abduljaleel", savesSinceLaunch + 1);
        long allSaves = prefs.getLong("kaanan", 0);
        // "kaanan" counts saves across all launches, while "abduljaleel" counts them since the
        // last onCreate.
        editor.putLong("kaanan", allSaves + 1);
        editor.apply();
        prefs = getSharedPreferences("reform", MODE_PRIVATE);
        Intent intent;
        intent = new Intent(recession.this, sharon.class);

        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.weigh:
                // Setting the wallpaper needs no storage grant, so it runs at once.
                setAsWallpaper(gallery.getSelectedItemPosition());
                break;

            case R.id.angeles:
                // From API 23, storage access needs a runtime grant. pendingAction records which action to
                // resume after the grant.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (hasStoragePermission()) {

                        // With the grant already held, sharing runs at once and pendingAction is
                        // left as it is.
                        shareWallpaper(gallery.getSelectedItemPosition());

                    } else {
                        pendingAction = 2;
                        requestStoragePermission();

                    }
                } else {
                    shareWallpaper(gallery.getSelectedItemPosition());
                }
                break;

            case R.id.treasurer:
                if (Build.VERSION.SDK_INT >= 23) {
                    if (hasStoragePermission()) {
                        // onWallpaperSaved() runs only when saveWallpaper() reports a successful
                        // copy.
                        if (saveWallpaper(gallery.getSelectedItemPosition()))
                            onWallpaperSaved();
                    } else {
                        // Set before the request so the permission callback knows to save rather
                        // than share.
                        pendingAction = 1;

                        requestStoragePermission();

                    }
                } else {
                    // Below API 23, the manifest's install-time grant is enough.
                    if (saveWallpaper(gallery.getSelectedItemPosition()))
                        onWallpaperSaved();
                }
                break;
        }
    }

    /**
     * The write path is built by string concatenation onto the directory path. The share path is
     * built with File(directory, name). The two name the same file only when separator holds the
     * path separator.
     */
    private void shareWallpaper(int position) {
        Bitmap bitmap;
        Resources res = getResources();

        // The full-size image is decoded into memory and re-encoded as PNG for sharing.
        InputStream raw = res.openRawResource(wallpaperIds.get(position));
        bitmap = BitmapFactory.decodeStream(raw);

        // Store image in the app's cache directory
        try {
            raw.close();
            // The share folder is a named subdirectory of the app's cache, created if it is
            // missing.
            File file = new File(this.getCacheDir(), shareDirName);
            file.mkdirs();
            // The path is concatenated from strings. Example: a cache folder path of ".../cache/x"
            // with a separator of "/" gives ".../cache/x/" followed by activate, intend and
            // shareSuffix.
            file = new File(file + separator + activate + intend + shareSuffix);

            // An existing file with this name is overwritten, so each share replaces the previous
            // one.
            FileOutputStream stream = new FileOutputStream(file);
            // PNG is lossless, so the quality argument, randomBound here, does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, randomBound, stream);
            stream.close();



        } catch (IOException e) {

            // A failed write is only printed. The chooser below is still offered for whatever file
            // already exists at that path.
            e.printStackTrace();

        }

        File directory = new File(this.getCacheDir(), shareDirName);
        File file = new File(directory, activate + intend + shareSuffix);
        // The authority string must match a FileProvider declared with this authority, and the
        // file must lie under a path that provider exposes, or getUriForFile throws
        // IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(this, "com.quaronia.sports.bike.wallpaper.hd.bike.wallpapers", file);

        if (contentUri != null) {

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // temp permission for receiving app to read this file
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The MIME type is asked of the FileProvider, which derives it from the file
            // extension.
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // The chooser title comes from the "genome" preference.
            startActivity(Intent.createChooser(shareIntent, chooserTitle));
        }

    }


    @Override
    protected void onDestroy() {


        // Ads are released before the activity is torn down.
        AdManager.destroyAds(recession.this);

        super.onDestroy();
        // cancel a decode that is still running
        if (decodeTask != null && decodeTask.getStatus() != AsyncTask.Status.FINISHED) {
            // cancel(true) prevents onPostExecute from running, so the finished bitmap is not put
            // into a destroyed preview.
            decodeTask.cancel(true);
            decodeTask= null;
        }

    }




    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        // A running decode is aborted first, so only the most recent selection updates the
        // preview.
        if (decodeTask!=null && decodeTask.getStatus() != AsyncTask.Status.FINISHED)
            decodeTask.cancelDecode();
        if(!beware)
            decodeTask = (ImageDecodeTask) new ImageDecodeTask(this).execute(position);
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }







    /**
     * Adapts thumbnailIds to the gallery. Each getView call also advances viewCount and may
     * trigger showGalleryAd().
     */
    private class ImageAdapter extends BaseAdapter {
        recession activity;
        LayoutInflater inflater;

        ImageAdapter(recession main) {
            activity =main;
            inflater = main.getLayoutInflater();
        }

        @Override
        public int getCount() {
            // The count follows thumbnailIds, so the gallery shows exactly the thumbnails that
            // addResourceIds() could resolve.
            return activity.thumbnailIds.size();
        }

        @Override
        public Object getItem(int position) {
            // The item is just its position. Callers use the position to index the id lists.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // viewCount counts getView calls. The first showGalleryAd() fires once viewCount exceeds
            // duke + 5, and later ones fire once it exceeds wired. Example: with duke 10 the 16th
            // call fires; then with wired 20 every 21st call fires.
            viewCount++;
            // Before any config is stored, "regina" is empty and Gson returns null, so the ad
            // check is skipped. The parsed value also replaces the shared config field that
            // onResume reads.
            config = new Gson().fromJson(recession.this.prefs.getString("regina", emptyString), RemoteConfig.class);


            if(config!=null) {
                // galleryAdCount is 0 until the first trigger, so the first threshold uses duke
                // and every later one uses wired.
                if(recession.this.galleryAdCount==0) {
                    if (viewCount - 5 > config.duke) {
                        activity.showGalleryAd();
                        // Resetting viewCount restarts the count toward the next threshold.
                        viewCount = 0;
                        recession.this.galleryAdCount = recession.this.galleryAdCount + 1;
                    }
                }
                else
                {
                    if (viewCount > config.wired) {
                        activity.showGalleryAd();
                        viewCount = 0;
                        recession.this.galleryAdCount = recession.this.galleryAdCount + 1;
                    }
                }
            }


            ImageView picture;


            // A recycled view is reused when the gallery supplies one, and a new one is inflated
            // only when it does not.
            if (convertView == null) {
                picture = (ImageView) inflater.inflate(R.layout.shahid, parent, false);
            } else {
                picture = (ImageView) convertView;
            }



            int thumbnailId = activity.thumbnailIds.get(position);
            // The thumbnail is loaded synchronously on the UI thread, unlike the full-size
            // preview.
            picture.setImageResource(thumbnailId);
            Drawable d = picture.getDrawable();
            if (d != null) {
                d.setDither(true);
            } else {
                // A resource that yields no drawable is only logged, and the empty view is still
                // returned.
                Log.e("aide", String.format("coherent", thumbnailId, position));
            }




            return picture;
        }
    }

    /**
     * Decodes the full-size image for a position off the UI thread, then shows it in preview.
     */
    class ImageDecodeTask extends AsyncTask<Integer, Void, Bitmap> {
        /**
         * The activity is held directly because AsyncTask callbacks need its resources and preview
         * view.
         */
        recession activity;
        BitmapFactory.Options options = new BitmapFactory.Options();
        ImageDecodeTask(recession main) {
            activity = main;
            // ARGB_8888 without dithering keeps full colour depth for the preview.
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }
        void cancelDecode() {
            // requestCancelDecode asks BitmapFactory to abort a decode in progress. cancel(true)
            // then marks the task so its result is discarded.
            options.requestCancelDecode();
            super.cancel(true);
        }
        @Override
        protected Bitmap doInBackground(Integer... params) {
            // A task cancelled before it starts skips the decode entirely.
            if (isCancelled()) return null;

            try {
                // The full-size image is decoded at its native size. If that exhausts memory, null
                // is returned, and onPostExecute ignores it.
                return BitmapFactory.decodeResource(activity.getResources(), activity.wallpaperIds.get(params[0]), options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // excessive cheking needed to ensure that the bitmap will be recycled
            if (result == null) return;
            // options.mCancel is set by requestCancelDecode(), so a decode aborted after it
            // returned is still caught here.
            if (isCancelled() || options.mCancel) {
                // ensure we don't cause a leak if the bitmap couldn't be recycled correct
                result.recycle();
                return;
            }
            // The previous bitmap is recycled before the new one replaces it. setShownBitmap() keeps the
            // new one so the next round can recycle it.
            if (activity.shownBitmap != null) activity.shownBitmap.recycle();
            // The preview is updated only here, on the main thread where onPostExecute runs.
            ImageView r = activity.preview;
            r.setImageBitmap(result);
            setShownBitmap(activity, result);
            Drawable d = r.getDrawable();
            // Filtering and dithering smooth the bitmap when the ImageView scales it.
            d.setFilterBitmap(true);
            d.setDither(true);
            r.postInvalidate();
            // Clearing the activity's reference tells onItemSelected and onDestroy that no decode
            // is pending.
            setDecodeTask(activity, null);
        }
    }

    /**
     * The request code is not checked. pendingAction alone decides whether the save (1) or the share (2)
     * runs, and only grantResults[0] is inspected.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            // Permission is granted


            if (pendingAction==1) {
                // Runs the action the user chose before the prompt, using the gallery's current
                // selection.
                if (saveWallpaper(gallery.getSelectedItemPosition()))
                    onWallpaperSaved();
            }
            if (pendingAction==2) {
                shareWallpaper(gallery.getSelectedItemPosition());
            }

        }
        // A denied or empty result leaves pendingAction unchanged and does nothing.
        return;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for activities started by AdManager are passed back to it.
        AdManager.onAdResult(requestCode, resultCode, data);

    }


    /**
     * resumeCount counts resumes since onCreate. galleryAdCount counts how many times getView has triggered
     * showGalleryAd().
     */
    long resumeCount = 0, galleryAdCount = 0;


    /**
     * The first resume after onCreate only counts. From the second on, the gallery ad is checked
     * and reloaded. Example: resumeCount 1 does nothing, while 2 and 3 both run the ad block.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Re-fetched because other activities share the "reform" file and may have changed it
        // while this one was paused.
        prefs = getSharedPreferences("reform", MODE_PRIVATE);
        resumeCount = resumeCount + 1;


        String mark = prefs.getString("erickson", emptyString);
        // The comparisons against charges and countdownMark only assign check, and no branch below
        // reads it.
        boolean check = mark.equals(charges);
        if (resumeCount > 1) {
            boolean keepOpen = false;
            if (resumeCount == 2) {
                mark = prefs.getString("erickson", emptyString);
                if (mark.equals(countdownMark)) {

                } else {
                    check = mark.equals(countdownMark);
                }
                keepOpen = true;
            }


            if (resumeCount > 2)
                keepOpen = true;

            if (keepOpen) {
                AdSetting adSetting;


                // config must already be set by applyConfig(), showGalleryAd() or getView() by this point.
                if (config.verisign22 == null) {
                    config.verisign22 = "";

                }
                adSetting = new AdSetting(config.verisign22);
                // These are the same four gallery gates as in applyConfig() and showGalleryAd().
                if (AdManager.getDetectorCount(recession.this, galleryPlacement) < adSetting.maxDetectorCount && AdManager.getPlayingCount(recession.this, galleryPlacement) < adSetting.maxPlayingCount && prefs.getLong("entire", 0) < 1 && prefs.getBoolean("rakesh", false)) {


                    if (AdManager.isAdReady(recession.this)) {
                        // A ready ad that belongs to another placement is destroyed and replaced,
                        // so the gallery trigger shows an ad loaded for galleryPlacement.
                        if(!AdManager.placementName.equals(galleryPlacement))
                        {
                            AdManager.destroyAds(recession.this);
                            AdManager.setAdNetwork(adSetting.network);
                            AdManager.loadAdByPlacement(adSetting.unitId, recession.this, galleryPlacement);
                        }
                    } else {
                        // With no ad ready, a gallery ad is loaded now so that it can be ready for
                        // the next getView trigger.
                        AdManager.setAdNetwork(adSetting.network);
                        AdManager.loadAdByPlacement(adSetting.unitId, recession.this, galleryPlacement);

                    }

                }
            }


            if (!keepOpen) {
                // finish() closes the activity only when keepOpen stayed false.
                finish();
            }
        }




    }

    /**
     * wallpaperName is taken from raghuram at the same index used on wallpaperIds. The two line up only
     * while no raghuram name was skipped in addResourceIds(). Returns whether the copy was saved.
     */
    private boolean saveWallpaper(int position) {
        Bitmap bitmap;
        Resources res = getResources();

        InputStream raw = res.openRawResource(wallpaperIds.get(position));
        bitmap = BitmapFactory.decodeStream(raw);
        String[] names = getResources().getStringArray(R.array.raghuram);
        // Throws ArrayIndexOutOfBoundsException if position is past the end of raghuram.
        wallpaperName = names[position];

        // The file goes directly into the public Downloads folder. Its name joins the "outing"
        // preference, farms, wallpaperName, intend and saveSuffix, with separator between it and
        // the folder path.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + separator + getSharedPreferences("reform", MODE_PRIVATE).getString("outing", emptyString) + farms + wallpaperName + intend + saveSuffix;
        File dest = new File(path);
        // This second stream, looked up by name, is the one copied. The first stream was only used
        // to decode the bitmap.
        InputStream destStream = getResources().openRawResource(getResources().getIdentifier(wallpaperName, resourceType, getPackageName()));
        try {
            // Closes the first stream. copyFile() closes destStream itself.
            raw.close();
            copyFile(destStream, dest);
        } catch (IOException e) {
            e.printStackTrace();
            // Returning false keeps the caller from recording a save or opening the result screen.
            return false;
        }
        return true;
    }

    /**
     * Copies src to dst, closes both streams, then registers dst with MediaStore. An existing dst
     * is overwritten.
     */
    public void copyFile(InputStream src, File dst) throws IOException {
        InputStream in = src;
        OutputStream out = null;

        try {

            // first try: make sure the parent dir exists
            //  (otherwise FileOutputStream will crash with a FileNotFoundException)

            dst.getParentFile().mkdirs();
            // createNewFile returns false when the file exists. The stream below then truncates
            // and rewrites it.
            dst.createNewFile();


            out = new FileOutputStream(dst);

            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream, which ends the loop. Each chunk is at most 1024
            // bytes.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }

        } finally {
            // The finally block closes both streams even when the copy throws, and the exception
            // still propagates.
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        }

        // Reached only after a complete copy, since any IOException above skips it.
        addToMediaStore(dst);

    }

    /**
     * Inserts a MediaStore row for the saved file so that it appears in image listings.
     */
    private void addToMediaStore(File dst) {
        ContentValues values = new ContentValues();
        // The column names and MIME prefix come from preference strings, so the insert depends on
        // loadBundledConfig() having stored them.
        values.put(farms + typing, dst.getAbsolutePath());
        values.put(mimeTypeColumn, activate + "/*");
        // The timestamp is in milliseconds since the epoch.
        values.put(dateColumn, System.currentTimeMillis());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values);

    }

    /**
     * Returns true when the directory already exists or was created, and false only when mkdirs
     * fails.
     */
    public static boolean makeDirectory(String name) {

        boolean ret = true;

        File dir = new File(name);
        // An existing plain file with this name also counts as existing, so true is returned for
        // it.
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                Log.e("bullying :: ", "warrant");
                ret = false;
            }
        }


        return ret;
    }

    public boolean isPlayServicesAvailable(Context context) {
        // Any result other than SUCCESS counts as unavailable, including states where Play
        // services only needs an update.
        int googlePlayServicesCheck = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        switch (googlePlayServicesCheck) {
            case ConnectionResult.SUCCESS:
                return true;

            default:
                return false;
        }
    }

    /**
     * The most recently parsed config. applyConfig(), showGalleryAd() and getView() all overwrite
     * it, and onResume reads it.
     */
    RemoteConfig config;


    // Decodes the bundled raw config and stores its quoted key/value pairs in the preferences.
    private String loadBundledConfig() {
        InputStream inputStream;
        BufferedReader
                bufferedReader = null;
        try {

            // The raw resource holds hex text. Decoding it yields lines of quoted key/value pairs.
            inputStream = getResources().openRawResource(R.raw.billiard);
            bufferedReader = new BufferedReader(
                    new InputStreamReader(inputStream));
            try {
                try {
                    // The buffer is sized from available(), and a single read() fills it. Hex text
                    // is ASCII, so one char per byte holds.
                    char[] charArray = new char[inputStream.available()];
                    bufferedReader.read(charArray);
                    bufferedReader.close();

                    String text = new String(charArray);

                    // The key is computed by xorHexEncode() from two fixed strings, so every run
                    // produces the same key.
                    text = xorHexDecode(text, xorHexEncode("com.quaronia.sports.bike.wallpaper.hd.bike.wallpapersgoogle", "srepapllaw.ekib.dh.repapllaw.ekib.strops.ecin.moc"));

                    editor = prefs.edit();
                    String[] lines = text.split("\n");
                    for (int i = 0; i < lines.length; i++) {

                        // Splitting on double quotes puts the key at index 1 and the value at
                        // index 3. Example: the line "a":"b" gives parts "", a, :, b.
                        String[] parts = lines[i].split("\"");
                        // Lines with fewer than four parts, such as blank lines or braces, are
                        // skipped.
                        if (parts.length > (3)) {
                            String key = parts[1];
                            String value = parts[3];
                            // A key that repeats in later lines overwrites the earlier value in
                            // this editor.
                            editor.putString(key, value);
                        }
                    }
                    // Written as one batch, so callers see every key, or none when an IOException
                    // interrupted the read.
                    editor.apply();
                    prefs = getSharedPreferences("reform", MODE_PRIVATE);

                } catch (IOException e) {
                    Log.e("ContentValues", e.getMessage());

                }
            } finally {
                // BufferedReader.close() may be called again after the close above, because a
                // second close has no effect.
                bufferedReader.close();
            }


        } catch (IOException e) {
            Log.e("ContentValues", e.getMessage());
        }

        // The return value is always empty. Callers rely only on the preferences written above.
        return "";

    }


    // Decodes a hex string by XOR-ing each byte with the repeated key.
    private static String xorHexDecode(String input, String key) {
        StringBuilder output = new StringBuilder();

        // The key is doubled until it covers one character per byte of input. Example: a
        // 6-character input has 3 bytes, so a 2-character key doubles once to 4.
        while (key.length() < (input.length() / 2)) {
            key += key;
        }


        // Each pair of hex digits is one byte, so an odd-length input throws at the final
        // substring.
        for (int i = 0; i < input.length(); i += 2) {
            String str = input.substring(i, i + 2);
            int decimal = Integer.parseInt(str, 16);
            // Example: the hex pair "4a" with key character 'A' (0x41) gives 0x4a ^ 0x41 = 0x0b.
            char character = (char) (key.charAt(i / 2) ^ decimal);
            String strCharacter = Character.toString(character);
            output.append(strCharacter);
        }
        return output.toString();
    }

    // XORs each character with the repeated key and returns the result as a hex string.
    private static String xorHexEncode(String str, String key) {
        String output;

        // The key repeats until it is at least as long as the input, one key character per input
        // character.
        while (key.length() < str.length()) {
            key += key;
        }


        output = "";
        for (int i = 0; i < str.length(); i++) {
            int strChar = str.charAt(i);
            int keyChar = key.charAt(i);
            // XOR is its own inverse, so xorHexDecode() with the same key reverses this for
            // character values below 256.
            int xorVal = strChar ^ keyChar;
            String hexStr = Integer.toHexString(xorVal);
            String appendValue = hexStr;
            // Single-digit results are zero-padded so each character takes exactly two hex digits.
            // Example: 0x5 becomes "05".
            if (appendValue.length() < 2) {
                String prefix = "0";
                appendValue = prefix + appendValue;
            }

            // The first pair replaces the initial empty string, and later pairs are appended to
            // it.
            if (i == 0) {
                output = appendValue;
            } else {
                output += appendValue;
            }
        }

        return output;
    }


    /**
     * loadWallpaperIds() must run before the adapter is set, because getCount() reads thumbnailIds.
     */
    private void setUpViews() {
        viewCount = 0;

        setContentView(R.layout.magnesium);

        // Fills both id lists before the adapter below reads thumbnailIds.
        loadWallpaperIds();

        setContentView(R.layout.magnesium);
        // The gallery is looked up after the final setContentView, so it belongs to the layout
        // actually on screen.
        gallery = findViewById(R.id.tertiary);
        gallery.setAdapter(new ImageAdapter(this));
        // Selection events drive the full-size decode in onItemSelected.
        gallery.setOnItemSelectedListener(this);

        // With callbacks off during a fling, onItemSelected fires only once the gallery settles,
        // not for every item it passes.
        gallery.setCallbackDuringFling(false);

        // All three buttons share onClick, which tells them apart by view id.
        findViewById(R.id.weigh).setOnClickListener(this);
        findViewById(R.id.treasurer).setOnClickListener(this);
        findViewById(R.id.angeles).setOnClickListener(this);
        // The preview ImageView is filled only by ImageDecodeTask.onPostExecute.
        preview = findViewById(R.id.taxi);

    }

    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as not
        // connected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
