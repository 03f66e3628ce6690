/*
 * Launches the app's launcher activity under Robolectric with both location permissions granted
 * and the GPS provider switched on, then advances the main looper three seconds and writes a PNG
 * of its window. It then clicks the start view, launches whichever activity that click started,
 * advances the looper again and writes a second PNG. launch builds and resumes an activity from an
 * intent, and save renders that activity's window to a file.
 */
package com.zenroro.navigation.gpsroutefinder;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The start (not a test): launcher activity, splash, tap start, MainActivity; PNGs under target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any activity is built, so permission checks made during its lifecycle
        // already pass.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // This moves virtual time on three seconds and runs everything due by then on the main
        // looper, including the callbacks that the ad, location and routing classes post there, so
        // the screenshot shows the screen after they have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        save(splash, "splash");
        splash.findViewById(R.id.start).performClick();
        // If the click started nothing, getNextStartedActivity gives null and launch fails with a
        // NullPointerException.
        Activity main = launch(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        save(main, "main");
    }

    static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the decor view is attached
        // before save draws it.
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    static void save(Activity activity, String name) throws Exception {
        View v = activity.getWindow().getDecorView();
        // A decor view with zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        // The target directory must already exist, because FileOutputStream does not create it. A
        // file of the same name is overwritten.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
