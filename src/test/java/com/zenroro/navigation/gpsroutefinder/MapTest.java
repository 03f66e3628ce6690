/*
 * Drives the Mapbox screens through helpers shared from ScreensTest by static import: clean resets
 * statics before each test, start builds an activity and idles two seconds, map reads the map held
 * by the mapView, and pick runs the place picker and hands its result back. markers copies the
 * map's marker collection into a list so tests can index it by order. Tests also call
 * GeocodeCallback directly with error and partial responses to check the label that Poly_Line
 * keeps.
 */
package com.zenroro.navigation.gpsroutefinder;

import static com.zenroro.navigation.gpsroutefinder.ScreensTest.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.mapbox.api.geocoding.v5.models.AutoValue_CarmenFeature;
import com.mapbox.api.geocoding.v5.models.GeocodingResponse;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.zenroro.navigation.gpsroutefinder.Activities.MainActivity;
import com.zenroro.navigation.gpsroutefinder.Expanded.AllAngleExpandableButton;
import com.zenroro.navigation.gpsroutefinder.MapBox.FindRoute;
import com.zenroro.navigation.gpsroutefinder.MapBox.Live_Map;
import com.zenroro.navigation.gpsroutefinder.MapBox.Poly_Line;

import app.map.callbacks.GeocodeCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.ResponseBody;
import retrofit2.Response;

