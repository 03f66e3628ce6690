/*
 * Saves the device's last known position as a map link and lets the user open the saved list. The
 * position comes from the static MainActivity.lastLocation. Each save appends to the static
 * MainActivity.locations list, then rewrites the whole list, joined into one string, under the
 * "locations" key of the LocationStore preferences. onCreate also loads a banner ad and a native
 * ad whose listener receives this activity and the ad container.
 */
package com.zenroro.navigation.gpsroutefinder.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.zenroro.navigation.gpsroutefinder.R;
import com.zenroro.navigation.gpsroutefinder.Utils.MyApplication;

import app.ui.listeners.FavouritePlacesAdListener;
import app.ui.listeners.FavouritePlacesDialogListener;
import app.gps.route.finder.storage.LocationStore;

public class favouritePlaces extends AppCompatActivity {

    public AlertDialog dialog;
    public AlertDialog.Builder dialogBuilder;
    public ImageView saveIcon;
    /**
     * These are fields rather than locals, so if a provider check throws, the value from the
     * previous save (or the initial false) is reused.
     */
    public boolean gpsEnabled = false;
    public boolean networkEnabled = false;
    public LocationStore locationStore;
    public Context appContext;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd ad;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        appContext = getApplicationContext();
        locationStore = new LocationStore(appContext);

        getSharedPreferences("USER_PREF", Context.MODE_PRIVATE);

        saveIcon = findViewById(R.id.fav);

        MyApplication application = (MyApplication) getApplication();
        LinearLayout adContainerView = findViewById(R.id.adView);
        application.loadBannerAd(adContainerView);

        FrameLayout adUiContainer = (FrameLayout) findViewById(R.id.native_ad_layout);
        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.native_internal), this);
        nativeAdLoader.setNativeAdListener(new FavouritePlacesAdListener(this, adUiContainer));
        nativeAdLoader.loadAd();

        saveIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save(v);

            }
        });

    }


    /**
     * Needs a non-null last location and both the GPS and network providers enabled. With either
     * provider off, it shows a non-cancelable dialog and returns before anything is stored or any
     * toast appears.
     */
    public void save(View view) {
        Toast toast;
        if (MainActivity.lastLocation != null) {
            LocationManager lm = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);

            try {
                gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ignored) {
            }

            try {
                networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception ignored) {
            }
            // Both must be true to continue; for example, GPS on with network off still shows the
            // dialog.
            if (!networkEnabled || !gpsEnabled) {

                dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setMessage("Turn On GPS and Network").setCancelable(false)
                        .setNegativeButton("Ok", new FavouritePlacesDialogListener(this));
                dialog = dialogBuilder.create();
                dialog.show();
                return;
            }
            // The link carries the latitude and longitude twice, as the ll and q query values, in
            // Java's default double-to-string form.
            String s = "https://www.google.com/maps?ll=" + MainActivity.lastLocation.getLatitude() + ","
                    + MainActivity.lastLocation.getLongitude() + "&q=" + MainActivity.lastLocation.getLatitude() + "," + MainActivity.lastLocation.getLongitude();
            // Saving the same position twice adds two entries; duplicates are not checked.
            MainActivity.locations.add(s);

            // All saved locations are stored as one joined string
            String[] myList = MainActivity.locations.toArray(new String[MainActivity.locations.size()]);
            // Anything reading these entries back must split on this same separator; apply()
            // writes to disk asynchronously.
            locationStore.preferences.edit().putString("locations", TextUtils.join("\ufffd=\ufffd", myList)).apply();
            toast = Toast.makeText(this, "Location Saved!", Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(getApplicationContext(), " Location not Available", Toast.LENGTH_LONG);
        }
        toast.show();
    }

    @Override
    public void onBackPressed() {
            super.onBackPressed();
    }

    /**
     * Opens SavedLocations only when the in-memory list has at least one entry; otherwise it just
     * shows a toast.
     */
    public void show(View view) {

        if (MainActivity.locations.size() > 0) {

            startActivity(new Intent(this, SavedLocations.class));
        } else {
            Toast.makeText(this, "No Saved Location!", Toast.LENGTH_SHORT).show();
        }
    }

}
