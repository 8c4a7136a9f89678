/*
 * Full-screen screen that shows one centred line of white text for a given number of milliseconds
 * and then finishes with RESULT_OK, so its caller can show an interstitial after the wait. The
 * delay comes from the "videsh" extra and the text from "lovers"; the result carries an empty
 * extra named by the stored "testimony" string.
 */
package com.quaronia.sports.bike.wallpaper.hd.bike.wallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MessageActivity extends Activity {
    Bundle extras;
    long timeout;
    String message;
    SharedPreferences prefs;
    String resultKey;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        extras = getIntent().getExtras();
        // With no extras the timeout is 0, so no timer starts and the screen stays open until it
        // is closed, which returns the default RESULT_CANCELED.
        if(extras == null) {
            timeout = 0;
            message = "";
        } else {
            timeout = extras.getLong("videsh");
            message = extras.getString("lovers");
        }

        prefs = getSharedPreferences("reform", Context.MODE_PRIVATE);
        resultKey = prefs.getString("testimony","");
        prefs.edit().putString("erickson", prefs.getString("expand","")).apply();

        // Must come before setContentView, since window features cannot be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout backgroundLayout = new RelativeLayout(this);
        TextView messageTextView = new TextView(this);
        RelativeLayout.LayoutParams displayParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        backgroundLayout.setLayoutParams(displayParams);
        messageTextView.setText(message);
        messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        messageTextView.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams messageParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        messageParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        backgroundLayout.addView(messageTextView, messageParams);
        setContentView(backgroundLayout);

        // Only a positive timeout finishes the screen; zero or negative values leave it open.
        if (timeout>0) { // Keep this activity open until timer callback
            // The interval equals the total so only onFinish matters; for example a 3000 ms delay
            // finishes the screen after about three seconds.
            new CountDownTimer(timeout, timeout) {
                public void onTick(long millisUntilFinished) { }
                public void onFinish() {
                    Intent data = new Intent();
                    data.putExtra(resultKey, "");
                    setResult(RESULT_OK, data);
                    finish();
                }
            }.start();
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @Override protected void  onResume() {
        super.onResume();
    }
}
