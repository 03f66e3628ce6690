/*
 * Lets the user pick a destination and hand it to Google Maps for driving directions. onCreate
 * initializes Mapbox, loads a banner and a native ad, builds two fixed places with initOffices and
 * wires up two taps. Tapping the address text opens the Mapbox place autocomplete screen with
 * request code 1, and onActivityResult writes the chosen place name back into that text. Tapping
 * the yes button sends whatever that text holds to the Maps app as the destination.
 */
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
import com.mapbox.api.geocoding.v5.models.AutoValue_CarmenFeature;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity;

import app.ui.listeners.DrivingModeAdListener;

import java.util.ArrayList;

public class DrivingMode extends AppCompatActivity {

    public ImageView yesButton;
    public TextView dia;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    /**
     * Fixed places injected into the autocomplete suggestions. initOffices sets them before the
     * tap handler that reads them is attached.
     */
    public CarmenFeature sfOffice;
    public CarmenFeature dcOffice;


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

            try {
                FrameLayout nativeAdLayoutHomeTop = findViewById(R.id.native_ad_layout);

                nativeAdLoader = new MaxNativeAdLoader(getString(R.string.native_internal), this);
                nativeAdLoader.setNativeAdListener(new DrivingModeAdListener(this, nativeAdLayoutHomeTop));
                nativeAdLoader.loadAd();

            } catch (Exception e) {
            }

            // This must run before the address tap can fire, because that handler passes sfOffice
            // and dcOffice to PlaceOptions.
            initOffices();

            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uri.encode escapes the typed or chosen text for the daddr destination
                    // parameter, so "Main St" becomes "Main%20St".
                    String daddrValue = "http://maps.google.com/maps?f=d&daddr=" + Uri.encode(dia.getText().toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(daddrValue));
                    // Setting the component sends the intent only to that Maps activity, rather
                    // than to a browser or a chooser.
                    intent.setComponent(new ComponentName("com.google.android.apps.maps",
                            "com.google.android.maps.MapsActivity"));

                    // resolveActivity returns null when that app or activity is not installed, and
                    // in that case the tap does nothing.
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
                        // Supplies the access token under the plugin's key. It prefers the token
                        // Mapbox was initialized with and falls back to the string resource.
                        intent.putExtra("com.mapbox.mapboxsdk.plugins.places.accessToken", (Mapbox.getAccessToken() != null) ? Mapbox.getAccessToken() : getString(R.string.key));
                        PlaceOptions.Builder placeOptions = PlaceOptions.builder();
                        placeOptions.backgroundColor(Color.parseColor("#EEEEEE"));
                        // Caps the suggestion list at ten results.
                        placeOptions.limit(10);

                        placeOptions.addInjectedFeature(sfOffice);
                        placeOptions.addInjectedFeature(dcOffice);

                        intent.putExtra("com.mapbox.mapboxsdk.plugins.places.placeOptions", placeOptions.build(2));
                        intent.putStringArrayListExtra("com.mapbox.mapboxsdk.plugins.places.countries", countries);
                        intent.setClass(DrivingMode.this, PlaceAutocompleteActivity.class);
                        // Request code 1 is the code that onActivityResult checks for.
                        startActivityForResult(intent, 1);
                    } catch (Exception e) {

                    }
                }
            });


        }
        catch (Exception e){}
    }
    /**
     * Builds the two injected places by setting the builder's fields directly. Point.fromLngLat
     * takes longitude first, and properties gets an empty JsonObject rather than being left unset.
     */
    public final void initOffices() {
        AutoValue_CarmenFeature.Builder sfBuilder = CarmenFeature.builder();
        sfBuilder.text = "Mapbox SF Office";
        sfBuilder.geometry = Point.fromLngLat(-122.3964485, 37.7912561);
        sfBuilder.placeName = "50 Beale St, San Francisco, CA";
        sfBuilder.id = "mapbox-sf";
        sfBuilder.properties = new JsonObject();
        sfOffice = sfBuilder.build();

        AutoValue_CarmenFeature.Builder dcBuilder = CarmenFeature.builder();
        dcBuilder.text = "Mapbox DC Office";
        dcBuilder.placeName = "740 15th Street NW, Washington DC";
        dcBuilder.geometry = Point.fromLngLat(-77.0338348, 38.899750);
        dcBuilder.id = "mapbox-dc";
        dcBuilder.properties = new JsonObject();
        dcOffice = dcBuilder.build();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Both checks are needed. A cancelled search comes back with a different result code,
            // and results for any other request code are ignored.
            if (resultCode == Activity.RESULT_OK && requestCode == 1) {
                // Retrieve selected location's CarmenFeature
                CarmenFeature selectedCarmenFeature = CarmenFeature.fromJson(data.getStringExtra("com.mapbox.mapboxsdk.plugins.places.carmenfeat"));
                selectedCarmenFeature.id();
                // The place name replaces the address text, and the yes button then reads that
                // text as the destination.
                dia.setText(selectedCarmenFeature.placeName());
            }
        }catch (Exception e){}
    }


}
