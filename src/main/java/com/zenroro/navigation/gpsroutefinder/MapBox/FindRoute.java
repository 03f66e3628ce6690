/*
 * Lets the user pick a source and a destination through the Mapbox place-autocomplete screen, then
 * opens Poly_Line. Tapping either text view starts the picker with request code 1 for the source
 * or 2 for the destination. onActivityResult puts the returned feature's place name in that view
 * and its point in a static LatLng field, which outlives this activity. The find-route button only
 * checks that both views have text before starting Poly_Line with the extra "line" set to true.
 */
package com.zenroro.navigation.gpsroutefinder.MapBox;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity;

import app.map.callbacks.RouteAdListener;

import java.util.ArrayList;

public class FindRoute extends AppCompatActivity implements View.OnClickListener {

    public TextView destinationView;
    public TextView sourceView;
    public RelativeLayout findRouteButton;
    /**
     * Fixed features built in onCreate and injected into every picker's results; they stay null if
     * building them fails.
     */
    public CarmenFeature officeFeature;
    public CarmenFeature homeFeature;
    /**
     * Static, so picked points survive after this activity closes and carry into new instances,
     * while the text views start empty each time.
     */
    public static LatLng sourceLatLng;
    public static LatLng destinationLatLng;

    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd ad;

    /**
     * Runs when a picker returns; a cancelled pick has a result code other than RESULT_OK and
     * changes nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CarmenFeature selectedCarmenFeature;

        try {
            // Request code 1 fills the source and 2 the destination;
            // they must match the codes the two picker listeners pass. Any failure leaves both the
            // view and the point unchanged.
            if(resultCode == RESULT_OK && requestCode == 1) {
                // The picker returns the chosen feature as JSON under this extra key, which is
                // parsed back into a CarmenFeature.
                selectedCarmenFeature = CarmenFeature.fromJson(data.getStringExtra("com.mapbox.mapboxsdk.plugins.places.carmenfeat"));
                selectedCarmenFeature.id();
                this.sourceView.setText(selectedCarmenFeature.placeName());
                // The geometry is cast to Point. A feature with another geometry type throws
                // ClassCastException, which is caught; the name set above stays and the point
                // keeps its old value.
                sourceLatLng = new LatLng(((Point)selectedCarmenFeature.geometry()).latitude(), ((Point)selectedCarmenFeature.geometry()).longitude());
            } else if(resultCode == RESULT_OK && requestCode == 2) {
                selectedCarmenFeature = CarmenFeature.fromJson(data.getStringExtra("com.mapbox.mapboxsdk.plugins.places.carmenfeat"));
                selectedCarmenFeature.id();
                this.destinationView.setText(selectedCarmenFeature.placeName());
                destinationLatLng = new LatLng(((Point)selectedCarmenFeature.geometry()).latitude(), ((Point)selectedCarmenFeature.geometry()).longitude());
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Only the find-route button reaches this handler. The source and destination views are given
     * it in onCreate but then receive their own listeners, and a view keeps only its last click
     * listener.
     */
    public void onClick(View v) {
        try {
            switch(v.getId()) {
                case R.id.findRoute:
                    // Checks the displayed text, not the static points; both texts must be
                    // non-empty.
                    if(this.sourceView.getText().length() <= 0 || this.destinationView.getText().length() <= 0) {
                        Toast.makeText(this, "Please Enter source and destination!", Toast.LENGTH_LONG).show();
                        return;
                    }
                    try {
                        Intent intent = new Intent(this.getApplicationContext(), Poly_Line.class);
                        // The intent carries only this flag; the chosen points are held in the
                        // static sourceLatLng and destinationLatLng.
                        intent.putExtra("line", true);
                        this.startActivity(intent);
                    } catch (Exception ignored) {
                    }
                    // The route case falls through into this empty default, which does nothing.
                    default:
            }
        } catch (Exception e) {
            // Any exception escaping the handler is shown to the user as its toString text.
            Toast.makeText(this, "" + e, Toast.LENGTH_LONG).show();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises Mapbox with the key resource before the layout is inflated; the pickers
        // below read that token back through Mapbox.getAccessToken.
        Mapbox.getInstance(this, getString(R.string.key));
        this.setContentView(R.layout.findroute);

        MyApplication application = (MyApplication) getApplication();
        LinearLayout adContainerView = findViewById(R.id.adView);
        application.loadBannerAd(adContainerView);

        FrameLayout adUiContainer = (FrameLayout) findViewById(R.id.native_ad_layout);
        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.native_internal), this);
        nativeAdLoader.setNativeAdListener(new RouteAdListener(this, adUiContainer));
        nativeAdLoader.loadAd();

