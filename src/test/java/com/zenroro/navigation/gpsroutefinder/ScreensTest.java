/*
 * Checks that every activity under the app package starts with its layout and ads, then drives
 * Compass, FindRoute, DrivingMode and Altimeter. Its static helpers are shared with MapTest. clean
 * resets the MainActivity and FindRoute statics and grants permissions; start builds an activity
 * and idles two seconds; map reads the map from the mapView; pick completes a place-picker round
 * trip. SF and DC are the names of the picker's two places, rows 0 and 1, whose coordinates the
 * tests check after a pick.
 */
package com.zenroro.navigation.gpsroutefinder;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity;
import com.zenroro.navigation.gpsroutefinder.Activities.*;
import com.zenroro.navigation.gpsroutefinder.MapBox.*;


import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** Screens: resources of every activity, Compass, FindRoute, DrivingMode, Altimeter. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static final String SF = "50 Beale St, San Francisco, CA", DC = "740 15th Street NW, Washington DC";
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        clean();
    }

    static void clean() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        MainActivity.lastLocation = null;
        MainActivity.locations = new ArrayList<>();
        FindRoute.sourceLatLng = FindRoute.destinationLatLng = null;
    }

    static void idle() {
        // Advances two seconds of main-looper time, so any task posted with a shorter delay runs
        // before start returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static <T extends Activity> T start(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    static Location loc(double lat, double lng) {
        Location l = new Location("gps");
        l.setLatitude(lat);
        l.setLongitude(lng);
        return l;
    }

    static MapboxMap map(Activity a) {
        return ((MapView) a.findViewById(R.id.mapView)).map;
    }

    /** Opens the real picker with the started intent, taps a row, and hands its result back. */
    static void pick(Activity a, int code, int row) {
        // startActivityForResult records the intent in both the for-result list and the started
        // list. Reading both lists keeps a later getNextStartedActivity call from returning this
        // picker intent.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(code, r.requestCode);
        Intent req = shadowOf(a).getNextStartedActivity();
        // The picker is built from the captured intent so it sees the options the screen passed.
        // performItemClick with a null view selects by position, and receiveResult routes the
        // picker's result code and intent to the caller's onActivityResult.
        PlaceAutocompleteActivity p = Robolectric.buildActivity(PlaceAutocompleteActivity.class, req).setup().get();
        p.list.performItemClick(null, row, row);
        assertTrue(p.isFinishing());
        shadowOf(a).receiveResult(req, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void everyActivityStartsWithItsLayoutAndEveryCountryListsPlaces() throws Exception {
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_ACTIVITIES).activities) {
            // Only classes under the app's package are started, which skips library activities
            // such as the picker.
            if (!info.name.startsWith(app.getPackageName())) continue;
            // Every activity gets the same intent, which carries the country extra that
            // PlacesActivity reads.
            Intent i = new Intent().putExtra("country", "TURKEY");
            Activity a = start(Class.forName(info.name).asSubclass(Activity.class), i);
            assertTrue(info.name, ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount() > 0);
            ViewGroup ad = a.findViewById(R.id.native_ad_layout), banner = a.findViewById(R.id.adView);
            // A null container means the layout has no ad slot. When the slot exists, its first
            // child must be the MAX view the activity inserted.
            assertTrue(info.name, ad == null || ad.getChildAt(0) instanceof MaxNativeAdView);
            assertTrue(info.name, banner == null || banner.getChildAt(0) instanceof MaxAdView);
        }
        String[] countries = app.getResources().getStringArray(R.array.countries);
        RecyclerView rv = start(FamousPlaces.class, null).findViewById(R.id.rv);
        assertEquals(countries.length, rv.getAdapter().getItemCount());
        assertEquals(countries[0], ((TextView) rv.getChildAt(0).findViewById(R.id.text)).getText());
        // Each country in the resource array must produce a non-empty place list, so a country
        // added without places fails here.
        for (String c : countries) {
            RecyclerView places = start(PlacesActivity.class, new Intent().putExtra("country", c)).findViewById(R.id.rv);
            assertTrue(c, places.getAdapter() != null && places.getAdapter().getItemCount() > 0);
        }
    }

    @Test
    public void compassMarksLocationAndShowsHeadingOrSensorToast() {
        MainActivity.lastLocation = loc(37.5, -122.25);
        SensorManager sm = app.getSystemService(SensorManager.class);
        // The shadow SensorManager has no orientation sensor by default, and
        // setForceListenersToFail makes registration fail as well, so the first start covers the
        // missing-sensor toast.
        assertNull(sm.getDefaultSensor(Sensor.TYPE_ORIENTATION));
        shadowOf(sm).setForceListenersToFail(true);
        Compass a = start(Compass.class, null);
        assertEquals("   Compas Sensor Not Found ", ShadowToast.getTextOfLatestToast());
        Marker m = map(a).annotationManager.markers.annotations.values().iterator().next();
        assertEquals(37.5, m.position.latitude, 0);
        assertEquals(-122.25, map(a).camera.target.longitude, 0);
        // Compass centres on lastLocation at zoom 10.
        assertEquals(10, map(a).camera.zoom, 0);
        shadowOf(sm).setForceListenersToFail(false);
        Sensor s = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sm).addSensor(s);
        ShadowToast.reset();
        a = start(Compass.class, null);
        assertEquals(0, ShadowToast.shownToastCount());
        // The heading is shown as a whole number of degrees with one decimal place, so 90.4 gives
        // "  90.0 °  ".
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(s, new float[]{90.4f, 0, 0}).build());
        assertEquals("  90.0 °  ", text(a, R.id.heading));
        String[] acc = {"  Unreliable  ", "  Low Accuracy  ", "  Medium Accuracy  ", "  High Accuracy  "};
        // Accuracy values 0 to 3, SensorManager's unreliable, low, medium and high status
        // constants, map in order to the four labels in acc.
        for (int i = 0; i < 4; i++) {
            a.onAccuracyChanged(s, i);
            assertEquals(acc[i], text(a, R.id.accuracy_tv));
        }
    }

    @Test
    public void findRoutePicksBothPlacesThenOpensRoute() {
        FindRoute a = start(FindRoute.class, null);
        a.findViewById(R.id.findRoute).performClick();
        assertEquals("Please Enter source and destination!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.src_edt).performClick();
        Intent req = shadowOf(a).peekNextStartedActivityForResult().intent;
        assertEquals(PlaceAutocompleteActivity.class.getName(), req.getComponent().getClassName());
        // The picker options carry the two places as JSON, and their order fixes the rows: row 0
        // is SF and row 1 is DC.
        PlaceOptions o = (PlaceOptions) req.getSerializableExtra(PlaceAutocompleteActivity.EXTRA_OPTIONS);
        assertEquals(SF, CarmenFeature.fromJson(o.places.get(0)).placeName());
        assertEquals(DC, CarmenFeature.fromJson(o.places.get(1)).placeName());
        // The source pick uses request code 1 and the destination pick uses 2.
        pick(a, 1, 0);
        assertEquals(SF, text(a, R.id.src_edt));
        assertEquals(37.7912561, FindRoute.sourceLatLng.getLatitude(), 0);
        assertEquals(-122.3964485, FindRoute.sourceLatLng.getLongitude(), 0);
        ShadowToast.reset();
        // With only the source set, the button must still show exactly one toast and start
        // nothing.
        a.findViewById(R.id.findRoute).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.dest_edt).performClick();
        pick(a, 2, 1);
        assertEquals(DC, text(a, R.id.dest_edt));
        assertEquals(38.89975, FindRoute.destinationLatLng.getLatitude(), 0);
        assertEquals(-77.0338348, FindRoute.destinationLatLng.getLongitude(), 0);
        a.findViewById(R.id.findRoute).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Poly_Line.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("line", false));
    }

    @Test
    public void drivingModePicksDestinationAndOpensMapsDirections() throws Exception {
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        DrivingMode a = start(DrivingMode.class, null);
        a.findViewById(R.id.txt_dia).performClick();
        pick(a, 1, 1);
        assertEquals(DC, text(a, R.id.txt_dia));
        // With activity checking on, nothing resolves the maps intent, so the first tap must start
        // nothing. Registering the maps component with an http VIEW filter then lets the second
        // tap through.
        shadowOf(app).checkActivities(true);
        a.findViewById(R.id.btn_yes).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(maps, filter);
        a.findViewById(R.id.btn_yes).performClick();
        Intent go = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, go.getAction());
        assertEquals(maps, go.getComponent());
        // The destination is the picked place name, URL-encoded, as the daddr parameter of a
        // directions link.
        assertEquals("http://maps.google.com/maps?f=d&daddr=740%2015th%20Street%20NW%2C%20Washington%20DC",
                go.getDataString());
    }

    @Test
    public void altimeterShowsLocationOrAsksForGps() {
        Altimeter a = start(Altimeter.class, null);
        // Without lastLocation, both text views show the same prompt to enable GPS.
        assertEquals("Please Enable your Gps Location and start app", text(a, R.id.alti));
        assertEquals("Please Enable your Gps Location and start app", text(a, R.id.ad_tv));
        Location l = loc(37.7912561, -122.3964485);
        l.setAltitude(123.456);
        MainActivity.lastLocation = l;
        a = start(Altimeter.class, null);
        // Altitude is shown with two decimals (123.456 gives 123.46) and coordinates with four
        // (37.7912561 gives 37.7913, -122.3964485 gives -122.3964).
        assertEquals("123.46 M  Altitude", text(a, R.id.alti));
        assertEquals("37.7913   Latitude", text(a, R.id.lat));
        assertEquals("-122.3964   Longitude", text(a, R.id.lon));
    }
}
