/*
 * Shared helpers for the Robolectric tests. They read and write the app's private preferences file
 * reform, keep the config as Gson JSON under regina, and publish and read the config node in the
 * Firebase database. They also launch or open fully set-up activities, and reset static state so
 * each test behaves like a new process. read and waitFor both pump the main looper, since results
 * arrive as queued callbacks.
 */
package com.quaronia.sports.bike.wallpaper.hd.bike.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.unity3d.ads.UnityAds;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.function.BooleanSupplier;

/** What the tests share: the app's preferences, a launch, and a new process for each test. */
final class App {
    private App() {
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("reform", Context.MODE_PRIVATE);
    }

    static String pref(String key) {
        return prefs().getString(key, "");
    }

    static RemoteConfig storedConfig() {
        return new Gson().fromJson(pref("regina"), RemoteConfig.class);
    }

    static void storeConfig(RemoteConfig config) {
        prefs().edit().putString("regina", new Gson().toJson(config)).apply();
    }

    static DatabaseReference configNode() {
        // The node path joins the strings stored under padmanabha and students. An absent key
        // contributes an empty string.
        return FirebaseDatabase.getInstance().getReference(pref("padmanabha") + pref("students"));
    }

    static void publish(long version, RemoteConfig config) {
        RemoteConfigNode node = new RemoteConfigNode();
        node.raksha = version;
        node.deepankar = config;
        // Wraps the config with its version, so the written node carries raksha and deepankar side
        // by side.
        configNode().setValue(node);
    }

    static <T> T read(DatabaseReference node, final Class<T> type) {
        // A one-element array lets the anonymous listener hand its value out, since it can only
        // capture effectively final locals.
        final Object[] value = new Object[1];
        node.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                value[0] = dataSnapshot.getValue(type);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        // Idling runs the listener's queued callback. If none has arrived by then, or the read is
        // cancelled, the method returns null.
        ShadowLooper.idleMainLooper();
        return type.cast(value[0]);
    }

    static recession launch() {
        // setup drives the activity through create, start, post-create, resume and visible before
        // it is returned.
        return Robolectric.buildActivity(recession.class).setup().get();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, giving background work time. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 200 times with 25 ms sleeps, about 5 seconds, idling the looper each time
        // so posted work can land.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    static void installPlayServices() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Static state lives as long as the process; each test starts as a new one. */
    static void newProcess() throws Exception {
        for (Class<?> type : new Class<?>[] {AdManager.class, UnityAds.class, FirebaseDatabase.class}) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Instance and synthetic fields are left alone.
                if (!Modifier.isStatic(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                // A final field cannot be reassigned, so only a final collection is emptied in
                // place. Other final fields keep their values.
                if (Modifier.isFinal(modifiers)) {
                    if (field.get(null) instanceof Collection) {
                        ((Collection<?>) field.get(null)).clear();
                    }
                } else if (!field.getType().isPrimitive()) {
                    field.set(null, null);
                } else if (field.getType() == boolean.class) {
                    field.setBoolean(null, false);
                } else {
                    // Remaining primitives get setInt(0), which reflection widens for long, float
                    // and double fields.
                    field.setInt(null, 0);
                }
            }
        }
    }
}