        // Two fixed features handed to the place picker along with the search results
        try {
            // Builder fields are assigned directly; if anything in this block throws, the
            // remaining features stay null.
            AutoValue_CarmenFeature.Builder expectedCarmenFeatureBuilder = CarmenFeature.builder();
            expectedCarmenFeatureBuilder.text = "Mapbox SF Office";
            // Point.fromLngLat takes longitude first, then latitude.
            expectedCarmenFeatureBuilder.geometry = Point.fromLngLat(-122.3964485D, 37.7912561D);
            expectedCarmenFeatureBuilder.placeName = "50 Beale St, San Francisco, CA";
            expectedCarmenFeatureBuilder.id = "mapbox-sf";
            JsonObject properties = new JsonObject();
            expectedCarmenFeatureBuilder.properties = properties;
            this.homeFeature = expectedCarmenFeatureBuilder.build();
            AutoValue_CarmenFeature.Builder expectedCarmenFeatureBuilder2 = CarmenFeature.builder();
            expectedCarmenFeatureBuilder2.text = "Mapbox DC Office";
            expectedCarmenFeatureBuilder2.placeName = "740 15th Street NW, Washington DC";
            expectedCarmenFeatureBuilder2.geometry = Point.fromLngLat(-77.0338348D, 38.89975D);
            expectedCarmenFeatureBuilder2.id = "mapbox-dc";
            JsonObject properties2 = new JsonObject();
            expectedCarmenFeatureBuilder2.properties = properties2;
            this.officeFeature = expectedCarmenFeatureBuilder2.build();
        } catch (Exception ignored) {
        }

        this.sourceView = (TextView)this.findViewById(R.id.src_edt);
        this.destinationView = (TextView)this.findViewById(R.id.dest_edt);
        this.findRouteButton = (RelativeLayout)this.findViewById(R.id.findRoute);
        // The first two registrations are replaced by the listeners set below; only
        // findRouteButton keeps this activity as its listener.
        this.sourceView.setOnClickListener(this);
        this.destinationView.setOnClickListener(this);
        this.findRouteButton.setOnClickListener(this);
        this.destinationView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    ArrayList countries = new ArrayList();
                    Intent intent = new Intent();
                    // Falls back to the key resource when Mapbox holds no token.
                    intent.putExtra("com.mapbox.mapboxsdk.plugins.places.accessToken", Mapbox.getAccessToken() != null?Mapbox.getAccessToken():FindRoute.this.getString(R.string.key));
                    PlaceOptions.Builder placeOptionsBuilder = PlaceOptions.builder();
                    placeOptionsBuilder.backgroundColor(Color.parseColor("#EEEEEE"));
                    // Asks for at most 10 search results; the two injected features are added to
                    // the options as well.
                    placeOptionsBuilder.limit(10);
                    placeOptionsBuilder.addInjectedFeature(FindRoute.this.homeFeature);
                    placeOptionsBuilder.addInjectedFeature(FindRoute.this.officeFeature);
                    intent.putExtra("com.mapbox.mapboxsdk.plugins.places.placeOptions", placeOptionsBuilder.build(2));
                    // The country list passed here is always empty.
                    intent.putStringArrayListExtra("com.mapbox.mapboxsdk.plugins.places.countries", countries);
                    intent.setClass(FindRoute.this, PlaceAutocompleteActivity.class);
                    // Request code 2 routes the result to the destination branch of
                    // onActivityResult.
                    FindRoute.this.startActivityForResult(intent, 2);
                } catch (Exception ignored) {
                }

            }
        });
        this.sourceView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    ArrayList countries = new ArrayList();
                    Intent intent = new Intent();
                    intent.putExtra("com.mapbox.mapboxsdk.plugins.places.accessToken", Mapbox.getAccessToken() != null?Mapbox.getAccessToken():FindRoute.this.getString(R.string.key));
                    PlaceOptions.Builder placeOptionsBuilder = PlaceOptions.builder();
                    placeOptionsBuilder.backgroundColor(Color.parseColor("#EEEEEE"));
                    placeOptionsBuilder.limit(10);
                    placeOptionsBuilder.addInjectedFeature(FindRoute.this.homeFeature);
                    placeOptionsBuilder.addInjectedFeature(FindRoute.this.officeFeature);
                    intent.putExtra("com.mapbox.mapboxsdk.plugins.places.placeOptions", placeOptionsBuilder.build(2));
                    intent.putStringArrayListExtra("com.mapbox.mapboxsdk.plugins.places.countries", countries);
                    intent.setClass(FindRoute.this, PlaceAutocompleteActivity.class);
                    // Same setup as the destination picker except for request code 1, which fills
                    // the source.
                    FindRoute.this.startActivityForResult(intent, 1);
                } catch (Exception ignored) {
                }

            }
        });
    }
}
