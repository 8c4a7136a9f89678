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

public class sharon extends Activity {
    int designer;
    String paradigm;
    SharedPreferences.Editor noticed;
    String surge;
    String waters;
    String rabbit;
    String tirthankara;
    String calendar;
    String lavluv;
    String pollutant;
    String fisher;
    String piyush;
    String reward;
    String anthology;
    String mozilla;
    private InterstitialAd weighed;
    String yorkshire;
    String robinson;
    String violations;
    String lakshin;
    String abhimanyu;
    String oppression;
    String unused;
    String prince;
    String activate;
    String nose;
    String intend;
    Button stranger;
    Button troop;
    long decorated;
    RemoteConfig k;
    SharedPreferences paint;
    long site;
    long enquire;
    long stroke;
    long inviting;
    long canton;
    long armenian;
    long spinning;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.decorated = 0;
        this.k = new RemoteConfig();
        paint = getSharedPreferences("reform", Context.MODE_PRIVATE); // 0 - for private mode

        this.anthology = paint.getString("addr", "");
        this.surge = paint.getString("vuitton", "");
        this.calendar = paint.getString("sterile", "");
        this.fisher = paint.getString("expand", "");
        this.piyush = paint.getString("pearls", "");
        this.abhimanyu = paint.getString("controls", "");
        this.yorkshire = paint.getString("grid", "");
        this.robinson = paint.getString("caregivers", "");
        this.lakshin = paint.getString("naathim", "");
        this.mozilla = paint.getString("nabhi", "");
        this.lavluv = "";
        this.paradigm = paint.getString("cote", "");
        this.activate = paint.getString("aadarsh", "");
        this.intend = paint.getString("katz", "");
        this.prince = paint.getString("navy", "");
        this.violations = paint.getString("locale", "");
        this.nose = paint.getString("stations", "");
        this.unused = paint.getString("toby", "");
        this.oppression = paint.getString("severe", "");
        this.rabbit = paint.getString("classrooms", "");
        this.waters = paint.getString("satellite", "");
        this.tirthankara = paint.getString("deletion", "");
        this.pollutant = paint.getString("computing", "");
        this.reward = paint.getString("nova", "");
        this.designer = Integer.parseInt(paint.getString("panchanan", pollutant));
        getSharedPreferences("reform", MODE_PRIVATE).edit().putString("erickson", this.anthology).apply();



        Gson gson = new Gson();
        RemoteConfig k1 = gson.fromJson(paint.getString("regina", ""), RemoteConfig.class);

        this.site = paint.getLong("simple", 0);
        this.enquire = paint.getLong("abduljaleel", 0);
        this.stroke = paint.getLong("tickling", 0);
        this.inviting = paint.getLong("kaanan", 0);
        this.canton = paint.getLong("sangupt", 0);
        this.armenian = paint.getLong("entire", 0);
        this.spinning = paint.getLong("bureau", 0);
        setContentView(R.layout.jewel);


        troop = (Button) findViewById(R.id.loves);
        troop.setText(paint.getString("teenage", ""));
        stranger = (Button) findViewById(R.id.scenic);
        stranger.setText(paint.getString("mueller", ""));
        troop.setOnClickListener(new comedy(this));
        stranger.setOnClickListener(new galaxies(this));
        Button cancel = (Button) findViewById(R.id.induction);
        RatingBar ratings = (RatingBar) findViewById(R.id.accrued);
        ratings.setVisibility(View.GONE);
        cancel.setOnClickListener(new cats(this));
        if (k1.verisign31 == null) {
            k1.verisign31 = "";
        }
        AdManager.init(this);
        AdSetting adSetting = new AdSetting(k1.verisign31);
        boolean sluggish = false;
        if (AdManager.getDetectorCount(sharon.this, this.surge) < adSetting.maxDetectorCount
                && AdManager.getPlayingCount(sharon.this, this.surge) < adSetting.maxPlayingCount
                && paint.getLong("entire", 0) < 1
                && paint.getBoolean("rakesh", false)
                && (AdManager.shouldShow(sharon.this, this.surge, adSetting.minCount, adSetting.skipModulo, adSetting.maxPerDay))) {
            sluggish = true;
        }

