/*
 * Opens the result screen sharon, the more-apps screen neglect and the countdown MessageActivity,
 * then checks their texts, their clicks and the intents they start. A setUp launch fills the
 * preferences first. Expected texts and URIs come from those stored strings rather than literals.
 * The result-screen tests change the stored config before building the screen.
 */
package com.quaronia.sports.bike.wallpaper.hd.bike.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The result screen (sharon), the more-apps screen (neglect) and the countdown screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void setUp() throws Exception {
        App.newProcess();
        App.launch();
    }

    /**
     * Works only for TextViews. Any other view makes the cast throw ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static sharon resultScreen() {
        return App.open(sharon.class, new Intent());
    }

    @Test
    public void resultScreenShowsItsLinesAndRateOpensTheListing() {
        sharon screen = resultScreen();
        assertEquals(App.pref("acorn"), text(screen, R.id.qasim));
        assertEquals(App.pref("relevant"), text(screen, R.id.privileges));
        assertEquals(App.pref("teenage"), text(screen, R.id.loves));
        assertEquals(App.pref("mueller"), text(screen, R.id.scenic));

        // Rate starts an intent to the classrooms string plus the package name, and records 1
        // under entire.
        screen.findViewById(R.id.loves).performClick();

        Intent listing = shadowOf(screen).getNextStartedActivity();
        assertEquals(Uri.parse(App.pref("classrooms") + screen.getPackageName()), listing.getData());
        assertEquals(1, App.prefs().getLong("entire", 0));

        // A fresh screen is opened for each button, since a finishing screen cannot take the next
        // click.
        sharon cancelled = resultScreen();
        cancelled.findViewById(R.id.induction).performClick();
        assertTrue(cancelled.isFinishing());
        sharon exited = resultScreen();
        exited.findViewById(R.id.scenic).performClick();
        assertTrue(exited.isFinishing());
    }

    @Test
    public void resultScreenHidesExitAfterEnoughSetsAndCountsIt() {
        RemoteConfig config = App.storedConfig();
        // With stop 0, workplace set to nova and 1 under simple, the exit button is gone, rate is
        // centred instead of aligned right, and bureau is counted to 1.
        config.stop = 0;
        config.workplace = App.pref("nova");
        App.storeConfig(config);
        App.prefs().edit().putLong("simple", 1).apply();

        sharon screen = resultScreen();

        assertEquals(View.GONE, screen.findViewById(R.id.scenic).getVisibility());
        RelativeLayout.LayoutParams rate = (RelativeLayout.LayoutParams) screen.findViewById(R.id.loves).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, rate.getRule(RelativeLayout.CENTER_IN_PARENT));
        assertEquals(0, rate.getRule(RelativeLayout.ALIGN_PARENT_RIGHT));
        assertEquals(1, App.prefs().getLong("bureau", 0));

        // With bureau at 5 the screen shows the knox line and the exit button returns.
        App.prefs().edit().putLong("bureau", 5).apply();
        screen = resultScreen();
        assertEquals(App.pref("knox"), text(screen, R.id.qasim));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.scenic).getVisibility());
    }

    /**
     * Stores the opening and exit ad settings before building the screen, and idles once so any
     * load it starts has finished.
     */
    private static ActivityController<sharon> resultScreenWithAd(String opening, String exit) {
        RemoteConfig config = App.storedConfig();
        config.verisign31 = opening;
        config.verisign32 = exit;
        App.storeConfig(config);
        ActivityController<sharon> screen = Robolectric.buildActivity(sharon.class).setup();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void backFromTheOpeningAdTheResultScreenStaysAndBackFromTheExitAdItCloses() {
        // One detection, delay 0, one play, skip modulo 1 and no practical daily cap, through the
        // appealing network.
        String ad = "1,0,1,0,1," + Long.MAX_VALUE + "," + App.pref("appealing") + ",unit";
        ActivityController<sharon> opening = resultScreenWithAd(ad, ad);
        assertEquals(App.pref("pearls"), App.pref("erickson"));
        // Pausing and resuming stands for coming back from the ad. After the opening ad the screen
        // stays open.
        opening.pause().resume();
        assertFalse(opening.get().isFinishing());

        // An empty opening setting parses to zeros, so only the exit ad shows, on the exit click.
        // Coming back from it closes the screen.
        ActivityController<sharon> exit = resultScreenWithAd("", ad);
        exit.get().findViewById(R.id.scenic).performClick();
        assertEquals(App.pref("pearls"), App.pref("erickson"));
        exit.pause().resume();
        assertTrue(exit.get().isFinishing());
    }

    @Test
    public void moreAppsShowsTheTilesOpensListingsSharesAndCloses() {
        neglect screen = App.open(neglect.class, new Intent());
        String[] names = {"sanjay", "journalist", "amlankusum", "kalimohan", "sbjct", "frankie", "trivium", "dear"};
        int[] tiles = {R.id.hunks, R.id.accurately, R.id.depending, R.id.filings, R.id.enlarge, R.id.maiden, R.id.roxy, R.id.jasper};
        // The eight tile views are matched to their preference strings by position.
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(App.pref(names[i]), text(screen, tiles[i]));
        }

        screen.findViewById(R.id.terrier).performClick();
        assertEquals(Uri.parse(App.pref("classrooms") + App.pref("shaukat")), shadowOf(screen).getNextStartedActivity().getData());

        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "Store";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = App.pref("nabhi");
        Intent details = new Intent(Intent.ACTION_VIEW, Uri.parse(App.pref("severe") + App.pref("rate")));
        // Registering an activity from package nabhi lets the details intent resolve, and the
        // intent started is then pinned to that package.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(details, store);
        screen.findViewById(R.id.ulhas).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(details.getData(), opened.getData());
        assertEquals(App.pref("nabhi"), opened.getComponent().getPackageName());

        // The share menu item sends the classrooms string plus the package name as text, with the
        // type stored under badly.
        shadowOf(screen).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(App.pref("classrooms") + screen.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(App.pref("badly"), share.getType());

        screen.findViewById(R.id.steven).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void countdownShowsItsLineAndFinishesWithOkAfterItsTimeout() {
        // videsh gives the 3000 ms wait that the timing below checks.
        Intent intent = new Intent().putExtra("videsh", 3000L).putExtra("lovers", App.pref("lovers"));
        MessageActivity screen = App.open(MessageActivity.class, intent);
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The line is the first child of the first child of the content view, so a layout change
        // moves it.
        TextView line = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(App.pref("rose"), line.getText().toString());

        // At 2900 ms the screen is still open. 200 ms more passes the 3000 ms mark, and it
        // finishes with RESULT_OK.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertFalse(screen.isFinishing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
