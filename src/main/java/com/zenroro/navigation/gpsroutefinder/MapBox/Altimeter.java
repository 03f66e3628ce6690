/*
 * Shows the altitude, latitude, longitude and street address of the static
 * MainActivity.lastLocation, alongside a banner ad and a native ad. The address comes from a
 * reverse-geocoding lookup that asks for at most one result. The numbers are read straight from
 * the Location. With no last location, the altitude and address views show an instruction and a
 * toast is raised instead.
 */
package com.zenroro.navigation.gpsroutefinder.MapBox;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.zenroro.navigation.gpsroutefinder.Activities.MainActivity;
import com.zenroro.navigation.gpsroutefinder.R;
import com.zenroro.navigation.gpsroutefinder.Utils.MyApplication;

import app.map.callbacks.AltimeterAdListener;

import java.util.List;
import java.util.Locale;

public class Altimeter extends AppCompatActivity {

    public TextView addressView;
    public TextView longitudeView;
    public TextView latitudeView;
    public TextView altitudeView;

    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd ad;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_altimeter);

        MyApplication application = (MyApplication) getApplication();
        LinearLayout adContainerView = findViewById(R.id.adView);
        application.loadBannerAd(adContainerView);

        FrameLayout adUiContainer = (FrameLayout) findViewById(R.id.native_ad_layout);
        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.native_internal), this);
        nativeAdLoader.setNativeAdListener(new AltimeterAdListener(this, adUiContainer));
        nativeAdLoader.loadAd();

        this.latitudeView = (TextView)this.findViewById(R.id.lat);
        this.longitudeView = (TextView)this.findViewById(R.id.lon);
        this.addressView = (TextView)this.findViewById(R.id.ad_tv);
        this.altitudeView = (TextView)this.findViewById(R.id.alti);
        if(MainActivity.lastLocation != null) {
            double latitude = MainActivity.lastLocation.getLatitude();
            double longitude = MainActivity.lastLocation.getLongitude();
            String cityName = "";
            String state = "";
            String country = "";
            String address = "";
            // Any failure here is swallowed, including an empty result list where get(0) throws.
            // The address view then keeps its layout text, while the numeric views below are still
            // filled.
            try {
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                List<Address> arr = geocoder.getFromLocation(latitude, longitude, 1);
                cityName = arr.get(0).getLocality();
                state = arr.get(0).getCountryName();
                address = arr.get(0).getAddressLine(0);
                addressView.setText(address);
            } catch (Exception ignored) {
            }

            // Location.getAltitude returns 0.0 when the fix carries no altitude, so "0.00 M" is
            // shown in that case.
            double alti = MainActivity.lastLocation.getAltitude();
            // Two decimals in the default locale: 123.456 becomes "123.46 M  Altitude", and some
            // locales print a comma instead of a point.
            altitudeView.setText( String.format("%.2f M", alti) + "  Altitude");
            // Four decimals: 51.507351 becomes "51.5074" followed by the format's trailing space,
            // two more spaces and "Latitude".
            latitudeView.setText( String.format("%.4f ", MainActivity.lastLocation.getLatitude()) + "  Latitude");
            longitudeView.setText(String.format("%.4f ", MainActivity.lastLocation.getLongitude()) + "  Longitude");
        } else {
            this.altitudeView.setText("Please Enable your Gps Location and start app");
            this.addressView.setText("Please Enable your Gps Location and start app");
            Toast.makeText(this, "Location Service not Enabled", Toast.LENGTH_SHORT).show();
        }
    }
}
