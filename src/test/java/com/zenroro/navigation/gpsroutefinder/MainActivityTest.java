/*
 * Robolectric tests of the home screen and of Exit and Poly_Line, covering address lookup, ads,
 * tile navigation behind interstitials, sharing, voice search and the back path. The Geo shadow
 * replaces Geocoder.getFromLocation, so each test picks the addresses returned through the static
 * answer list. reset clears that list together with the MainActivity and FindRoute statics,
 * because statics outlive a single test in the same JVM. main seeds the last known GPS fix before
 * building the activity, and idle advances the main looper so delayed posts such as the address
 * lookup and the one-second ad dialog run.
 */
package com.zenroro.navigation.gpsroutefinder;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.AdError;
import com.zenroro.navigation.gpsroutefinder.Activities.*;
import com.zenroro.navigation.gpsroutefinder.MapBox.*;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.Geo.class)
public class MainActivityTest {
    @Implements(Geocoder.class)
    public static class Geo {
        /**
         * The list is static so a test can fill it before the activity exists. reset replaces it
         * rather than clearing it.
         */
        static List<Address> answer = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            return answer;
        }
    }

    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        MainActivity.lastLocation = null;
        MainActivity.locations = new ArrayList<>();
        FindRoute.sourceLatLng = FindRoute.destinationLatLng = null;
        Geo.answer = new ArrayList<>();
        // Granted permissions and an enabled GPS provider are the default so that MainActivity
        // setup takes its normal path; tests vary only the location.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    static Location loc(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        return l;
    }

    /**
     * The first address line is fixed, and the optional fields let tests check which parts the
     * screen joins. For example, addr("Gulberg", "Lahore", "54000", "Pakistan") is expected to
     * render as five lines, with city and postcode joined by " - ".
     */
    static Address addr(String line2, String city, String postal, String country) {
        Address a = new Address(Locale.US);
        a.setAddressLine(0, "1 Mall Road");
        if (line2 != null) a.setAddressLine(1, line2);
        a.setLocality(city);
        a.setPostalCode(postal);
        a.setAdminArea("Punjab");
        a.setCountryName(country);
        return a;
    }

    MainActivity main(Location l) {
        // A null location leaves the shadow LocationManager with no last known fix, which is the
        // case where the screen toasts that it couldn't get the location.
        if (l != null) shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Returns null instead of throwing when nothing was started, so it can follow clicks that may
     * start nothing.
     */
    static String started(Activity a) {
        Intent i = next(a);
        return i == null ? null : i.getComponent().getClassName();
    }

    static String text(Activity a) {
        return ((TextView) a.findViewById(R.id.txt_address)).getText().toString();
    }

    @Test
    public void showsAddressOfLastLocationAndAds() {
        Geo.answer.add(addr("Gulberg", "Lahore", "54000", "Pakistan"));
        MainActivity m = main(loc(31.5, 74.3));
        assertTrue(((ViewGroup) m.findViewById(R.id.native_ad_layout)).getChildAt(0) instanceof MaxNativeAdView);
        assertTrue(((ViewGroup) m.findViewById(R.id.adView)).getChildAt(0) instanceof MaxAdView);
        // Two seconds covers the delayed address lookup; once it has run, the progress bar pb1
        // must be GONE.
        idle(2000);
        assertEquals("1 Mall Road\nGulberg\nLahore - 54000\nPunjab\nPakistan", text(m));
        assertEquals(View.GONE, m.findViewById(R.id.pb1).getVisibility());
    }

    @Test
    public void withoutLocationToastsAndSharesNothing() {
        MainActivity m = main(null);
        idle(2000);
        assertEquals("Couldn't get the location. Make sure location is enabled on the device", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, m.findViewById(R.id.pb1).getVisibility());
        m.findViewById(R.id.share_lo).performClick();
        assertEquals("no location", ShadowToast.getTextOfLatestToast());
        assertNull(next(m));
    }

    @Test
    public void updateAddressRules() {
        MainActivity m = main(loc(1, 2));
        // The answer is set after the activity was built, and updateAddress is called directly.
        // With no city, the "city - postal" line becomes just the postcode.
        Geo.answer.add(addr(null, null, "54000", "Pakistan"));
        m.updateAddress();
        assertEquals("1 Mall Road\n54000\nPunjab\nPakistan", text(m));
        // An address with neither postal code nor country is expected to toast "Something went
        // wrong" and leave the earlier text unchanged.
        Geo.answer.set(0, addr(null, "Lahore", null, null));
        m.updateAddress();
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals("1 Mall Road\n54000\nPunjab\nPakistan", text(m));
    }

    @Test
    public void everyTileOpensItsScreenAfterAdMobAd() {
        MainActivity m = main(null);
        // tiles and screens are parallel arrays: clicking tiles[i] must open screens[i]. Each pass
        // asserts that adMobInterstitial is present again, so the activity is expected to reload
        // one after every use.
        int[] tiles = {R.id.live_location, R.id.altim, R.id.near_by, R.id.famous, R.id.findRoute, R.id.drivemode, R.id.compass, R.id.save_lo};
        Class<?>[] screens = {Live_Map.class, Altimeter.class, NearBy.class, FamousPlaces.class, FindRoute.class, DrivingMode.class, Compass.class, favouritePlaces.class};
        for (int i = 0; i < tiles.length; i++) {
            assertNotNull(m.adMobInterstitial);
            m.findViewById(tiles[i]).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d instanceof ProgressDialog && d.isShowing());
            // The 999 ms and 1 ms steps bracket the one-second progress dialog: nothing starts
            // while it shows, and the screen starts exactly when it closes.
            idle(999);
            assertNull(next(m));
            idle(1);
            assertFalse(d.isShowing());
            assertEquals(screens[i].getName(), started(m));
        }
    }

    @Test
    public void adMobAdThatFailsToShowStillOpensTheScreenAndLoadsAnother() {
        MainActivity m = main(null);
        m.findViewById(R.id.compass).performClick();
        // Calling the full-screen callback's failure method directly models an ad that cannot
        // show. Navigation must still happen, and after the looper idles a replacement ad must
        // exist.
        m.adMobInterstitial.callback.onAdFailedToShowFullScreenContent(new AdError("not shown"));
        assertEquals(Compass.class.getName(), started(m));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(m.adMobInterstitial);
    }

    @Test
    public void tileFallsBackToMaxThenOpensAtOnce() {
        MainActivity m = main(null);
        // Nulling the AdMob ad forces the MAX fallback. A ready MAX ad keeps the one-second
        // dialog, while an unfilled unit that is never ready makes Altimeter open at once, with no
        // idle.
        m.adMobInterstitial = null;
        assertTrue(m.interstitialAd.isReady());
        m.findViewById(R.id.compass).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(999);
        assertNull(next(m));
        idle(1);
        assertEquals(Compass.class.getName(), started(m));
        m.adMobInterstitial = null;
        m.interstitialAd = new MaxInterstitialAd("unfilled", m);
        m.findViewById(R.id.altim).performClick();
        assertEquals(Altimeter.class.getName(), started(m));
    }

    @Test
    public void shareSendsMapsLink() {
        MainActivity m = main(loc(31.5, 74.3));
        idle(2000);
        m.findViewById(R.id.share_lo).performClick();
        Intent chooser = next(m);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must contain a maps link whose ll and q parameters both carry the
        // coordinates 31.5,74.3 exactly as given.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://www.google.com/maps?ll=31.5,74.3&q=31.5,74.3"));
    }

    @Test
    public void voiceSearchOpensMapQuery() {
        MainActivity m = main(null);
        m.findViewById(R.id.voice).performClick();
        var req = shadowOf(m).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, req.intent.getAction());
        // receiveResult delivers the recognised phrases under request code 12. The first phrase,
        // "coffee", becomes a geo query at 0,0 that is sent to the maps app package.
        assertEquals(12, req.requestCode);
        Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("coffee")));
        shadowOf(m).receiveResult(req.intent, Activity.RESULT_OK, data);
        Intent map = next(m);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:0,0?q=coffee", map.getDataString());
        assertEquals("com.google.android.apps.maps", map.getPackage());
    }

    @Test
    public void moreAppsOpensMarket() {
        MainActivity m = main(null);
        m.findViewById(R.id.ads).performClick();
        Intent i = next(m);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertTrue(i.getDataString().startsWith("market://details?id="));
    }

    @Test
    public void backGoesThroughAdToExit() {
        MainActivity m = main(null);
        m.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(1000);
        Intent i = next(m);
        assertEquals(Exit.class.getName(), i.getComponent().getClassName());
        // Masking with the two flags checks that both are set while ignoring any other flags the
        // intent carries.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, i.getFlags() & flags);
    }

    @Test
    public void exitShowsAdAndLeavesOrGoesBack() {
        Exit e = Robolectric.buildActivity(Exit.class).setup().get();
        assertTrue(((ViewGroup) e.findViewById(R.id.native_ad_layout)).getChildAt(0) instanceof MaxNativeAdView);
        e.findViewById(R.id.btn_back).performClick();
        assertEquals(MainActivity.class.getName(), started(e));
        assertTrue(e.isFinishing());
        // A second Exit is built because the first is already finishing after its back button was
        // pressed.
        Exit e2 = Robolectric.buildActivity(Exit.class).setup().get();
        e2.findViewById(R.id.btn_exit).performClick();
        assertTrue(e2.isFinishing());
        assertNull(next(e2));
    }

    @Test
    public void polyLineBackShowsAdThenCloses() {
        Poly_Line p = Robolectric.buildActivity(Poly_Line.class).setup().get();
        assertTrue(p.interstitialAd.isReady());
        p.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The activity must not finish before the one-second dialog closes. p2, whose MAX ad is
        // unfilled, finishes right away on back.
        idle(999);
        assertFalse(p.isFinishing());
        idle(1);
        assertFalse(d.isShowing());
        assertTrue(p.isFinishing());
        Poly_Line p2 = Robolectric.buildActivity(Poly_Line.class).setup().get();
        p2.interstitialAd = new MaxInterstitialAd("unfilled", p2);
        p2.onBackPressed();
        assertTrue(p2.isFinishing());
    }
}
