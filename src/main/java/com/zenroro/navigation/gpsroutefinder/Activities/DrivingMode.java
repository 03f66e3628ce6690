package com.zenroro.navigation.gpsroutefinder.Activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.gson.JsonObject;
import com.zenroro.navigation.gpsroutefinder.R;
import com.zenroro.navigation.gpsroutefinder.Utils.MyApplication;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity;

import app.ui.listeners.DrivingModeAdListener;
import f.e.c.b.a.d.b;
import f.e.c.b.a.d.i_2;
import f.e.h.t.a.a.c.c;

import java.util.ArrayList;

/**
 * Lets the user pick a destination with the Mapbox place picker. Tapping yes then opens Google
 * Maps driving directions to the text shown in dia.
 */
public class DrivingMode extends AppCompatActivity {

    public ImageView yesButton;
    public TextView dia;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    public i_2 sfOffice;
    public i_2 dcOffice;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            Mapbox.getInstance(this,getString(R.string.key));

            setContentView(R.layout.activity_driving_mode);

            yesButton= (ImageView) findViewById(R.id.btn_yes);
            dia = (TextView) findViewById(R.id.txt_dia);

            MyApplication myApplication = (MyApplication) getApplication();
            LinearLayout linearLayout = findViewById(R.id.adView);
            myApplication.loadBannerAd(linearLayout) ;

            // The native ad load has its own try, so an ad failure does not stop the rest of
            // setup.
            try {
                FrameLayout nativeAdLayoutHomeTop = findViewById(R.id.native_ad_layout);

                nativeAdLoader = new MaxNativeAdLoader(getString(R.string.native_internal), this);
                nativeAdLoader.setNativeAdListener(new DrivingModeAdListener(this, nativeAdLayoutHomeTop));
                nativeAdLoader.loadAd();

            } catch (Exception e) {
            }

            // Must run before the dia click listener can fire. The picker options read sfOffice
            // and dcOffice, which stay null until this runs.
            initOffices();

            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // f=d asks for directions and daddr carries the destination. Uri.encode keeps
                    // the text as one parameter: "Main St & 5th" becomes "Main%20St%20%26%205th",
                    // so the & does not start a new query field.
                    String daddrValue = "http://maps.google.com/maps?f=d&daddr=" + Uri.encode(dia.getText().toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(daddrValue));
                    // Pinning the component limits the intent to the Google Maps app. When that
                    // app is missing, resolveActivity returns null and the tap does nothing.
                    intent.setComponent(new ComponentName("com.google.android.apps.maps",
                            "com.google.android.maps.MapsActivity"));

                    if (getPackageManager().resolveActivity(intent, 0) != null) {

                        startActivity(intent);

                    }

                }
            });
            dia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ArrayList<String> countries = new ArrayList<>();
                        Intent intent = new Intent();
                        // Uses the string resource key when Mapbox holds no access token.
                        intent.putExtra("com.mapbox.mapboxsdk.plugins.places.accessToken", (Mapbox.getAccessToken() != null) ? Mapbox.getAccessToken() : getString(R.string.key));
                        c.a placeOptions = c.n();
                        placeOptions.b(Color.parseColor("#EEEEEE"));
                        placeOptions.d(10);

                        placeOptions.a(sfOffice);
                        placeOptions.a(dcOffice);

                        intent.putExtra("com.mapbox.mapboxsdk.plugins.places.placeOptions", placeOptions.c(2));
                        intent.putStringArrayListExtra("com.mapbox.mapboxsdk.plugins.places.countries", countries);
                        intent.setClass(DrivingMode.this, PlaceAutocompleteActivity.class);
                        // Request code 1 must match the check in onActivityResult.
                        startActivityForResult(intent, 1);
                    } catch (Exception e) {

                    }
                }
            });


        }
        catch (Exception e){}
    }
    /**
     * Builds the two fixed places offered by the picker. Point.fromLngLat takes longitude first,
     * so each western longitude comes before its latitude.
     */
    public final void initOffices() {
        b.b_2 sfBuilder = (b.b_2) i_2.b();
        sfBuilder.f_3 = "Mapbox SF Office";
        sfBuilder.d = Point.fromLngLat(-122.3964485, 37.7912561);
        sfBuilder.g = "50 Beale St, San Francisco, CA";
        sfBuilder.c = "mapbox-sf";
        sfBuilder.e = new JsonObject();
        sfOffice = sfBuilder.a();

        b.b_2 dcBuilder = (b.b_2) i_2.b();
        dcBuilder.f_3 = "Mapbox DC Office";
        dcBuilder.g = "740 15th Street NW, Washington DC";
        dcBuilder.d = Point.fromLngLat(-77.0338348, 38.899750);
        dcBuilder.c = "mapbox-dc";
        dcBuilder.e = new JsonObject();
        dcOffice = dcBuilder.a();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // A cancelled picker or any other request code leaves dia unchanged. A null data
            // intent ends in the catch.
            if (resultCode == Activity.RESULT_OK && requestCode == 1) {
                // Retrieve selected location's CarmenFeature
                i_2 selectedCarmenFeature = i_2.d(data.getStringExtra("com.mapbox.mapboxsdk.plugins.places.carmenfeat"));
                selectedCarmenFeature.a();
                dia.setText(selectedCarmenFeature.j());
            }
        }catch (Exception e){}
    }


}