/** The map screens: Live_Map styles, marker and search; Poly_Line's route. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    static final String NO_LOC = "Couldn't get the location. Make sure location is enabled on the device";

    @Before
    public void setUp() {
        clean();
    }

    static List<Marker> markers(MapboxMap map) {
        return new ArrayList<>(map.annotationManager.markers.annotations.values());
    }

    @Test
    public void liveMapShowsStreetsSwitchesStylesAndMarksLastLocation() {
        // An activity that is only created, not set up, has no map yet; clicking a style button in
        // that state must not throw.
        Live_Map early = Robolectric.buildActivity(Live_Map.class).create().get();
        assertNull(early.mapboxMap);
        early.findViewById(R.id.DARK).performClick();
        Live_Map a = start(Live_Map.class, null);
        // With no lastLocation the screen toasts NO_LOC and adds no marker. The test then sets a
        // location and starts a second instance to cover the marker path.
        assertEquals(NO_LOC, ShadowToast.getTextOfLatestToast());
        assertTrue(markers(map(a)).isEmpty());
        MainActivity.lastLocation = loc(48.85, 2.35);
        a = start(Live_Map.class, null);
        MapboxMap map = map(a);
        assertEquals("mapbox://styles/mapbox/streets-v11", map.getStyle().url);
        Marker m = markers(map).get(0);
        assertEquals(48.85, m.position.latitude, 0);
        assertEquals(2.35, m.position.longitude, 0);
        assertEquals(48.85, map.camera.target.latitude, 0);
        assertEquals(16, map.camera.zoom, 0);
        // Parallel arrays: clicking ids[i] must load the style URL built from styles[i]. LIGHT
        // maps to streets-v11, the same style the map starts with.
        int[] ids = {R.id.Trafic_night, R.id.Trafic_day, R.id.DARK, R.id.LIGHT, R.id.SATELLITE, R.id.SATELLITE_STREETS_btn};
        String[] styles = {"traffic-night-v2", "traffic-day-v2", "dark-v10", "streets-v11", "satellite-v9", "satellite-streets-v11"};
        for (int i = 0; i < ids.length; i++) {
            a.findViewById(ids[i]).performClick();
            assertEquals("mapbox://styles/mapbox/" + styles[i], map.getStyle().url);
        }
    }

    @Test
    public void liveMapSearchMarksThePickAndMovesTheCamera() {
        Live_Map a = start(Live_Map.class, null);
        AllAngleExpandableButton b = a.findViewById(R.id.button_expandable_90_180);
        b.performClick();
        idle();
        // itemCenter(3) gives the screen centre of the expanded button's item at index 3. A DOWN
        // then UP event at that point on the overlay acts as a tap that must start the picker with
        // request code 1, and row 1 is then chosen from it.
        PointF p = b.itemCenter(3);
        for (int act : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            b.overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, act, p.x, p.y, 0));
        pick(a, 1, 1);
        idle();
        assertEquals(DC, ShadowToast.getTextOfLatestToast());
        MapboxMap map = map(a);
        Marker m = markers(map).get(0);
        assertEquals(DC, m.title);
        assertEquals(38.89975, m.position.latitude, 0);
        assertEquals(-77.0338348, map.camera.target.longitude, 0);
        // Search results zoom to 14, against 16 for the last-location marker above.
        assertEquals(14, map.camera.zoom, 0);
    }

    @Test
    public void polyLineDrawsTheRouteBetweenTheOffices() {
        FindRoute.sourceLatLng = new LatLng(37.7912561, -122.3964485);
        FindRoute.destinationLatLng = new LatLng(38.89975, -77.0338348);
        Poly_Line a = start(Poly_Line.class, new Intent().putExtra("line", true));
        Style style = map(a).getStyle();
        // Sources and layers are compared as ordered lists, so the route entries must be added
        // after the search ones and before the icon ones.
        assertEquals(Arrays.asList("geojsonSourceLayerId", "route-source-id", "icon-source-id"),
                new ArrayList<>(style.sources.keySet()));
        List<String> layers = new ArrayList<>();
        for (Layer l : style.layers) layers.add(l.id);
        assertEquals(Arrays.asList("SYMBOL_LAYER_ID", "route-layer-id", "icon-layer-id"), layers);
        // The regex accepts four digits starting with 39, two decimals and " K.M". This fixes the
        // format and rough size of the distance without pinning every digit.
        assertTrue(text(a, R.id.distanceView), text(a, R.id.distanceView).matches("39\\d\\d\\.\\d\\d K\\.M"));
        List<Point> line = ((LineString) ((GeoJsonSource) style.getSource("route-source-id")).data).coordinates();
        assertEquals(2, line.size());
        // The route holds just the two end points, and -122.3964485 must match -122.396449 within
        // 1e-6, so coordinates may be rounded to six places.
        assertEquals(-122.396449, line.get(0).longitude(), 1e-6);
        assertEquals(38.89975, line.get(1).latitude(), 1e-6);
        List<Marker> ms = markers(map(a));
        assertEquals(2, ms.size());
        assertEquals("Source", ms.get(0).title);
        assertEquals(37.7912561, ms.get(0).position.latitude, 0);
        assertEquals("destination", ms.get(1).title);
        assertEquals(-77.0338348, ms.get(1).position.longitude, 0);
        // endLabel is expected to be the source coordinates rounded to five decimals: 37.7912561
        // becomes 37.79126 and -122.3964485 becomes -122.39645.
        assertEquals("37.79126, -122.39645", a.endLabel);
    }

    @Test
    public void geocodeErrorKeepsTheLabelAndAResultWithoutCentreStillNamesIt() {
        Poly_Line a = start(Poly_Line.class, null);
        // A 404 with an empty body must leave endLabel at its empty starting value.
        new GeocodeCallback(a, 1).onResponse(null, Response.error(404, ResponseBody.create(null, "")));
        assertEquals("", a.endLabel);
        // Overriding rawCenter to return null gives a feature with a name but no centre. The label
        // is expected to be placeName up to its first comma plus a period, so "Mirpur, Dhaka,
        // Bangladesh" becomes "Mirpur.".
        AutoValue_CarmenFeature place = new AutoValue_CarmenFeature() {
            @Override
            public double[] rawCenter() {
                return null;
            }
        };
        place.placeName = "Mirpur, Dhaka, Bangladesh";
        new GeocodeCallback(a, 1).onResponse(null, Response.success(new GeocodingResponse(Collections.singletonList(place))));
        assertEquals("Mirpur.", a.endLabel);
    }
}
