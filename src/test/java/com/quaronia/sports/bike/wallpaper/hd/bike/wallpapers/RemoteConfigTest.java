/*
 * Checks how a launch of recession keeps the stored config in step with the database node, and how
 * values in the stored config change preferences. setUp launches once, so the bundled version
 * under nadu and the config under regina exist before any test reads them.
 */
package com.quaronia.sports.bike.wallpaper.hd.bike.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The remote config that recession keeps in step with the database, and the rules it applies. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private long bundledVersion;

    @Before
    public void setUp() throws Exception {
        App.newProcess();
        App.launch();
        bundledVersion = Long.parseLong(App.pref("nadu"));
    }

    @Test
    public void emptyDatabaseGetsTheDefaultsAndANewVersionReplacesTheStoredConfig() {
        App.installPlayServices();
        App.launch();

        // With an empty database the launch uploads the bundled version and the stored config, so
        // the node read back serialises to the same JSON.
        RemoteConfigNode uploaded = App.read(App.configNode(), RemoteConfigNode.class);
        assertEquals(bundledVersion, uploaded.raksha);
        assertEquals(App.pref("regina"), new com.google.gson.Gson().toJson(uploaded.deepankar));

        RemoteConfig changed = App.storedConfig();
        changed.duke = changed.duke + 7;
        // One version above the bundled one, with duke raised by 7, must replace the stored config
        // and update attract.
        App.publish(bundledVersion + 1, changed);
        App.launch();

        assertEquals(bundledVersion + 1, App.prefs().getLong("attract", 0));
        assertEquals(changed.duke, App.storedConfig().duke);
    }

    @Test
    public void version999KeepsAStoredConfigThatIsNotOlderThanTheBundledOne() {
        App.installPlayServices();
        String stored = App.pref("regina");
        RemoteConfig changed = App.storedConfig();
        changed.duke = changed.duke + 7;
        // Version 999, though higher, leaves both the stored config and attract unchanged.
        App.publish(999, changed);

        App.launch();

        assertEquals(stored, App.pref("regina"));
        assertEquals(bundledVersion, App.prefs().getLong("attract", 0));
    }

    @Test
    public void aDrawAboveCowboyClearsRakesh() {
        assertTrue(App.prefs().getBoolean("rakesh", false));
        RemoteConfig config = App.storedConfig();
        // With cowboy at 0 the next launch clears rakesh, which the first launch left true.
        config.cowboy = 0;
        App.storeConfig(config);

        App.launch();

        assertFalse(App.prefs().getBoolean("rakesh", true));
    }

    @Test
    public void showsEqualToTheConfiguredValueTurnsTheErrorToastsOn() {
        assertFalse(App.prefs().getBoolean("seether", true));
        RemoteConfig config = App.storedConfig();
        // Setting shows to the string under serum makes the next launch turn seether on.
        config.shows = App.pref("serum");
        App.storeConfig(config);

        App.launch();

        assertTrue(App.prefs().getBoolean("seether", false));
    }
}
