/*
 * Handles the steps of an expandable menu on the Live_Map screen by index. Step 1 fetches the last
 * known location and passes it to LastLocationListener, but only if fine location permission is
 * granted. Step 2 requests the map and centers it through LocationReceivedCallback. Step 3 opens
 * the Mapbox place autocomplete screen with request code 1. Start and finish events, and any other
 * index, do nothing.
 */
package app.map.callbacks;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import com.zenroro.navigation.gpsroutefinder.MapBox.Live_Map;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity;
import com.safedk.android.utils.Logger;

import app.ui.expand.ExpandStateListener;

import java.util.ArrayList;

public class MapActionListener implements ExpandStateListener {

    public final Live_Map map;

    public MapActionListener(Live_Map map) {
        this.map = map;
    }

    @Override
    public void onProgress(final int index) {
        if (index == 1) {
            try {
                // Without fine location permission, no location request is made.
                if (ContextCompat.checkSelfPermission(map, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // The success listener is tied to the activity, so it is removed when the
                    // activity stops.
                    map.locationClient.getLastLocation().addOnSuccessListener(map, new LastLocationListener(map));
                }
            } catch (Exception e) {
                // failures while requesting the last location are ignored
            }
        } else if (index == 2) {
            try {
                map.mapView.getMapAsync(new LocationReceivedCallback(map));
            } catch (Exception e) {
                // failures while requesting the map are ignored
            }
        } else if (index == 3) {
            ArrayList<String> countries = new ArrayList<>();
            Intent intent = new Intent();
            // Falls back to a fixed string when Mapbox has no token, so this extra is never null.
            intent.putExtra("com.mapbox.mapboxsdk.plugins.places.accessToken",
                    Mapbox.getAccessToken() != null ? Mapbox.getAccessToken() : "YOUR_MAPBOX_ACCESS_TOKEN");
            PlaceOptions.Builder builder = PlaceOptions.builder();
            builder.backgroundColor(Color.parseColor("#EEEEEE"));
            // Allows up to 10 suggestions, with the two features from Live_Map injected into the
            // list.
            builder.limit(10);
            builder.addInjectedFeature(map.sfOffice);
            builder.addInjectedFeature(map.dcOffice);
            intent.putExtra("com.mapbox.mapboxsdk.plugins.places.placeOptions", builder.build(2));
            // The country list is passed empty.
            intent.putStringArrayListExtra("com.mapbox.mapboxsdk.plugins.places.countries", countries);
            intent.setClass(map, PlaceAutocompleteActivity.class);
            // Request code 1 identifies this launch when the activity receives the result.
            startActivityForResult(map, intent, 1);
        }
    }

    /**
     * Logs the call through Logger, then starts the activity for a result. A null intent is logged
     * but never started.
     */
    public static void startActivityForResult(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onStart() {}

    @Override
    public void onFinish() {}
}
