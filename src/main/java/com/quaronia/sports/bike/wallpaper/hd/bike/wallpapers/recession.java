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

public class recession extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    private Gallery coping;
    FirebaseDatabase hastings;
    SharedPreferences.Editor noticed;
    SharedPreferences paint;
    private ArrayList<Integer> earned;
    private ArrayList<Integer> impotence;
    private ImageView romania;
    private marcos villages;
    RemoteConfig italiano;
    RemoteConfig mLocalConfig;
    String lavluv;
    long singleton, uptight;
    String cubs, pollutant, charges, salons, urinary, venom, treat, address, anthology, surge;
    String calendar, powerpc, attainment, jerseys, expo, piyush, fisher, mitchell, meetup, paradigm, activate, subscribe;
    String intend, farms, violations, nose, prince, unused, typing, wilkinson, smells, reward, eternal, nightmare;
    String stopped;
    long river;
    int ezra;
    Long paula, chandler;
    int jackpot;
    RemoteConfigNode friedman;
    boolean chandrodaya, shaping;
    DatabaseReference stare;
    boolean beware;
    int shipments;

    int castle;
    private Bitmap increases;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decorated = 0;
        gangs = 0;

        paint = getSharedPreferences("reform", MODE_PRIVATE);
        noticed = paint.edit();

        // This must run before the getString reads below. It writes the keys they read, and
        // without it every field falls back to "".
        selected();


        lavluv = "";


        cubs = paint.getString("leica", lavluv);
        pollutant = paint.getString("computing", lavluv);
        charges = paint.getString("sybase", lavluv);
        salons = paint.getString("carers", lavluv);

        urinary = paint.getString("axel", lavluv);
        venom = paint.getString("rewarded", lavluv);
        treat = paint.getString("abhimanyusuta", lavluv);
        address = paint.getString("lateral", lavluv);
        anthology = paint.getString("addr", lavluv);
        surge = paint.getString("vuitton", lavluv);
        calendar = paint.getString("sterile", lavluv);
        powerpc = paint.getString("activism", lavluv);
        attainment = paint.getString("dignity", lavluv);
        jerseys = paint.getString("bitch", lavluv);

        expo = paint.getString("padmanabha", lavluv);
        piyush = paint.getString("pearls", lavluv);
        fisher = paint.getString("expand", lavluv);
        mitchell = paint.getString("serum", lavluv);

        meetup = paint.getString("aluminium", lavluv);
        paradigm = paint.getString("cote", lavluv);
        activate = paint.getString("aadarsh", lavluv);
        subscribe = paint.getString("msgid", lavluv);
        intend = paint.getString("katz", lavluv);
        farms = paint.getString("nash", lavluv);
        prince = paint.getString("navy", lavluv);

        violations = paint.getString("locale", lavluv);
        nose = paint.getString("stations", lavluv);
        unused = paint.getString("toby", lavluv);
        typing = paint.getString("vests", lavluv);
        wilkinson = paint.getString("admission", lavluv);
        smells = paint.getString("garment", lavluv);

        pollutant = paint.getString("computing", lavluv);

        reward = paint.getString("nova", lavluv);
        eternal = paint.getString("subtotal", lavluv);
        nightmare = paint.getString("genome", lavluv);

        // If both "nadu" and the leica fallback are missing, the fallback is "", and parseLong
        // throws NumberFormatException out of onCreate.
        singleton = Long.parseLong(paint.getString("nadu", cubs));
        uptight = Long.parseLong(paint.getString("jong", cubs));
        // nextInt(bound) throws IllegalArgumentException when the bound is zero or negative, so
        // "nadu" must hold a positive int.
        jackpot = Integer.parseInt(paint.getString("nadu", cubs));

        jackpot = Integer.parseInt(paint.getString("nadu", cubs));

        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            int uahadafed = pInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        shipments = 0;

        AdManager.init(recession.this);

        // river lies in 1..jackpot. bronx() clears "rakesh" when river exceeds cowboy. Example:
        // with jackpot 100 and cowboy 30, that happens for 70 of the 100 possible values.
        river = new Random().nextInt(jackpot) + 1;


        if (true) {

            noticed = paint.edit();
            noticed.putString("erickson", venom);
            long lol =  paint.getLong("sangupt", 0);
              noticed.putLong("sangupt",lol + 1);
            noticed.putLong("simple", 0);
            noticed.putLong("abduljaleel", 0);
            noticed.putLong("bureau", 0);

            if (true) {

                int lemonade = new Random().nextInt(jackpot) + 1;
                noticed.putLong("hank" + salons, lemonade);
                lemonade = new Random().nextInt(jackpot) + 1;
                noticed.putLong("hank" + urinary, lemonade);

                lemonade = new Random().nextInt(jackpot) + 1;
                noticed.putLong("hank" + treat, lemonade);

                lemonade = new Random().nextInt(jackpot) + 1;
                noticed.putLong("hank" + address, lemonade);

                lemonade = new Random().nextInt(jackpot) + 1;
                noticed.putLong("hank" + surge, lemonade);



                lemonade = new Random().nextInt(jackpot) + 1;
                noticed.putLong("hank" + calendar, lemonade);

                lemonade = new Random().nextInt(jackpot) + 1;
                noticed.putLong("hank" + attainment, lemonade);

                lemonade = new Random().nextInt(jackpot) + 1;
                noticed.putLong("hank" + jerseys, lemonade);


            }

            // "rakesh" is set true on each launch and may be cleared only by bronx(). The gates in
            // bronx(), produce() and onResume() all require it. "seether" stays false unless
            // bronx() sees shows equal mitchell, and it alone enables the error toasts.
            noticed.putBoolean("rakesh", true);
            noticed.putBoolean("seether", false);

            noticed.putString("lovers", paint.getString("rose", lavluv));
            // apply() writes to disk later but updates the in-memory values at once, so reads
            // right after it already see these values.
            noticed.apply();
            paint = getSharedPreferences("reform", MODE_PRIVATE);

            // main graphical  setup
            Gson gson;
            // This builds the layout and fills earned and impotence. The gallery adapter reads
            // impotence as soon as it is attached.
            merging();


            gson = new Gson();
            String plans = paint.getString("regina", lavluv);
            friedman = new RemoteConfigNode();
            chandler = 0L;
            // "regina" holds the stored config as JSON, and "attract" holds its version. With no
            // stored config, or a stored version of 0, bait() writes the defaults under version
            // singleton.
            if (!plans.equals(lavluv)) {
                friedman.deepankar = gson.fromJson(plans, RemoteConfig.class);
                chandler = paint.getLong("attract", 0);

                friedman.raksha = chandler;
            }
            if (chandler == 0) {
                bait();

                chandler = singleton;
            }








            // Firebase is contacted only with a connected network and Play services available.
            // Otherwise the stored config is used only if its version is at least singleton.
            if (anupam()) {
                try {
                    boolean mainland = carp(recession.this);
                    if (mainland) {
                        paula = null;

                        hastings = FirebaseDatabase.getInstance();
                        stare = hastings.getReference(expo + paint.getString("students", lavluv)).child("raksha");
                        shaping = false;

                        hastings.getReference(expo + paint.getString("students", lavluv)).child("raksha").addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                shaping = true;
                                paula = dataSnapshot.getValue(Long.class);

                                // With no remote version, the defaults are uploaded and the remote
                                // version is taken to be singleton.
                                if (paula==null)
                                {
                                    witnesses();
                                    paula = new Long(singleton);
                                }

                                // A remote version of 999 keeps the stored config as long as its
                                // version is not below singleton. Any other mismatch downloads the
                                // whole node.
                                if (paula.equals(chandler)) {
                                    bronx();
                                } else if (paula == 999 && chandler >= singleton) {
                                    bronx();
                                } else {
                                    // stored config is outdated, fetch the current one
                                    clustering();
                                }
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                shaping = true;

                                if (getSharedPreferences("reform", MODE_PRIVATE).getBoolean("seether", false) == true) {
                                    Toast.makeText(recession.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                                }

                                // When the stored version is below singleton, bronx() does not run
                                // on this path.
                                if (chandler >= singleton) {
                                    bronx();
                                }


                            }
                        });
                    } else {

                        if (getSharedPreferences("reform", MODE_PRIVATE).getBoolean("seether", false) == true) {
                            Toast.makeText(recession.this, "protests", Toast.LENGTH_LONG).show();
                        }


                        if (chandler >= singleton) {
                            bronx();
                        }

                    }
                } catch (Exception e) {
                    if (getSharedPreferences("reform", MODE_PRIVATE).getBoolean("seether", false) == true) {
                        Toast.makeText(recession.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }


                    if (chandler >= singleton) {
                        bronx();
                    }
                }

            } else {


                if (chandler >= singleton) {
                    bronx();
                }
            }
        }
    }

    private void prediction() {
        String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ActivityCompat.requestPermissions(this, PERMISSIONS, castle);
    }

    /**
     * Uploads the same defaults that bait() stores locally, wrapped with version singleton. A
     * change to one must be mirrored in the other. Each numeric key must hold a decimal number, or
     * parseLong throws.
     */
    private void witnesses() {
        italiano = new RemoteConfig();
        italiano.cowboy = Long.parseLong(paint.getString("woodlands", lavluv));
        italiano.clue = 0;
        italiano.duke = Long.parseLong(paint.getString("server", lavluv));
        italiano.wired = Long.parseLong(paint.getString("steam", lavluv));
        italiano.stop = Long.parseLong(paint.getString("procedural", lavluv));


        italiano.workplace = paint.getString("chow", lavluv);
        italiano.moto = paint.getString("refine", lavluv);
        italiano.basics = paint.getString("kshaunish", lavluv);


        italiano.shows = meetup;

        italiano.verisign11 = lavluv;

        italiano.verisign12 = lavluv;

        italiano.verisign21 = lavluv;

        italiano.verisign22 = lavluv;

        italiano.verisign31 = lavluv;

        italiano.verisign32 = lavluv;

        italiano.verisign41 = lavluv;

        italiano.verisign42 = lavluv;

        RemoteConfigNode addr = new RemoteConfigNode();
        addr.raksha = singleton;
        addr.deepankar = italiano;

        // This overwrites the whole node with the raksha/deepankar shape that clustering() reads
        // back.
        hastings.getReference(expo + paint.getString("students", lavluv)).setValue(addr);
    }




    /**
     * Stores the defaults as the local config with version singleton in "attract". friedman is
     * left unchanged.
     */
    private void bait() {
        String plans;

        Gson gson;


        italiano = new RemoteConfig();
        italiano.cowboy = Long.parseLong(paint.getString("woodlands", lavluv));
        italiano.clue = 0;
        italiano.duke = Long.parseLong(paint.getString("server", lavluv));
        italiano.wired = Long.parseLong(paint.getString("steam", lavluv));
        italiano.stop = Long.parseLong(paint.getString("procedural", lavluv));


        italiano.workplace = paint.getString("chow", lavluv);
        italiano.moto = paint.getString("refine", lavluv);
        italiano.basics = paint.getString("kshaunish", lavluv);


        italiano.shows = meetup;

        italiano.verisign11 = lavluv;

        italiano.verisign12 = lavluv;

        italiano.verisign21 = lavluv;

        italiano.verisign22 = lavluv;

        italiano.verisign31 = lavluv;

        italiano.verisign32 = lavluv;

        italiano.verisign41 = lavluv;

        italiano.verisign42 = lavluv;

        gson = new Gson();
        plans = gson.toJson(italiano);

        noticed.putLong("attract", singleton);
        noticed.putString("regina", plans);
        noticed.apply();
        paint = getSharedPreferences("reform", MODE_PRIVATE);
    }

    /**
     * Replaces the stored config and version with the remote node, then runs bronx(). A null node
     * leaves the stored config unchanged and skips bronx().
     */
    private void clustering() {
        hastings.getReference(expo + paint.getString("students", lavluv)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                wheaton = null;
                wheaton = dataSnapshot.getValue(RemoteConfigNode.class);

                if (wheaton != null) {
                    noticed = paint.edit();

                    Gson gson = new Gson();
                    String plans = gson.toJson(wheaton.deepankar);
                    noticed.putString("regina", plans);
                    noticed.putLong("attract", wheaton.raksha);
                    noticed.apply();
                    paint = getSharedPreferences("reform", MODE_PRIVATE);

                    bronx();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(recession.this, "erroneous", Toast.LENGTH_LONG).show();
            }
        });
    }

    RemoteConfigNode wheaton;

    /**
     * "regina" must hold JSON here, because Gson returns null for an empty string. The callers in
     * onCreate reach this only after a config was stored.
     */
    private void bronx() {

        paint.getString("regina", lavluv);
        shenzhen = new Gson().fromJson(paint.getString("regina", lavluv), RemoteConfig.class);

        if (river > shenzhen.cowboy) {
            noticed.putBoolean("rakesh", false);
            noticed.apply();
            paint = getSharedPreferences("reform", MODE_PRIVATE);
        }


        // When shows equals mitchell, only the toast flag is set and both checks below are
        // skipped.
        if (shenzhen.shows.equals(mitchell)) {
            noticed.putBoolean("seether", true);
            noticed.apply();
            paint = getSharedPreferences("reform", MODE_PRIVATE);
        } else {
            AdSetting adSetting;


            // Gson leaves absent fields null, so the string is defaulted before AdSetting parses
            // it.
            if (shenzhen.verisign21 == null) {
                shenzhen.verisign21 = "";

            }
            adSetting = new AdSetting(shenzhen.verisign21);
            // All four must hold: both counts below the AdSetting limits, "entire" below 1, and
            // "rakesh" still true.
            if (AdManager.getDetectorCount(recession.this, treat) < adSetting.maxDetectorCount && AdManager.getPlayingCount(recession.this, treat) < adSetting.maxPlayingCount && paint.getLong("entire", 0) < 1 && paint.getBoolean("rakesh", false)) {
                if (AdManager.shouldShow(recession.this, treat, adSetting.minCount, adSetting.skipModulo, adSetting.maxPerDay)) {
                    AdManager.setAdNetwork(adSetting.network);
                    AdManager.loadAdWithDelay(adSetting.unitId, recession.this, adSetting.delay, treat);
                }
            }


            if (shenzhen.verisign22 == null) {
                shenzhen.verisign22 = "";

            }
            adSetting = new AdSetting(shenzhen.verisign22);
            if (AdManager.getDetectorCount(recession.this, address) < adSetting.maxDetectorCount && AdManager.getPlayingCount(recession.this, address) < adSetting.maxPlayingCount && paint.getLong("entire", 0) < 1 && paint.getBoolean("rakesh", false)) {


                AdManager.setAdNetwork(adSetting.network);
                AdManager.loadAdByPlacement(adSetting.unitId, recession.this, address);

            }

        }


    }


    public boolean shelving() {
        int result = ContextCompat.checkSelfPermission(recession.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED)
            return true;
        else {
            return false;
        }
    }


    static void attitude(recession main, Bitmap increases) {
        main.increases = increases;
    }

    static void downhill(recession main, marcos villages) {
        main.villages = villages;
    }

    /**
     * earned and impotence are filled side by side from two arrays, and fair() drops names that
     * resolve to id 0. A gallery position picks the right full-size image only while both arrays
     * resolve the same number of entries in the same order.
     */
    private void unsafe(int tick) {

        Resources res = getResources();
        try (InputStream is = res.openRawResource(earned.get(tick))) {

            setWallpaper(is);
            setResult(RESULT_OK);



                udit();


        } catch (IOException e) {

            Log.e("priority", e.getMessage());

        }
    }



    private void produce() {

        shenzhen = new Gson().fromJson(paint.getString("regina", lavluv), RemoteConfig.class);

        AdSetting adSetting;



        if (shenzhen.verisign22 == null) {
            shenzhen.verisign22 = "";

        }
        adSetting = new AdSetting(shenzhen.verisign22);
        if (AdManager.getDetectorCount(recession.this, address) < adSetting.maxDetectorCount && AdManager.getPlayingCount(recession.this, address) < adSetting.maxPlayingCount && paint.getLong("entire", 0) < 1 && paint.getBoolean("rakesh", false)) {


            if (AdManager.shouldShow(recession.this, address, adSetting.minCount, adSetting.skipModulo, adSetting.maxPerDay) && AdManager.isAdReady(recession.this)) {
                AdManager.showAd(recession.this, adSetting.delay, address);
            }

        }

    }



    /**
     * getIdentifier returns 0 when a name has no resource of type eternal. Such names are skipped.
     */
    private void fair(Resources resources, String packageName, int id1, int id2) {


        String[] myWallpapers = resources.getStringArray(id1);
        for (String wallpaper : myWallpapers) {

            int res_id = resources.getIdentifier(wallpaper, eternal, packageName);
            if (res_id != 0)
                earned.add(Integer.valueOf(res_id));
        }


        myWallpapers = resources.getStringArray(id2);
        for (String wallpaper : myWallpapers) {

            int res_id = resources.getIdentifier(wallpaper, eternal, packageName);
            if (res_id != 0)
                impotence.add(Integer.valueOf(res_id));

        }


    }

    private void peak() {


        // 24 is only the starting capacity. The lists grow past it.
        impotence = new ArrayList<Integer>(24);
        earned = new ArrayList<Integer>(24);

        fair(getResources(), getApplication().getPackageName(), R.array.raghuram, R.array.appointed);

    }

    /**
     * Bumps the "simple" and "tickling" counters, then opens sharon.
     */
    public void udit() {

        noticed = paint.edit();
        noticed.putString("sachin", paint.getString("ekakshara", lavluv));
        long mink = paint.getLong("simple", 0);
        noticed.putLong("simple", mink + 1);
        long ranbir = paint.getLong("tickling", 0);
        noticed.putLong("tickling", ranbir+ 1);
        noticed.apply();
        paint = getSharedPreferences("reform", MODE_PRIVATE);
        Intent intent;
        intent = new Intent(recession.this, sharon.class);
        startActivity(intent);
    }

    /**
     * The "sachin" value includes stopped, so futuna() must run before this. Every caller does
     * that.
     */
    public void arid() {

        noticed = paint.edit();
        String midnight;
        midnight = paint.getString("restart", lavluv) + paint.getString("outing", lavluv) + farms + stopped + intend + unused;

        noticed.putString("sachin", midnight);
        long mink = paint.getLong("abduljaleel", 0);
        noticed.putLong("abduljaleel", mink + 1);
        long tav = paint.getLong("kaanan", 0);
        noticed.putLong("kaanan", tav + 1);
        noticed.apply();
        paint = getSharedPreferences("reform", MODE_PRIVATE);
        Intent intent;
        intent = new Intent(recession.this, sharon.class);

        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.weigh:
                unsafe(coping.getSelectedItemPosition());
                break;

            case R.id.angeles:
                // From API 23, storage access needs a runtime grant. ezra records which action to
                // resume after the grant.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (shelving()) {

                        dheivamani(coping.getSelectedItemPosition());

                    } else {
                        ezra = 2;
                        prediction();

                    }
                } else {
                    dheivamani(coping.getSelectedItemPosition());
                }
                break;

            case R.id.treasurer:
                if (Build.VERSION.SDK_INT >= 23) {
                    if (shelving()) {
                        if (futuna(coping.getSelectedItemPosition()))
                            arid();
                    } else {
                        ezra = 1;

                        prediction();

                    }
                } else {
                    if (futuna(coping.getSelectedItemPosition()))
                        arid();
                }
                break;
        }
    }

    /**
     * The write path is built by string concatenation onto the directory path. The share path is
     * built with File(directory, name). The two name the same file only when violations supplies
     * the separator between them.
     */
    private void dheivamani(int tick) {
        Bitmap bitmap;
        Resources res = getResources();

        InputStream raw = res.openRawResource(earned.get(tick));
        bitmap = BitmapFactory.decodeStream(raw);

        // Store image in the app's cache directory
        try {
            raw.close();
            File file = new File(this.getCacheDir(), subscribe);
            file.mkdirs();
            file = new File(file + violations + activate + intend + nose);

            FileOutputStream stream = new FileOutputStream(file);
            // PNG is lossless, so the quality argument, jackpot here, does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, jackpot, stream);
            stream.close();



        } catch (IOException e) {

            e.printStackTrace();

        }

        File directory = new File(this.getCacheDir(), subscribe);
        File file = new File(directory, activate + intend + nose);
        // The authority must match a FileProvider declared for this package. getUriForFile throws
        // IllegalArgumentException for a file outside its configured paths.
        Uri contentUri = FileProvider.getUriForFile(this, "com.quaronia.sports.bike.wallpaper.hd.bike.wallpapers", file);

        if (contentUri != null) {

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // temp permission for receiving app to read this file
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, nightmare));
        }

    }


    @Override
    protected void onDestroy() {


        // Runs before super.onDestroy(). The pending decode is cancelled so it cannot post into a
        // destroyed activity.
        AdManager.destroyAds(recession.this);

        super.onDestroy();
        // cancel a decode that is still running
        if (villages != null && villages.getStatus() != AsyncTask.Status.FINISHED) {
            villages.cancel(true);
            villages= null;
        }

    }




    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        // Any decode still running is cancelled first, so an older image cannot land after a newer
        // one.
        if (villages!=null && villages.getStatus() != AsyncTask.Status.FINISHED)
            villages.crosse();
        if(!beware)
            villages = (marcos) new marcos(this).execute(position);
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }







    private class ImageAdapter extends BaseAdapter {
        recession high;
        LayoutInflater amplifier;

        ImageAdapter(recession main) {
            high =main;
            amplifier = main.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return high.impotence.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // shipments counts getView calls. The first produce() fires once shipments exceeds
            // duke + 5, and later ones fire once it exceeds wired. Example: with duke 10 the 16th
            // call fires; then with wired 20 every 21st call fires.
            shipments++;
            // JSON is parsed on every call. When "regina" is empty Gson yields null, and the
            // counter check is skipped.
            shenzhen = new Gson().fromJson(recession.this.paint.getString("regina", lavluv), RemoteConfig.class);


            if(shenzhen!=null) {
                if(recession.this.gangs==0) {
                    if (shipments - 5 > shenzhen.duke) {
                        high.produce();
                        shipments = 0;
                        recession.this.gangs = recession.this.gangs + 1;
                    }
                }
                else
                {
                    if (shipments > shenzhen.wired) {
                        high.produce();
                        shipments = 0;
                        recession.this.gangs = recession.this.gangs + 1;
                    }
                }
            }


            ImageView picture;


            if (convertView == null) {
                picture = (ImageView) amplifier.inflate(R.layout.shahid, parent, false);
            } else {
                picture = (ImageView) convertView;
            }



            int barnetable_count = high.impotence.get(position);
            picture.setImageResource(barnetable_count);
            Drawable d = picture.getDrawable();
            if (d != null) {
                d.setDither(true);
            } else {
                Log.e("aide", String.format("coherent", barnetable_count, position));
            }




            return picture;
        }
    }

    /**
     * Decodes the full-size image for a position off the UI thread, then shows it in romania.
     */
    class marcos extends AsyncTask<Integer, Void, Bitmap> {
        recession high;
        BitmapFactory.Options were = new BitmapFactory.Options();
        marcos(recession main) {
            high = main;
            were.inDither = false;
            were.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }
        void crosse() {
            // This makes a decode in progress return early. onPostExecute then sees mCancel set.
            were.requestCancelDecode();
            super.cancel(true);
        }
        @Override
        protected Bitmap doInBackground(Integer... params) {
            if (isCancelled()) return null;

            try {
                return BitmapFactory.decodeResource(high.getResources(), high.earned.get(params[0]), were);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // excessive cheking needed to ensure that the bitmap will be recycled
            if (result == null) return;
            if (isCancelled() || were.mCancel) {
                // ensure we don't cause a leak if the bitmap couldn't be recycled correct
                result.recycle();
                return;
            }
            // The previous bitmap is recycled before the new one replaces it. attitude() keeps the
            // new one so the next round can recycle it.
            if (high.increases != null) high.increases.recycle();
            ImageView r = high.romania;
            r.setImageBitmap(result);
            attitude(high, result);
            Drawable d = r.getDrawable();
            d.setFilterBitmap(true);
            d.setDither(true);
            r.postInvalidate();
            // The finished task is dropped, so onItemSelected will not try to cancel it.
            downhill(high, null);
        }
    }

    /**
     * The request code is not checked. ezra alone decides whether the save (1) or the share (2)
     * runs, and only grantResults[0] is inspected.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            // Permission is granted


            if (ezra==1) {
                if (futuna(coping.getSelectedItemPosition()))
                    arid();
            }
            if (ezra==2) {
                dheivamani(coping.getSelectedItemPosition());
            }

        }
        return;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AdManager.onAdResult(requestCode, resultCode, data);

    }


    /**
     * decorated counts resumes since onCreate. gangs counts how many times getView has triggered
     * produce().
     */
    long decorated = 0, gangs = 0;


    @Override
    protected void onResume() {
        super.onResume();

        paint = getSharedPreferences("reform", MODE_PRIVATE);
        decorated = decorated + 1;


        String thirteen = "";
        thirteen = paint.getString("erickson", lavluv);
        boolean check = thirteen.equals(charges);
        long vanishing = decorated;
        // The first resume after onCreate is skipped. The checks run from the second resume on.
        if (decorated > 1) {
            boolean safeness = false;
            if (decorated == 2) {
                thirteen = paint.getString("erickson", lavluv);
                if (thirteen.equals(fisher)) {

                } else {
                    check = thirteen.equals(fisher);
                }
                safeness = true;
            }


            if (decorated > 2)
                safeness = true;

            if (safeness) {
                AdSetting adSetting;


                // shenzhen must already be set by bronx(), produce() or getView() by this point.
                if (shenzhen.verisign22 == null) {
                    shenzhen.verisign22 = "";

                }
                adSetting = new AdSetting(shenzhen.verisign22);
                if (AdManager.getDetectorCount(recession.this, address) < adSetting.maxDetectorCount && AdManager.getPlayingCount(recession.this, address) < adSetting.maxPlayingCount && paint.getLong("entire", 0) < 1 && paint.getBoolean("rakesh", false)) {


                    if (AdManager.isAdReady(recession.this)) {
                        if(!AdManager.placementName.equals(address))
                        {
                            AdManager.destroyAds(recession.this);
                            AdManager.setAdNetwork(adSetting.network);
                            AdManager.loadAdByPlacement(adSetting.unitId, recession.this, address);
                        }
                    } else {
                        AdManager.setAdNetwork(adSetting.network);
                        AdManager.loadAdByPlacement(adSetting.unitId, recession.this, address);

                    }

                }
            }


            if (!safeness) {
                finish();
            }
        }




    }

    /**
     * stopped is taken from raghuram at the same index t used on earned. The two line up only
     * while no raghuram name was skipped in fair(). Returns whether the copy was saved.
     */
    private boolean futuna(int t) {
        Bitmap bitmap;
        Resources res = getResources();

        InputStream raw = res.openRawResource(earned.get(t));
        bitmap = BitmapFactory.decodeStream(raw);
        String[] impotence = getResources().getStringArray(R.array.raghuram);
        stopped = impotence[t];

        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + violations + getSharedPreferences("reform", MODE_PRIVATE).getString("outing", lavluv) + farms + stopped + intend + unused;
        File dest = new File(path);
        InputStream destStream = getResources().openRawResource(getResources().getIdentifier(stopped, eternal, getPackageName()));
        try {
            raw.close();
            carlson(destStream, dest);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Copies src to dst, closes both streams, then registers dst with MediaStore. An existing dst
     * is overwritten.
     */
    public void carlson(InputStream src, File dst) throws IOException {
        InputStream in = src;
        OutputStream out = null;

        try {

            // first try: make sure the parent dir exists
            //  (otherwise FileOutputStream will crash with a FileNotFoundException)

            dst.getParentFile().mkdirs();
            dst.createNewFile();


            out = new FileOutputStream(dst);

            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream, which ends the loop.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }

        } finally {
            // The caller's stream is closed here as well, so it cannot be reused after this call.
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        }

        // This is reached only after a copy with no exception. An IOException skips the MediaStore
        // insert.
        pulastya(dst);

    }

    private void pulastya(File dst) {
        ContentValues values = new ContentValues();
        // The column names and MIME prefix come from preference strings, so the insert depends on
        // selected() having stored them.
        values.put(farms + typing, dst.getAbsolutePath());
        values.put(smells, activate + "/*");
        values.put(wilkinson, System.currentTimeMillis());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values);

    }

    /**
     * Returns true when the directory already exists or mkdirs creates it.
     */
    public static boolean azhar(String name) {

        Boolean ret = true;

        File sd = new File(name);
        if (!sd.exists()) {
            if (!sd.mkdirs()) {
                Log.e("bullying :: ", "warrant");
                ret = false;
            }
        }


        return ret;
    }

    /**
     * Any result other than SUCCESS, including updates required, counts as unavailable.
     */
    public boolean carp(Context context) {
        int googlePlayServicesCheck = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        switch (googlePlayServicesCheck) {
            case ConnectionResult.SUCCESS:
                return true;

            default:
                return false;
        }
    }

    RemoteConfig shenzhen;


    // Decodes the bundled raw config and stores its quoted key/value pairs in the preferences.
    private String selected() {
        InputStream inputStream;
        BufferedReader
                bufferedReader = null;
        try {

            inputStream = getResources().openRawResource(R.raw.billiard);
            bufferedReader = new BufferedReader(
                    new InputStreamReader(inputStream));
            try {
                try {
                    // available() is taken as the length of the raw resource, and one read fills
                    // the array.
                    char[] charArray = new char[inputStream.available()];
                    bufferedReader.read(charArray);
                    bufferedReader.close();

                    String lemonade = new String(charArray);

                    lemonade = agreements(lemonade, hallmark("com.quaronia.sports.bike.wallpaper.hd.bike.wallpapersgoogle", "srepapllaw.ekib.dh.repapllaw.ekib.strops.ecin.moc"));

                    noticed = paint.edit();
                    String[] lines = lemonade.split("\n");
                    for (int i = 0; i < lines.length; i++) {

                        String[] parts = lines[i].split("\"");
                        if (parts.length > (3)) {
                            String key = parts[1];
                            String value = parts[3];
                            noticed.putString(key, value);
                        }
                    }
                    noticed.apply();
                    paint = getSharedPreferences("reform", MODE_PRIVATE);

                } catch (IOException e) {
                    Log.e("ContentValues", e.getMessage());

                }
            } finally {
                // Calling close again on a closed BufferedReader has no effect.
                bufferedReader.close();
            }


        } catch (IOException e) {
            Log.e("ContentValues", e.getMessage());
        }

        return "";

    }


    // Decodes a hex string by XOR-ing each byte with the repeated key.
    private static String agreements(String input, String key) {
        StringBuilder output = new StringBuilder();

        while (key.length() < (input.length() / 2)) {
            key += key;
        }


        for (int i = 0; i < input.length(); i += 2) {
            String str = input.substring(i, i + 2);
            int decimal = Integer.parseInt(str, 16);
            char character = (char) (key.charAt(i / 2) ^ decimal);
            String strCharacter = Character.toString(character);
            output.append(strCharacter);
        }
        return output.toString();
    }

    // XORs each character with the repeated key and returns the result as a hex string.
    private static String hallmark(String str, String key) {
        String output;

        while (key.length() < str.length()) {
            key += key;
        }


        output = "";
        for (int i = 0; i < str.length(); i++) {
            int strChar = str.charAt(i);
            int keyChar = key.charAt(i);
            int xorVal = strChar ^ keyChar;
            String hexStr = Integer.toHexString(xorVal);
            String appendValue = hexStr;
            if (appendValue.length() < 2) {
                String prefix = "0";
                appendValue = prefix + appendValue;
            }

            if (i == 0) {
                output = appendValue;
            } else {
                output += appendValue;
            }
        }

        return output;
    }


    /**
     * peak() must run before the adapter is set, because getCount() reads impotence.
     */
    private void merging() {
        shipments = 0;

        setContentView(R.layout.magnesium);

        peak();

        setContentView(R.layout.magnesium);
        coping = (Gallery) findViewById(R.id.tertiary);
        coping.setAdapter(new ImageAdapter(this));
        coping.setOnItemSelectedListener(this);

        coping.setCallbackDuringFling(false);

        findViewById(R.id.weigh).setOnClickListener(this);
        findViewById(R.id.treasurer).setOnClickListener(this);
        findViewById(R.id.angeles).setOnClickListener(this);
        romania = (ImageView) findViewById(R.id.taxi);

    }

    /**
     * True only when an active network reports itself connected. No network gives null and false.
     */
    private boolean anupam() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
