package app.ui.listeners;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.zenroro.navigation.gpsroutefinder.Activities.Compass;
import com.zenroro.navigation.gpsroutefinder.Activities.MainActivity;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.NativeMapView;

import f.e.h.p.v;
import f.e.h.p.x;
import f.e.h.p.y;
import f.e.h.p.z;

import java.util.Objects;

/**
 * Adds a marker at the last known location and then moves the camera there. Any exception,
 * including a null lastLocation, shows a toast instead.
 */
public class CompassLocationMarker implements z {
    public final Compass compass;


    @Override
    public void a(v mapboxMap) {
        try {
            LatLng latLng = new LatLng(MainActivity.lastLocation.getLatitude(), MainActivity.lastLocation.getLongitude());
            x markers = mapboxMap.k.i;
            Objects.requireNonNull(markers);
            Marker marker = new Marker(latLng, null, null, null);
            f.e.h.p.i_2 icons = markers.c;
            Objects.requireNonNull(icons);
            f.e.h.i.e_2 icon = marker.e;
            if (icon == null) {
                icon = icons.c(marker);
            } else {
                // keep the largest icon size seen so far
                Bitmap bitmap = icon.a();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (width > icons.c) {
                    icons.c = width;
                }
                if (height > icons.d) {
                    icons.d = height;
                }
            }
            icons.a(icon);
            marker.i = markers.c.b(icon);
            y nativeMap = markers.a;
            long markerId;
            // Without a native map, every marker is stored under key 0, so each one replaces the
            // last in markers.b.
            if (nativeMap != null) {
                markerId = ((NativeMapView) nativeMap).g(marker);
            } else {
                markerId = 0L;
            }
            // The map and id are set before the marker is stored, so an entry found by id is
            // already complete.
            marker.c = mapboxMap;
            marker.b = markerId;
            markers.b.put(markerId, marker);

            // The camera move comes after the marker is stored, so if it throws, the marker stays
            // on the map.
            mapboxMap.b(new f.e.h.k.b.b_2(-1.0, latLng, -1.0, 10.0, null), 6000);
        } catch (Exception e) {
            Toast.makeText(compass.getApplicationContext(), "Couldn't get the location. Make sure location is enabled on the device", Toast.LENGTH_LONG).show();
        }
    }

    public CompassLocationMarker(Compass compass) {
        this.compass = compass;
    }
}
