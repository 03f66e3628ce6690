/*
 * Robolectric tests of the launcher screen. Each test calls launch to set the GPS provider state
 * and the location permission before the activity is built, then moves the main looper's virtual
 * clock with idle to reach timed steps. proceeds is the shared probe for whether the screen
 * reached its ready state: it hides the start button and checks whether one second of simulated
 * time makes it visible again. The tests cover the GPS-disabled dialog, the one-second path to
 * MainActivity, and how permission answers decide whether the screen goes on.
 */
package com.zenroro.navigation.gpsroutefinder;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.zenroro.navigation.gpsroutefinder.Activities.LandingPage;
import com.zenroro.navigation.gpsroutefinder.Activities.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LandingPageTest {
    static final String[] PERMS = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Permissions and provider state must be set before buildActivity, because setup runs the
     * activity's create and resume steps, which read them. The launcher-intent assertion also
     * checks that the manifest makes LandingPage the entry point.
     */
    LandingPage launch(boolean gps, boolean granted) {
        if (granted) shadowOf(app).grantPermissions(PERMS);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LandingPage.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(LandingPage.class, launcher).setup().get();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Hiding the button first means a true result can only come from work posted during the 1000
     * ms idle, not from a state that was already visible.
     */
    static boolean proceeds(LandingPage p) {
        p.start.setVisibility(View.INVISIBLE);
        idle(1000);
        return p.start.getVisibility() == View.VISIBLE;
    }

    @Test
    public void gpsOffAsksUntilEnabled() {
        LandingPage p = launch(false, true);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(((TextView) d.findViewById(android.R.id.message)).getText().toString().startsWith("Your GPS seems to be disabled"));
        // Pressing the negative button is expected to bring up a new dialog instead of leaving GPS
        // off, so the next assertions compare the two instances with assertNotSame.
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(d, again);
        assertTrue(again.isShowing());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(p).getNextStartedActivity().getAction());
        assertEquals(View.INVISIBLE, p.start.getVisibility());
    }

    @Test
    public void gpsOnStartsMainAfterOneSecond() {
        LandingPage p = launch(true, true);
        ViewGroup ad = p.findViewById(R.id.native_ad_layoutsp);
        assertTrue(ad.getChildAt(0) instanceof MaxNativeAdView);
        // The 900 ms and 100 ms steps bracket the delay: start must still be hidden just before
        // one second and shown exactly at it.
        idle(900);
        assertNotEquals(View.VISIBLE, p.start.getVisibility());
        idle(100);
        assertEquals(View.VISIBLE, p.start.getVisibility());
        assertEquals(View.INVISIBLE, p.progressBar.getVisibility());
        p.start.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        assertTrue(p.isFinishing());
    }

    @Test
    public void permissionAnswersProceedUnlessNeverAskAgain() {
        LandingPage p = launch(true, false);
        assertArrayEquals(PERMS, shadowOf(p).getLastRequestedPermission().requestedPermissions);
        assertFalse(proceeds(p));
        // With the rationale flag true for the fine permission, a plain denial, whether of both
        // permissions or of one, still lets the screen proceed. Setting the flag false further
        // down models "never ask again", and a full denial then stops the screen.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true);
        p.onRequestPermissionsResult(1, PERMS, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        assertTrue(proceeds(p));
        p.onRequestPermissionsResult(1, PERMS, new int[]{PERMISSION_DENIED, PERMISSION_GRANTED});
        assertTrue(proceeds(p));
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, false);
        p.onRequestPermissionsResult(1, PERMS, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        assertFalse(proceeds(p));
    }
}
