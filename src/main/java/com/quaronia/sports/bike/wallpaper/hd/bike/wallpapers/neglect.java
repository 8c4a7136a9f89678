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

public class neglect extends Activity {
    String farms;
    String lavluv;
    SharedPreferences.Editor noticed;
    String oppression;
    String rabbit;
    String tirthankara;
    String mozilla;
    String powerpc;
    String attainment;

    String sparrow;
    SharedPreferences paint;
    String waters;

    public void exits(View view) {
        this.finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skin);

        Button rb = (Button) findViewById(R.id.steven);
        rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                neglect.this.finish();
            }
        });


        paint = getSharedPreferences("reform", Context.MODE_PRIVATE); // 0 - for private mode
        this.lavluv = "";
        this.powerpc = paint.getString("activism", lavluv);
        this.attainment = paint.getString("dignity", lavluv);
        this.oppression = paint.getString("severe", lavluv);
        this.rabbit = paint.getString("classrooms", lavluv);
        this.waters = paint.getString("satellite", lavluv);
        this.tirthankara = paint.getString("deletion", lavluv);
        this.mozilla = paint.getString("nabhi", lavluv);
        this.sparrow = paint.getString("badly", lavluv);
        this.farms = paint.getString("nash", lavluv);
        getSharedPreferences("reform", MODE_PRIVATE).edit().putString("erickson", this.powerpc).apply();


        TextView txt_company1 = (TextView) findViewById(R.id.hunks);
        txt_company1.setText(paint.getString("sanjay", this.lavluv));
        TextView txt_ads1 = (TextView) findViewById(R.id.tausiq);
        txt_ads1.setText(this.paint.getString("motel", this.lavluv));
        ImageView imgview1 = (ImageView) findViewById(R.id.terrier);
        TextView txt_rating1 = (TextView) findViewById(R.id.andorra);
        txt_rating1.setText(this.paint.getString("gina", this.lavluv));

        imgview1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                physical(neglect.this, paint.getString("shaukat", lavluv));
            }
        });

        TextView txt_company2 = (TextView) findViewById(R.id.accurately);
        txt_company2.setText(this.paint.getString("journalist", this.lavluv));
        ImageView imgview2 = (ImageView) findViewById(R.id.ulhas);
        TextView txt_rating2 = (TextView) findViewById(R.id.newsgator);
        txt_rating2.setText(this.paint.getString("gina", this.lavluv));

        imgview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                physical(neglect.this, paint.getString("rate", lavluv));
            }
        });

        TextView txt_company3 = (TextView) findViewById(R.id.depending);
        txt_company3.setText(this.paint.getString("amlankusum", this.lavluv));
        ImageView imgview3 = (ImageView) findViewById(R.id.host);
        TextView txt_rating3 = (TextView) findViewById(R.id.hariraj);
        txt_rating3.setText(this.paint.getString("gina", this.lavluv));

        imgview3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                physical(neglect.this, paint.getString("lakes", lavluv));
            }
        });

        TextView txt_company4 = (TextView) findViewById(R.id.filings);
        txt_company4.setText(this.paint.getString("kalimohan", this.lavluv));
        ImageView imgview4 = (ImageView) findViewById(R.id.estimates);
        TextView txt_rating4 = (TextView) findViewById(R.id.nirmohi);
        txt_rating4.setText(this.paint.getString("gina", this.lavluv));

        imgview4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                physical(neglect.this, paint.getString("hereafter", lavluv));
            }
        });

        TextView txt_company5 = (TextView) findViewById(R.id.enlarge);
        txt_company5.setText(this.paint.getString("sbjct", this.lavluv));
        ImageView imgview5 = (ImageView) findViewById(R.id.turismo);
        TextView txt_rating5 = (TextView) findViewById(R.id.marine);
        txt_rating5.setText(this.paint.getString("gina", this.lavluv));

        imgview5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                physical(neglect.this, paint.getString("faction", lavluv));
            }
        });

        TextView txt_company7 = (TextView) findViewById(R.id.maiden);
        txt_company7.setText(this.paint.getString("frankie", this.lavluv));
        ImageView imgview7 = (ImageView) findViewById(R.id.sire);
        TextView txt_rating7 = (TextView) findViewById(R.id.khalid);
        txt_rating7.setText(this.paint.getString("gina", this.lavluv));

        imgview7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                physical(neglect.this, paint.getString("declining", lavluv));
            }
        });

        TextView txt_company8 = (TextView) findViewById(R.id.roxy);
        txt_company8.setText(this.paint.getString("trivium", this.lavluv));
        ImageView imgview8 = (ImageView) findViewById(R.id.quota);
        TextView txt_rating8 = (TextView) findViewById(R.id.humorous);
        txt_rating8.setText(this.paint.getString("gina", this.lavluv));

        imgview8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                physical(neglect.this, paint.getString("talk", lavluv));
            }
        });

        TextView txt_company9 = (TextView) findViewById(R.id.jasper);
        txt_company9.setText(this.paint.getString("dear", this.lavluv));
        ImageView imgview9 = (ImageView) findViewById(R.id.asking);
        TextView txt_rating9 = (TextView) findViewById(R.id.gajanand);
        txt_rating9.setText(this.paint.getString("gina", this.lavluv));

        imgview9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                physical(neglect.this, paint.getString("seychelles", lavluv));
            }
        });

        RelativeLayout mainLL = (RelativeLayout) findViewById(R.id.mainLL);
        mainLL.setBackgroundColor(Color.rgb(0, 0, 0));
        Gson gson = new Gson();
        RemoteConfig k1 = gson.fromJson(paint.getString("regina", ""), RemoteConfig.class);
        if (k1.verisign41 == null) {
            k1.verisign41 = "";
        }
        AdManager.init(this);
        AdSetting adSetting = new AdSetting(k1.verisign41);
        if (AdManager.getDetectorCount(neglect.this, attainment) < adSetting.maxDetectorCount
                && AdManager.getPlayingCount(neglect.this, attainment) < adSetting.maxPlayingCount
                && paint.getLong("entire", 0) < 1
                && paint.getBoolean("rakesh", false)
                && AdManager.shouldShow(neglect.this, attainment, adSetting.minCount, adSetting.skipModulo, adSetting.maxPerDay)) {
            AdManager.setAdNetwork(adSetting.network);
            AdManager.loadAdWithDelay(adSetting.unitId, neglect.this, adSetting.delay, attainment);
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
                shareIntent.putExtra(Intent.EXTRA_TEXT, this.rabbit + getPackageName());
                shareIntent.setType(this.sparrow);
                startActivity(shareIntent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void physical(Context context, String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(this.oppression + pkg));

        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resInfo = pm.queryIntentActivities(intent, 0);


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

    @Override
    protected void onActivityResult(int iq, int hood, Intent accommodation) {
        AdManager.onAdResult(iq, hood, accommodation);
    }

}
