/*
 * Drives AdManager's static methods after a fresh process reset and a launch of recession, then
 * reads the detector and playing counts kept per placement and under the grid key. The main looper
 * is idled after each load so queued callbacks run before readiness or counts are read. Where an
 * ad should have shown, a test ends by requiring the strings under pearls and erickson to be
 * equal. Where none should have shown, it requires them to differ.
 */
package com.quaronia.sports.bike.wallpaper.hd.bike.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Ads as the remote config enables them, and AdManager's rules for loading, counting and showing. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final String PLACEMENT = "test_placement";
    private recession activity;

    @Before
    public void setUp() throws Exception {
        // Static state in AdManager, UnityAds and FirebaseDatabase is reset before the launch, so
        // counts or a loaded ad from an earlier test cannot leak in.
        App.newProcess();
        activity = App.launch();
    }

    @Test
    public void aRemoteConfigAdShowsAfterTheCountdown() {
        String placement = App.pref("abhimanyusuta");
        RemoteConfig config = App.storedConfig();
        // In AdSetting's order this means one detection, a 3000 ms delay, one play, minimum count
        // 0, skip modulo 1 and no practical daily cap. The 3000 matches the time advanced below.
        config.verisign21 = "1,3000,1,0,1," + Long.MAX_VALUE + "," + App.pref("appealing") + ",unit";
        // Publishing one above the bundled version under nadu makes the next launch take this
        // config, as RemoteConfigTest checks.
        App.publish(Long.parseLong(App.pref("nadu")) + 1, config);
        App.installPlayServices();

        recession launched = App.launch();
        ShadowLooper.idleMainLooper();

        ShadowActivity.IntentForResult countdown = shadowOf(launched).getNextStartedActivityForResult();
        assertEquals(MessageActivity.class.getName(), countdown.intent.getComponent().getClassName());
        MessageActivity message = App.open(MessageActivity.class, countdown.intent);
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertTrue(message.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(message).getResultCode());
        // Hands the countdown's result back to the screen that asked for it, completing the round
        // trip before the counts are read.
        shadowOf(launched).receiveResult(countdown.intent, Activity.RESULT_OK, shadowOf(message).getResultIntent());

        assertEquals(1, AdManager.getDetectorCount(launched, placement));
        assertEquals(App.pref("pearls"), App.pref("erickson"));
    }

    @Test
    public void shouldShowCountsCallsSkipsByTheModuloAndKeepsUnderTheDailyCap() {
        boolean[] shown = new boolean[7];
        for (int call = 1; call <= 6; call++) {
            // With arguments 2, 3 and 1 the ad is due on calls 3 and 6 only. Index 0 is never set
            // and stays false.
            shown[call] = AdManager.shouldShow(activity, PLACEMENT, 2L, 3L, 1L);
        }
        assertEquals("[false, false, false, true, false, false, true]", java.util.Arrays.toString(shown));

        // Once 1 is stored under hank plus the placement, calls 7 to 9 all return false, including
        // call 9, where the every-third pattern would otherwise fall.
        App.prefs().edit().putLong("hank" + PLACEMENT, 1).apply();
        for (int call = 7; call <= 9; call++) {
            assertFalse(AdManager.shouldShow(activity, PLACEMENT, 2L, 3L, 1L));
        }
    }

    @Test
    public void showsAndPlaysCountForTheirPlacementAndForGrid() {
        String grid = App.pref("grid");
        AdManager.setAdNetwork(App.pref("furnace"));
        AdManager.loadAdByPlacement("unit", activity, PLACEMENT);
        ShadowLooper.idleMainLooper();
        assertTrue(AdManager.isAdReady(activity));
        AdManager.showAd(activity, 0, PLACEMENT);

        AdManager.setAdNetwork(App.pref("qualifies"));
        AdManager.loadAdWithDelay("game#video", activity, 0L, PLACEMENT);
        ShadowLooper.idleMainLooper();

        // One show through furnace and one delayed load through qualifies each add to both the
        // placement and the grid counts, so all four read 1.
        assertEquals(1, AdManager.getDetectorCount(activity, PLACEMENT));
        assertEquals(1, AdManager.getDetectorCount(activity, grid));
        assertEquals(1, AdManager.getPlayingCount(activity, PLACEMENT));
        assertEquals(1, AdManager.getPlayingCount(activity, grid));
        assertEquals(App.pref("pearls"), App.pref("erickson"));
    }

    @Test
    public void aPreloadedUnityAdCountsForItsOwnPlacement() {
        AdManager.setAdNetwork(App.pref("qualifies"));
        AdManager.loadAdByPlacement("game#video", activity, PLACEMENT);
        ShadowLooper.idleMainLooper();
        assertTrue(AdManager.isAdReady(activity));
        // The game#video unit was loaded beforehand, so this show counts as a play for PLACEMENT
        // itself.
        AdManager.showAd(activity, 0, PLACEMENT);

        assertEquals(1, AdManager.getPlayingCount(activity, PLACEMENT));
    }

    @Test
    public void aUnityAdThatIsAlreadyReadyIsShownAtOnce() {
        AdManager.setAdNetwork(App.pref("qualifies"));
        AdManager.loadAdByPlacement("game#video", activity, PLACEMENT);
        ShadowLooper.idleMainLooper();

        // A delayed load of a unit that is already ready plays it without any showAd call, as the
        // grid playing count of 1 shows.
        AdManager.loadAdWithDelay("game#video", activity, 0L, PLACEMENT);
        ShadowLooper.idleMainLooper();

        assertEquals(1, AdManager.getPlayingCount(activity, App.pref("grid")));
    }

    @Test
    public void anAdIsReadyOnlyAfterALoadOfAKnownNetworkFromTheSameScreen() {
        neglect other = App.open(neglect.class, new Intent());
        AdManager.setAdNetwork(App.pref("appealing"));
        assertFalse(AdManager.isAdReady(activity));

        AdManager.setAdNetwork("no such network");
        // An unknown network name loads nothing, so readiness stays false.
        AdManager.loadAdByPlacement("unit", activity, PLACEMENT);
        ShadowLooper.idleMainLooper();
        assertFalse(AdManager.isAdReady(activity));

        AdManager.setAdNetwork(App.pref("appealing"));
        AdManager.loadAdByPlacement("unit", activity, PLACEMENT);
        ShadowLooper.idleMainLooper();
        assertTrue(AdManager.isAdReady(activity));
        // Readiness belongs to the screen that loaded the ad, so other sees none.
        assertFalse(AdManager.isAdReady(other));

        AdManager.showAd(other, 0, PLACEMENT);
        // Showing from the other screen neither counts a detection nor makes the compared strings
        // equal.
        assertEquals(0, AdManager.getDetectorCount(activity, PLACEMENT));
        assertNotEquals(App.pref("pearls"), App.pref("erickson"));
    }

    @Test
    public void theCountdownResultShowsTheAdOnlyForItsRequestWithOk() {
        AdManager.setAdNetwork(App.pref("appealing"));
        AdManager.loadAdByPlacement("unit", activity, PLACEMENT);
        ShadowLooper.idleMainLooper();
        AdManager.showAd(activity, 3000, PLACEMENT);
        // A nonzero delay starts the countdown for a result. Its request code is what onAdResult
        // must be given.
        int requestCode = shadowOf(activity).getNextStartedActivityForResult().requestCode;

        // A wrong request code, and a cancel with the right code, are both ignored.
        AdManager.onAdResult(requestCode + 1, Activity.RESULT_OK, new Intent());
        AdManager.onAdResult(requestCode, Activity.RESULT_CANCELED, new Intent());
        assertNotEquals(App.pref("pearls"), App.pref("erickson"));

        AdManager.onAdResult(requestCode, Activity.RESULT_OK, new Intent());
        assertEquals(App.pref("pearls"), App.pref("erickson"));
    }
}
