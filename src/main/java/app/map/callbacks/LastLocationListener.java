/*
 * Shares a location handed over by a Play services success callback. With a fix, it builds one
 * plain-text message from the app's store link and a map link, then starts a chooser from the
 * Live_Map activity. With a null location it shows a toast instead. The activity is the only state
 * kept.
 */
package app.map.callbacks;

import android.content.Intent;
import android.location.Location;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.zenroro.navigation.gpsroutefinder.MapBox.Live_Map;

/**
 * Shares the fused client's last location the way MainActivity's share tile does; without a
 * location it shows a toast.
 */
public class LastLocationListener implements OnSuccessListener<Location> {

    /**
     * Supplies the package name for the store link, starts the chooser and gives the application
     * context for the toast.
     */
    public final Live_Map map;

    public LastLocationListener(Live_Map map) {
        this.map = map;
    }

    @Override
    public void onSuccess(Location location) {
        if (location != null) {
            // Latitude and longitude fill both ll and q, so 37.5, -122.25 gives
            // ll=37.5,-122.25&q=37.5,-122.25.
            String shareBody = "Check out the App at: https://play.google.com/store/apps/details?id=" + map.getPackageName() + "\n\n" + "https://www.google.com/maps?ll=" + location.getLatitude() + ","
                    + location.getLongitude() + "&q=" + location.getLatitude() + "," + location.getLongitude();
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            sharingIntent.setType("text/plain");
            map.startActivity(Intent.createChooser(sharingIntent, "Send location"));
        } else {
            Toast.makeText(map.getApplicationContext(), "Couldn't get the location. Make sure location is enabled on the device", Toast.LENGTH_LONG).show();
        }
    }
}
