/*
 * Once the Live_Map's map is ready, adds a marker with the screen's marker icon at MainActivity's
 * last known location. It then animates the camera there at zoom 16 over six seconds. Any
 * exception, for example when no location has been stored yet, is caught and shown as a toast
 * asking the user to enable location.
 */
package app.map.callbacks;

import android.widget.Toast;

import com.zenroro.navigation.gpsroutefinder.Activities.MainActivity;
import com.zenroro.navigation.gpsroutefinder.MapBox.Live_Map;
import com.mapbox.mapboxsdk.annotations.BaseMarkerOptions;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

public class LocationReceivedCallback implements OnMapReadyCallback {

    public final Live_Map map;

    public LocationReceivedCallback(Live_Map map) {
        this.map = map;
    }

    @Override
    public void onMapReady(MapboxMap mapboxMap) {
        try {
            // A null static lastLocation throws here, and the catch below turns that into the
            // toast.
            LatLng point = new LatLng(MainActivity.lastLocation.getLatitude(), MainActivity.lastLocation.getLongitude());
            BaseMarkerOptions markerOptions = new MarkerOptions();
            // The position is set on the options field directly, and the icon is applied in the
            // same call that adds the marker.
            markerOptions.position = point;
            mapboxMap.addMarker(markerOptions.icon(map.markerIcon));
            // -1.0 keeps the current bearing and tilt
            mapboxMap.animateCamera(new CameraUpdateFactory.CameraPositionUpdate(-1.0, point, -1.0, 16.0, null), 6000);
        } catch (final Exception e) {
            Toast.makeText(map.getApplicationContext(), "Couldn't get the location. Make sure location is enabled on the device", Toast.LENGTH_LONG).show();
        }
    }
}
