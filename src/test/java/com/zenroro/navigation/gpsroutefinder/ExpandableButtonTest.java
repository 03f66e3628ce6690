/*
 * Drives Live_Map's expandable buttons under Robolectric. setUp grants both location permissions,
 * enables the gps provider, builds the activity, runs the main looper and clears toasts. Each
 * button test then opens a button, taps an item on its overlay and checks the result: a marker, an
 * autocomplete request with code 1, a share chooser, or a toast. The last test checks the arc and
 * throttle arithmetic directly.
 */
package com.zenroro.navigation.gpsroutefinder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import app.ui.expand.ArcAngleRange;
import app.ui.expand.ClickThrottle;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity;
import com.zenroro.navigation.gpsroutefinder.Activities.MainActivity;
import com.zenroro.navigation.gpsroutefinder.Expanded.AllAngleExpandableButton;
import com.zenroro.navigation.gpsroutefinder.MapBox.Live_Map;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExpandableButtonTest {
    Application app = RuntimeEnvironment.getApplication();
    LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    Live_Map map;

    @Before
    public void setUp() {
        // MainActivity keeps this state in static fields that outlive each test, so it is reset
        // before the activity is built.
        MainActivity.lastLocation = null;
        MainActivity.locations = new ArrayList<>();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        map = Robolectric.buildActivity(Live_Map.class).setup().get();
        idle();
        ShadowToast.reset();
    }

    /**
     * Advances the main looper 500 ms, past the 250 ms open and close animations, and runs what
     * falls due.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); }

    static Location loc() {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(37.5);
        l.setLongitude(-122.25);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    AllAngleExpandableButton button(int id) { return map.findViewById(id); }

    /** Opens the button, taps item i on its overlay, and checks the collapse. */
    static void tapItem(AllAngleExpandableButton b, int i) throws Exception {
        // Waits past ClickThrottle's 200 ms, so a second tapItem in the same test is not swallowed
        // as a repeat click.
        Thread.sleep(250);
        b.performClick();
        idle();
        assertTrue(b.expanded);
        assertTrue(b.overlayAttached);
        assertSame(b.getRootView(), b.overlay.getParent());
        // itemCenter is in root-view coordinates, which are also the overlay's, so the down and up
        // events land on item i's open circle.
        PointF p = b.itemCenter(i);
        long t = SystemClock.uptimeMillis();
        b.overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        // The up event is what performClick and onOverlayTap act on; the down only marks the
        // pressed item.
        b.overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p.x, p.y, 0));
        idle();
        assertFalse(b.expanded);
        assertFalse(b.overlayAttached);
        assertNull(b.overlay.getParent());
    }

    @Test
    public void itemsMarkSearchAndShareTheLocation() throws Exception {
        AllAngleExpandableButton b = button(R.id.button_expandable_90_180);
        ShadowActivity sa = shadowOf(map);
        MainActivity.lastLocation = loc();
        // The markers are read straight from the map's annotation storage, so the test sees
        // exactly what item 2 adds.
        Map<Long, Marker> markers = ((MapView) map.findViewById(R.id.mapView)).map.annotationManager.markers.annotations;
        assertTrue(markers.isEmpty());
        // With lastLocation set just above, item 2 should add one marker at 37.5, -122.25.
        tapItem(b, 2);
        assertEquals(1, markers.size());
        Marker m = markers.values().iterator().next();
        assertEquals(37.5, m.position.latitude, 1e-9);
        assertEquals(-122.25, m.position.longitude, 1e-9);
        // Item 3 should start PlaceAutocompleteActivity for a result with request code 1.
        tapItem(b, 3);
        ShadowActivity.IntentForResult r = sa.getNextStartedActivityForResult();
        assertEquals(1, r.requestCode);
        assertEquals(PlaceAutocompleteActivity.class.getName(), r.intent.getComponent().getClassName());
        // The gps provider gets a last known location only now, just before item 1, whose share
        // should carry these coordinates.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, loc());
        tapItem(b, 1);
        Intent c = sa.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        Intent send = c.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Both ll and q carry the same pair, as LastLocationListener builds the link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("maps?ll=37.5,-122.25&q=37.5,-122.25"));
    }

    @Test
    public void shareWithoutLocationToastsAndSingleItemButtonOpensAndCloses() throws Exception {
        // setUp gave the provider no last known location, so item 1 here should start nothing and
        // show the toast instead.
        tapItem(button(R.id.button_expandable_90_180), 1);
        assertNull(shadowOf(map).getNextStartedActivity());
        assertEquals("Couldn't get the location. Make sure location is enabled on the device",
                ShadowToast.getTextOfLatestToast());
        AllAngleExpandableButton single = button(R.id.button_expandable_90_90);
        assertEquals(1, single.buttonItems.size());
        // With only the main item, tapping item 0 reports no progress but still closes the
        // overlay.
        tapItem(single, 0);
        assertNull(shadowOf(map).getNextStartedActivity());
    }

    @Test
    public void arcAngleRangeAndClickThrottleRules() throws Exception {
        // A quarter arc from 90 degrees with 3 items spaces them 45 degrees apart. 4 items on a
        // full turn sit 90 degrees apart, and a single item gets step 0.
        ArcAngleRange quarter = new ArcAngleRange(90, 180, 3);
        assertEquals(Math.PI / 2, quarter.startRad, 1e-9);
        assertEquals(Math.PI / 4, quarter.stepRad, 1e-9);
        assertEquals(Math.PI / 2, new ArcAngleRange(0, 360, 4).stepRad, 1e-9);
        assertEquals(0, new ArcAngleRange(90, 180, 1).stepRad, 0);
        ClickThrottle throttle = new ClickThrottle(200);
        // The first call sees no earlier click, and the immediate second call falls inside 200 ms.
        // After 250 ms, the next call is outside the interval again.
        assertFalse(throttle.isWithinInterval());
        assertTrue(throttle.isWithinInterval());
        Thread.sleep(250);
        assertFalse(throttle.isWithinInterval());
    }
}