        if (AdManager.getDetectorCount(sharon.this, this.yorkshire) == 0
                && sluggish == false
                && this.armenian < 1 && this.spinning < 5) {
            TextView tv1 = (TextView) findViewById(R.id.qasim);
            tv1.setText(paint.getString("acorn", ""));

            ratings.setVisibility(View.VISIBLE);
            k1 = gson.fromJson(paint.getString("regina", ""), RemoteConfig.class);
            if (k1.verisign32 == null) {
                k1.verisign32 = "";
            }
            adSetting = new AdSetting(k1.verisign32);
            if (((!paint.getBoolean("rakesh", false) || (AdManager.getDetectorCount(sharon.this, this.yorkshire) == 0)) && this.site + this.enquire > k1.stop && k1.workplace.equals(this.reward)) || (this.stroke + this.inviting > 15 && this.site + this.enquire > 1)) {
                Button btn2 = (Button) findViewById(R.id.scenic);
                btn2.setVisibility(View.GONE);
                Button btn3 = (Button) findViewById(R.id.loves);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btn3.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                btn3.setLayoutParams(params);
                this.noticed = paint.edit();
                this.noticed.putLong("bureau", paint.getLong("bureau", 0) + 1);
                this.noticed.apply();
                paint = getSharedPreferences("reform", Context.MODE_PRIVATE); // 0 - for private mode
                this.spinning = this.spinning + 1;
            }

        } else {
            TextView tv1 = (TextView) findViewById(R.id.qasim);
            tv1.setText(paint.getString("knox", ""));

        }
        TextView tv2 = (TextView) findViewById(R.id.privileges);
        tv2.setText(paint.getString("relevant", ""));
        TextView tv3 = (TextView) findViewById(R.id.prafulla);
        tv3.setText(paint.getString("sachin", ""));
        if (sluggish) {
            AdManager.setAdNetwork(adSetting.network);
            AdManager.loadAdWithDelay(adSetting.unitId, sharon.this, adSetting.delay, this.surge);
        }

