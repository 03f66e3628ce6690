/*
 * Copies MainActivity's static last location into the activity's latitude and longitude, refreshes
 * the address, then hides the progress bar pb1.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ProgressBar;

import com.zenroro.navigation.gpsroutefinder.Activities.MainActivity;
import com.zenroro.navigation.gpsroutefinder.R;

public class MainProgressHider implements Runnable {
    public final MainActivity.LocationTask holder;

    @Override
    public void run() {
        // lastLocation must be non-null when this runs, or getLatitude throws.
        holder.activity.latitude = MainActivity.lastLocation.getLatitude();
        holder.activity.longitude = MainActivity.lastLocation.getLongitude();

        // The coordinates are assigned before this call, and the progress bar hides only after the
        // address update returns.
        holder.activity.updateAddress();
        ProgressBar pb1 = holder.activity.findViewById(R.id.pb1);
        pb1.setVisibility(View.GONE);
    }

    public MainProgressHider(MainActivity.LocationTask holder) {
        this.holder = holder;
    }
}
