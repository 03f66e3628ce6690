/*
 * When the map is ready, adds a marker at MainActivity's last known location and animates the
 * camera to it. It registers the marker's icon, storing the default icon when the marker has none.
 * It records the marker in the annotation container under the id the native map returns. Any
 * exception along the way shows a toast instead.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.zenroro.navigation.gpsroutefinder.Activities.Compass;
import com.zenroro.navigation.gpsroutefinder.Activities.MainActivity;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.IconManager;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.MarkerContainer;
import com.mapbox.mapboxsdk.maps.NativeMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

import java.util.Objects;

public class CompassLocationMarker implements OnMapReadyCallback {
    public final Compass compass;


    @Override
    public void onMapReady(MapboxMap mapboxMap) {
        try {
            // lastLocation is static. If it is still null, getLatitude throws, and the catch below
            // turns that into the toast.
            LatLng latLng = new LatLng(MainActivity.lastLocation.getLatitude(), MainActivity.lastLocation.getLongitude());
            MarkerContainer markers = mapboxMap.annotationManager.markers;
            Objects.requireNonNull(markers);
            Marker marker = new Marker(latLng, null, null, null);
            IconManager icons = markers.iconManager;
            Objects.requireNonNull(icons);
            // The marker is built without an icon argument. If it carries none, the icon manager's
            // default icon is used.
            Icon icon = marker.icon;
            if (icon == null) {
                icon = icons.loadDefaultIconForMarker(marker);
            } else {
                // keep the largest icon size seen so far
                Bitmap bitmap = icon.getBitmap();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The manager keeps the largest icon width and height seen across all icons.
                if (width > icons.highestIconWidth) {
                    icons.highestIconWidth = width;
                }
                if (height > icons.highestIconHeight) {
                    icons.highestIconHeight = height;
                }
            }
            icons.addIcon(icon);
            // The top offset is derived from the chosen icon's size through the icon manager.
            marker.topOffsetPixels = markers.iconManager.getTopOffsetPixelsForIcon(icon);
            NativeMap nativeMap = markers.nativeMap;
            long markerId;
            // Without a native map, every marker is stored under key 0, so each one replaces the
            // last in markers.annotations.
            if (nativeMap != null) {
                markerId = nativeMap.addMarker(marker);
            } else {
                markerId = 0L;
            }
            // The marker is linked back to the map and stored under its id, so later lookups by id
            // find it.
            marker.mapboxMap = mapboxMap;
            marker.id = markerId;
            markers.annotations.put(markerId, marker);

            // The camera animates to a position centred on latLng over 6000 ms, which is 6
            // seconds.
            mapboxMap.animateCamera(new CameraUpdateFactory.CameraPositionUpdate(-1.0, latLng, -1.0, 10.0, null), 6000);
        } catch (Exception e) {
            // The broad catch covers a failure in any step above, not just a missing location.
            Toast.makeText(compass.getApplicationContext(), "Couldn't get the location. Make sure location is enabled on the device", Toast.LENGTH_LONG).show();
        }
    }

    public CompassLocationMarker(Compass compass) {
        this.compass = compass;
    }
}
