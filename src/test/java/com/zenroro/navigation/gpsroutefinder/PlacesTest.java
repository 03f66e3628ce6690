/*
 * Covers the list screens that hand off to a map: FamousPlaces to PlacesActivity, NearBy
 * categories, and favouritePlaces with SavedLocations. start builds an activity and idles 500 ms
 * so posted work runs. tapRow gives a RecyclerView a fixed 480 by 800 size and layout before
 * clicking, since view holders exist only after layout. reset clears MainActivity's static
 * location and saved list and grants location permissions, because those statics carry over
 * between tests.
 */
package com.zenroro.navigation.gpsroutefinder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zenroro.navigation.gpsroutefinder.Activities.*;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlacesTest {
    /**
     * The link built from loc(), with the same coordinates in both parameters. Saving, reloading
     * and listing must each reproduce this exact string.
     */
    static final String LINK = "https://www.google.com/maps?ll=37.5,-122.25&q=37.5,-122.25";
    Application app = RuntimeEnvironment.getApplication();
    LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void reset() {
        MainActivity.lastLocation = null;
        MainActivity.locations = new ArrayList<>();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); }

    static <T extends Activity> T start(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    static Location loc() {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(37.5);
        l.setLongitude(-122.25);
        return l;
    }

    /**
     * Without measure and layout, findViewHolderForAdapterPosition returns null and the click
     * would throw.
     */
    static void tapRow(Activity a, int id, int pos) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    static Intent next(Activity a) { return shadowOf(a).getNextStartedActivity(); }

    @Test
    public void famousPlacesCountryThenPlaceOpensMapQuery() {
        FamousPlaces f = start(FamousPlaces.class, null);
        tapRow(f, R.id.rv, 0);
        Intent i = next(f);
        assertEquals(PlacesActivity.class.getName(), i.getComponent().getClassName());
        // Row 0 of the country list must send "TURKEY" in the "country" extra, which
        // PlacesActivity receives as its input.
        assertEquals("TURKEY", i.getStringExtra("country"));
        PlacesActivity p = start(PlacesActivity.class, i);
        tapRow(p, R.id.rv, 0);
        Intent m = next(p);
        assertEquals(Intent.ACTION_VIEW, m.getAction());
        // The query is the place name, a comma and the country, URL-encoded, under geo:0,0 so that
        // no centre is given.
        assertEquals("geo:0,0?q=Hagia%20Sophia%2C%20TURKEY", m.getDataString());
        assertEquals("com.google.android.apps.maps", m.getPackage());
    }

    @Test
    public void nearByCategoryOpensQueryAtLastLocation() {
        MainActivity.lastLocation = loc();
        NearBy n = start(NearBy.class, null);
        // Position 3 is expected to be "Book shelf", and the query is centred on lastLocation's
        // coordinates instead of 0,0.
        tapRow(n, R.id.rvNumbers, 3);
        Intent m = next(n);
        assertEquals(Intent.ACTION_VIEW, m.getAction());
        assertEquals("geo:37.5,-122.25?q=Book%20shelf", m.getDataString());
        assertEquals("com.google.android.apps.maps", m.getPackage());
    }

    /**
     * Returns the second child of the root layout, so the helper depends on the view order in
     * favouritePlaces' layout.
     */
    static View showButton(Activity a) {
        return ((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
    }

    @Test
    public void favouriteSavesPersistsAndListsTheLocation() {
        // Both providers are enabled here because the refusal test shows that saving is refused
        // when either one is off.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        MainActivity.lastLocation = loc();
        favouritePlaces f = start(favouritePlaces.class, null);
        f.findViewById(R.id.fav).performClick();
        idle();
        assertEquals("Location Saved!", ShadowToast.getTextOfLatestToast());
        assertEquals(LINK, MainActivity.locations.get(0));
        // Clearing the in-memory list and then starting MainActivity checks that the saved link is
        // reloaded from storage and not just kept in memory.
        MainActivity.locations = new ArrayList<>();
        start(MainActivity.class, null);
        assertEquals(1, MainActivity.locations.size());
        assertEquals(LINK, MainActivity.locations.get(0));
        showButton(f).performClick();
        Intent s = next(f);
        assertEquals(SavedLocations.class.getName(), s.getComponent().getClassName());
        SavedLocations sl = start(SavedLocations.class, s);
        ListView list = sl.findViewById(R.id.list);
        assertEquals(LINK, ((TextView) list.getChildAt(0)).getText().toString());
        // Clicking the row must open the saved link itself as ACTION_VIEW data.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent v = next(sl);
        assertEquals(Intent.ACTION_VIEW, v.getAction());
        assertEquals(LINK, v.getDataString());
    }

    @Test
    public void favouriteRefusesWithoutProvidersOrLocation() {
        MainActivity.lastLocation = loc();
        favouritePlaces f = start(favouritePlaces.class, null);
        // Each case turns off exactly one provider. ShadowAlertDialog.reset drops the previous
        // dialog, so getLatestAlertDialog reads the one from this click.
        boolean[][] cases = {{false, true}, {true, false}};
        for (boolean[] c : cases) {
            shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, c[0]);
            shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, c[1]);
            ShadowAlertDialog.reset();
            f.findViewById(R.id.fav).performClick();
            idle();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(d.isShowing());
            assertEquals("Turn On GPS and Network", shadowOf(d).getMessage().toString());
            d.dismiss();
        }
        assertTrue(MainActivity.locations.isEmpty());
        // A refused save must write nothing under "locations" in the USER_PREF preferences.
        assertFalse(app.getSharedPreferences("USER_PREF", 0).contains("locations"));
        MainActivity.lastLocation = null;
        f.findViewById(R.id.fav).performClick();
        // The leading space is part of the expected toast text. Next, with an empty saved list,
        // the show button toasts instead of starting SavedLocations.
        assertEquals(" Location not Available", ShadowToast.getTextOfLatestToast());
        showButton(f).performClick();
        assertEquals("No Saved Location!", ShadowToast.getTextOfLatestToast());
        assertNull(next(f));
    }
}
