package app.map.callbacks;

import android.widget.Toast;

import com.zenroro.navigation.gpsroutefinder.Activities.MainActivity;
import com.zenroro.navigation.gpsroutefinder.MapBox.Live_Map;
import com.mapbox.mapboxsdk.geometry.LatLng;

import f.e.h.p.v;
import f.e.h.p.z;

/**
 * Given the map, places a marker at MainActivity.lastLocation and moves the camera there.
 */
public class LocationReceivedCallback implements z {

    public final Live_Map map;

    public LocationReceivedCallback(Live_Map map) {
        this.map = map;
    }

    @Override
    public void a(v mapboxMap) {
        try {
            // Any exception in this block, such as lastLocation not being set, ends in the toast
            // instead of a crash.
            LatLng point = new LatLng(MainActivity.lastLocation.getLatitude(), MainActivity.lastLocation.getLongitude());
            f.e.h.i.c markerOptions = new f.e.h.i.h_2();
            markerOptions.b = point;
            mapboxMap.a((f.e.h.i.h_2) markerOptions.k(map.markerIcon));
            // -1.0 keeps the current bearing and tilt
            mapboxMap.b(new f.e.h.k.b.b_2(-1.0, point, -1.0, 16.0, null), 6000);
        } catch (final Exception e) {
            Toast.makeText(map.getApplicationContext(), "Couldn't get the location. Make sure location is enabled on the device", Toast.LENGTH_LONG).show();
        }
    }
}