        if (k1.verisign32 == null) {
            k1.verisign32 = "";
        }
        adSetting = new AdSetting(k1.verisign32);
        if (AdManager.getDetectorCount(sharon.this, this.calendar) < adSetting.maxDetectorCount
                && AdManager.getPlayingCount(sharon.this, this.calendar) < adSetting.maxPlayingCount
                && paint.getLong("entire", 0) < 1
                && paint.getBoolean("rakesh", false)) {
            AdManager.setAdNetwork(adSetting.network);
            AdManager.loadAdByPlacement(adSetting.unitId, sharon.this, this.calendar);
        }


    }

    @Override
    protected void onDestroy() {
        getSharedPreferences("reform", MODE_PRIVATE).edit().putString("erickson", this.anthology).apply();
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        super.onResume();
        this.decorated = this.decorated + 1;
        if (this.decorated > 1) {
            boolean isWeakened = false;
            if (this.decorated > 1) {
                if (getSharedPreferences("reform", Context.MODE_PRIVATE).getString("erickson", "").equals(this.fisher)) {
                    isWeakened = true;
                } else if (getSharedPreferences("reform", Context.MODE_PRIVATE).getString("erickson", "").equals(this.piyush)) {

                    if (AdManager.lastShownPlacement.equals(this.surge)) {
                        isWeakened = true;
                    } else if (AdManager.lastShownPlacement.equals(this.calendar)) {

                    }

                } else if (getSharedPreferences("reform", Context.MODE_PRIVATE).getString("erickson", "").equals(this.anthology)) {
                    isWeakened = true;

                }
            }
            if (isWeakened) {
                Gson gson = new Gson();
                RemoteConfig k1 = gson.fromJson(paint.getString("regina", ""), RemoteConfig.class);
                if (k1.verisign32 == null) {
                    k1.verisign32 = "";
                }
                AdSetting adSetting = new AdSetting(k1.verisign32);

                if (AdManager.getDetectorCount(sharon.this, this.calendar) < adSetting.maxDetectorCount
                        && AdManager.getPlayingCount(sharon.this, this.calendar) < adSetting.maxPlayingCount
                        && paint.getLong("entire", 0) < 1
                        && paint.getBoolean("rakesh", false)) {
                    if (AdManager.isAdReady(sharon.this)) {
                        if (!AdManager.placementName.equals(this.calendar)) {
                            AdManager.destroyAds(sharon.this);
                            AdManager.setAdNetwork(adSetting.network);
                            AdManager.loadAdByPlacement(adSetting.unitId, sharon.this, this.calendar);

                        }
                    } else {
                        AdManager.setAdNetwork(adSetting.network);
                        AdManager.loadAdByPlacement(adSetting.unitId, sharon.this, this.calendar);

                    }
                }

            }
            if (!isWeakened) {
                getSharedPreferences("reform", MODE_PRIVATE).edit().putString("erickson", this.anthology).apply();
                finish();
            } else {
                getSharedPreferences("reform", MODE_PRIVATE).edit().putString("erickson", this.anthology).apply();
            }
        }
    }

    @Override
    protected void onActivityResult(int iq, int hood, Intent accommodation) {
        AdManager.onAdResult(iq, hood, accommodation);
    }

    class cats implements View.OnClickListener {
        final sharon demux;

        cats(sharon demux) {
            this.demux = demux;
        }

        @Override
        public void onClick(View view) {
            demux.finish();
        }
    }

    class comedy implements View.OnClickListener {
        final sharon volatility;
        RemoteConfig shenzhen = new Gson().fromJson(sharon.this.paint.getString("regina", ""), RemoteConfig.class);

        comedy(sharon volatility) {
            this.volatility = volatility;
        }

        @Override
        public void onClick(View view) {
            if (AdManager.getDetectorCount(volatility, sharon.this.yorkshire) == 0
                    && this.volatility.armenian < 1
                    && this.volatility.spinning < 5) {
                try {
                    sharon.this.physical(volatility, this.volatility.getPackageName());
                    this.volatility.noticed = this.volatility.paint.edit();
                    this.volatility.noticed.putLong("entire", 1 + this.volatility.paint.getLong("entire", 0));
                    this.volatility.noticed.apply();
                    sharon.this.paint = getSharedPreferences("reform", Context.MODE_PRIVATE); // 0 - for private mode
                    this.volatility.armenian = this.volatility.armenian + 1;
                } catch (android.content.ActivityNotFoundException anfe) {
                    volatility.finish();
                }
            } else {
                if (((this.volatility.site + this.volatility.enquire) % 2 == 0 && this.shenzhen.moto.toLowerCase().equals(sharon.this.robinson)) || (shenzhen.moto.toLowerCase().equals(sharon.this.lakshin))) {
                    Intent competence = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(sharon.this.waters + this.volatility.paint.getString("kshaunish", "")));
                    competence.addFlags(sharon.this.designer);
                    try {
                        getSharedPreferences("reform", Context.MODE_PRIVATE).edit().putString("erickson", sharon.this.abhimanyu).apply();
                        volatility.startActivity(competence);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        volatility.finish();
                    }

                } else {
                    Intent o = new Intent(volatility, neglect.class);
                    volatility.startActivity(o);
                }

            }


        }
    }

    class galaxies implements View.OnClickListener {
        final sharon demux;

        galaxies(sharon demux) {
            this.demux = demux;
        }

        @Override
        public void onClick(View view) {
            Gson gson = new Gson();
            RemoteConfig k1 = gson.fromJson(sharon.this.paint.getString("regina", ""), RemoteConfig.class);
            if (k1.verisign32 == null) {
                k1.verisign32 = "";
            }
            AdSetting adSetting = new AdSetting(k1.verisign32);
            if (AdManager.getDetectorCount(demux, calendar) < adSetting.maxDetectorCount
                    && AdManager.getPlayingCount(demux, calendar) < adSetting.maxPlayingCount
                    && paint.getLong("entire", 0) < 1
                    && paint.getBoolean("rakesh", false)
                    && AdManager.shouldShow(demux, calendar, adSetting.minCount, adSetting.skipModulo, adSetting.maxPerDay)) {
                if (AdManager.isAdReady(demux)) {
                    AdManager.showAd(demux, adSetting.delay, calendar);
                } else {
                    demux.finish();
                }
            } else {

                demux.finish();
            }
        }
    }

    public void physical(Context context, String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(this.oppression + pkg));

        PackageManager pm = context.getPackageManager();
        java.util.List<ResolveInfo> resInfo = pm.queryIntentActivities(intent, 0);

        boolean storyoptin = false;
        for (ResolveInfo info : resInfo) {

            if (info.activityInfo.applicationInfo.packageName
                    .equals(this.mozilla)) {

                ComponentName ldu = new ComponentName(
                        info.activityInfo.applicationInfo.packageName,
                        info.activityInfo.name);


                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(ldu);


                context.startActivity(intent);

                storyoptin = true;
                break;
            }

        }

        if (!storyoptin) {

            Intent din = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(this.rabbit + pkg));
            context.startActivity(din);
        }

    }


}
