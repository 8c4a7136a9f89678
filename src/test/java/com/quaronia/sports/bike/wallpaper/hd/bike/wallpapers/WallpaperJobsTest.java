/*
 * Exercises the gallery screen's buttons on a launched recession: setting the selected image as
 * wallpaper, saving it to Downloads with and without storage permission, and sharing it through a
 * content URI. Each test compares the output with the selected wallpaper's resource. That resource
 * is found by turning the gallery's selected position into a name from the raghuram array and then
 * into a resource id. The set and save paths end by starting sharon, whose message line is
 * checked.
 */
package com.quaronia.sports.bike.wallpaper.hd.bike.wallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** The jobs of the gallery screen: launch, set as wallpaper, save and share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperJobsTest {
    private recession activity;

    @Before
    public void setUp() throws Exception {
        App.newProcess();
        // Waits until the preview has a drawable, polling for about 5 seconds at most, so every
        // test starts with the picture shown.
        activity = App.launch();
        final ImageView preview = activity.findViewById(R.id.taxi);
        App.waitFor(() -> preview.getDrawable() != null);
    }

    private String[] wallpapers() {
        return activity.getResources().getStringArray(R.array.raghuram);
    }

    private int selectedWallpaper() {
        Gallery gallery = activity.findViewById(R.id.tertiary);
        // getIdentifier uses the resource type stored under subtotal, and returns 0 when no such
        // resource exists.
        return activity.getResources().getIdentifier(wallpapers()[gallery.getSelectedItemPosition()],
                App.pref("subtotal"), activity.getPackageName());
    }

    private sharon resultScreen() {
        // Takes the next started activity, so call it once per expected result screen and only
        // after the click.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(sharon.class.getName(), next.getComponent().getClassName());
        return App.open(sharon.class, next);
    }

    @Test
    public void launchStoresTheConfigFillsTheGalleryAndPreviewsTheSelectedWallpaper() {
        // The first launch has stored a positive bundled version, the same value under attract, a
        // nonempty config and a nonempty motel string.
        assertTrue(Integer.parseInt(App.pref("nadu")) > 0);
        assertFalse("the bundled config's last line", App.pref("motel").isEmpty());
        assertEquals(Long.parseLong(App.pref("nadu")), App.prefs().getLong("attract", 0));
        assertFalse(App.pref("regina").isEmpty());

        Gallery gallery = activity.findViewById(R.id.tertiary);
        assertEquals(wallpapers().length, gallery.getAdapter().getCount());
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.taxi)).getDrawable()).getBitmap();
        Bitmap selected = BitmapFactory.decodeResource(activity.getResources(), selectedWallpaper());
        // Only the width and the top-left pixel are compared, a quick check that the preview shows
        // the selected image.
        assertEquals(selected.getWidth(), shown.getWidth());
        assertEquals(selected.getPixel(0, 0), shown.getPixel(0, 0));
    }

    @Test
    public void setAsWallpaperSetsTheSelectedImageAndOpensTheResultScreen() {
        activity.findViewById(R.id.weigh).performClick();

        // The shadow WallpaperManager keeps the bitmap set for the system flag.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        Bitmap selected = BitmapFactory.decodeResource(activity.getResources(), selectedWallpaper());
        assertEquals(selected.getPixel(0, 0), wallpaper.getPixel(0, 0));
        sharon result = resultScreen();
        assertEquals(App.pref("ekakshara"), ((TextView) result.findViewById(R.id.prafulla)).getText().toString());
    }

    private void assertSaved() throws Exception {
        Gallery gallery = activity.findViewById(R.id.tertiary);
        // The expected file name joins outing, nash, the wallpaper's resource name, katz and toby.
        String name = App.pref("outing") + App.pref("nash") + wallpapers()[gallery.getSelectedItemPosition()]
                + App.pref("katz") + App.pref("toby");
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
        try (InputStream original = activity.getResources().openRawResource(selectedWallpaper())) {
            // The saved file must be a byte-for-byte copy of the raw resource, not a re-encoded
            // bitmap.
            assertArrayEquals(original.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // The first insert into the content resolver must record the file's absolute path under
        // the column named by nash plus vests.
        ContentValues row = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals(saved.getAbsolutePath(), row.getAsString(App.pref("nash") + App.pref("vests")));
        sharon result = resultScreen();
        // The result screen reports the restart string followed by the file name.
        assertEquals(App.pref("restart") + name, ((TextView) result.findViewById(R.id.prafulla)).getText().toString());
    }

    @Test
    public void saveWithStoragePermissionWritesToDownloadsAndRegistersTheFile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        activity.findViewById(R.id.treasurer).performClick();

        assertSaved();
    }

    @Test
    public void savingTheSameWallpaperAgainReplacesTheFile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        activity.findViewById(R.id.treasurer).performClick();
        // After two saves of the same image, the file must still equal the resource, not a doubled
        // copy, and the first insert row must hold the same path.
        activity.findViewById(R.id.treasurer).performClick();

        assertSaved();
    }

    @Test
    public void saveWithoutPermissionAsksForItAndSavesOnceGranted() throws Exception {
        activity.findViewById(R.id.treasurer).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // Without the grant, nothing is inserted until the permission result comes back.
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Three GRANTED values are passed back with the request's own code and permissions, and
        // the save then proceeds.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        assertSaved();
    }

    @Test
    public void shareSendsTheImageThroughTheFileProvider() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        activity.findViewById(R.id.angeles).performClick();

        // Sharing first writes the image to the cache directory's msgid subfolder, under a name
        // joined from aadarsh, katz and stations.
        File written = new File(new File(activity.getCacheDir(), App.pref("msgid")),
                App.pref("aadarsh") + App.pref("katz") + App.pref("stations"));
        assertTrue(written.length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI's authority is the package name, and the send intent grants read access so the
        // receiving app can open it.
        assertEquals(activity.getPackageName(), uri.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading the URI back through the content resolver and decoding it checks that the
        // provider serves the selected image.
        try (InputStream shared = activity.getContentResolver().openInputStream(uri)) {
            Bitmap image = BitmapFactory.decodeStream(shared);
            Bitmap selected = BitmapFactory.decodeResource(activity.getResources(), selectedWallpaper());
            assertNotNull(image);
            assertEquals(selected.getPixel(0, 0), image.getPixel(0, 0));
        }
    }
}
