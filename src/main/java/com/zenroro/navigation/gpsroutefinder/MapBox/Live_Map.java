/*
 * Shows a Mapbox map that the user can switch between six preset style URIs, and puts a marker on
 * a place returned through an activity result. onCreate initializes Mapbox and inflates the
 * layout. It then registers this activity and a LocationReceivedCallback to receive the map, and
 * wires up the style buttons and the two expandable buttons. Style changes go through loadStyle,
 * which depends on the mapboxMap field set in onMapReady. onActivityResult reads that same field
 * and the marker icon built in onCreate. Each lifecycle override passes the call on to the
 * MapView.
 */
package com.zenroro.navigation.gpsroutefinder.MapBox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.gson.JsonObject;
import com.zenroro.navigation.gpsroutefinder.Expanded.AllAngleExpandableButton;
import com.zenroro.navigation.gpsroutefinder.R;
import com.zenroro.navigation.gpsroutefinder.Utils.MyApplication;
import com.mapbox.api.geocoding.v5.models.AutoValue_CarmenFeature;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.BaseMarkerOptions;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import app.map.callbacks.LocationReceivedCallback;
import app.map.callbacks.MapActionListener;
import app.map.callbacks.NoOpActionListener;
import app.ui.expand.ButtonItem;

import java.util.ArrayList;

/**
 * Activity that hosts the map view, six style buttons and two expandable buttons. It receives the
 * map in onMapReady and the picked place in onActivityResult.
 */
public class Live_Map extends AppCompatActivity implements OnMapReadyCallback {

	/**
	 * Index of the item in the second expandable button's loop that gets 15 instead of 0 as its
	 * third argument.
	 */
	public static final int DEFAULT_INDEX = 0;
	public MapView mapView;
	/**
	 * Null until onMapReady runs; loadStyle and onActivityResult both check for null before
	 * touching it.
	 */
	public MapboxMap mapboxMap;
	public FusedLocationProviderClient locationClient;
	public CarmenFeature sfOffice;
	public CarmenFeature dcOffice;
	/**
	 * Id used to look up, in the current style, the GeoJSON source that receives the picked
	 * feature.
	 */
	public String geojsonSourceLayerIdKey = "geojsonSourceLayerId";
	/**
	 * Built once in onCreate from a drawable and reused for every marker added in
	 * onActivityResult.
	 */
	public Icon markerIcon;
	public ImageView trafficNightButton,trafficDayButton,lightButton,darkButton,satelliteButton,satelliteStreetsButton;
	/**
	 * Style URIs handed to setStyle by the style buttons; streetsStyle is also the style set first
	 * in onMapReady.
	 */
	public String satelliteStreetsStyle = "mapbox://styles/mapbox/satellite-streets-v11";
	public String satelliteStyle = "mapbox://styles/mapbox/satellite-v9";
	public String streetsStyle = "mapbox://styles/mapbox/streets-v11";
	public String darkStyle = "mapbox://styles/mapbox/dark-v10";
	public String trafficDayStyle = "mapbox://styles/mapbox/traffic-day-v2";
	public String trafficNightStyle = "mapbox://styles/mapbox/traffic-night-v2";


	@Override
	public void onMapReady(MapboxMap mapboxMap) {
		// Stored so later clicks and activity results can reach the map after this async delivery.
		this.mapboxMap = mapboxMap;
		// No callback is passed, so nothing is notified when the style finishes loading.
		mapboxMap.setStyle(streetsStyle, null);
	}


	/**
	 * Does nothing until onMapReady has delivered mapboxMap.
	 */
	public void loadStyle(String style) {

		if (mapboxMap != null) mapboxMap.setStyle(style, null);
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only request code 1 with RESULT_OK is handled; any other result only reaches super.
		if (resultCode == RESULT_OK&& requestCode == 1) {

			// An exception anywhere below, for example a null data intent or a geometry that is
			// not a Point, ends the handling with nothing added to the map.
			try {
				// Parses the place from the JSON string stored under the places plugin's extra
				// key.
				CarmenFeature selectedCarmenFeature = CarmenFeature.fromJson(data.getStringExtra("com.mapbox.mapboxsdk.plugins.places.carmenfeat"));


				selectedCarmenFeature.id();
				Toast.makeText(getApplicationContext(), selectedCarmenFeature.placeName(), Toast.LENGTH_LONG).show();



				if (mapboxMap != null) {
					Style style = mapboxMap.getStyle();
					if (style != null) {

						// getSource returns null when the current style has no source under this
						// id; the camera and marker steps still run in that case.
						GeoJsonSource source = (GeoJsonSource) style.getSource(geojsonSourceLayerIdKey);
						if (source != null) {
							// Replaces the source's whole content with a one-feature collection,
							// so only the latest pick stays in it.
							source.setGeoJson(FeatureCollection.fromFeatures(
									new Feature[]{Feature.fromJson(selectedCarmenFeature.toJson())}));
						}

						// Moves the camera to the point's latitude and longitude at zoom 14,
						// animating over 4 * 1000 = 4000 ms.
						mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(((Point) selectedCarmenFeature.geometry()).latitude(),
								((Point) selectedCarmenFeature.geometry()).longitude()), 14, -1, -1, null)), 4 * 1000);
						// The same coordinates again, this time as the marker position.
						LatLng position = new LatLng(((Point) selectedCarmenFeature.geometry()).latitude(),
								((Point) selectedCarmenFeature.geometry()).longitude());
						BaseMarkerOptions markerOptions = new MarkerOptions();
						markerOptions.position = position;
						mapboxMap.addMarker(markerOptions.title(selectedCarmenFeature.placeName())
								.icon(markerIcon));
					}
				}
			}catch (Exception e){

			}

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before setContentView because the MapView in the layout needs Mapbox initialized
		// when it is inflated.
		Mapbox.getInstance(this, getString(R.string.key));

		setContentView(R.layout.activity_live__map);

		((MyApplication) getApplication()).loadBannerAd((LinearLayout) findViewById(R.id.adView));
		mapView =  findViewById(R.id.mapView);
		// Receives the saved state so the map view can restore itself; the other lifecycle
		// forwards below depend on this call.
		mapView.onCreate(savedInstanceState);
		trafficNightButton = findViewById(R.id.Trafic_night);
		trafficDayButton = findViewById(R.id.Trafic_day);
		lightButton = findViewById(R.id.LIGHT);
		darkButton = findViewById(R.id.DARK);
		satelliteButton = findViewById(R.id.SATELLITE);
		satelliteStreetsButton = findViewById(R.id.SATELLITE_STREETS_btn);

		try {

			// One Animation instance is started on all six buttons, so they run in step.
			Animation animation = AnimationUtils.loadAnimation(this, R.anim.enter_from_bottom_delay);
			trafficDayButton.startAnimation(animation);

			trafficNightButton.startAnimation(animation);
			darkButton.startAnimation(animation);
			satelliteButton.startAnimation(animation);
			satelliteStreetsButton.startAnimation(animation);
			lightButton.startAnimation(animation);
		} catch (Exception e) {
		}

		// Map delivery is async; until it arrives, mapboxMap stays null.
		mapView.getMapAsync(this);
		markerIcon = IconFactory.getInstance(this).fromResource(R.drawable.marker);



		locationClient = new FusedLocationProviderClient(this);
		try{
			// A second callback receives the same map independently of onMapReady, and its order
			// relative to onMapReady is not set here.
			mapView.getMapAsync(new LocationReceivedCallback(this));
		}catch (Exception e){

		}



		// Point.fromLngLat takes longitude first, so -122.3964485 is the longitude and 37.7912561
		// the latitude.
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
		// Longitude -77.0338348 and latitude 38.89975, in the same longitude-first order.
		dcBuilder.geometry = Point.fromLngLat(-77.0338348, 38.89975);
		dcBuilder.id = "mapbox-dc";
		dcBuilder.properties = new JsonObject();
		dcOffice = dcBuilder.build();



		AllAngleExpandableButton button2 = (AllAngleExpandableButton) findViewById(R.id.button_expandable_90_180);

		final ArrayList<ButtonItem> buttonItems2 = new ArrayList<>();


		// icon buttons; only the first one gets padding
		int[] drawable2 = {R.drawable.plus, R.drawable.sharefloat, R.drawable.mylocationfloat, R.drawable.searchfloat};
		int[] color2 = {R.color.colorPrimaryDark, R.color.colorPrimaryDark, R.color.colorPrimaryDark, R.color.colorPrimaryDark};
		// Four items, and only index 0 gets 15 as its third argument. Each item's color field
		// holds a resolved color int.
		for (int i = 0; i< 4; i++){
			ButtonItem buttonItem = null;
			if(i == 0){
				buttonItem =ButtonItem.fromResource(this,drawable2[i] , 15);
			}else{
				buttonItem =ButtonItem.fromResource(this,drawable2[i] , 0);
			}
			// Resolves the color resource id into a color int before it is stored in the item.
			buttonItem.color = getResources().getColor(color2[i]);
			buttonItems2.add(buttonItem);
		}
		// All four items are set at once, in the order they were created.
		button2.setButtonItems(buttonItems2);
		button2.setButtonEventListener(new MapActionListener(Live_Map.this));


		AllAngleExpandableButton button = (AllAngleExpandableButton) findViewById(R.id.button_expandable_90_90);
		final ArrayList<ButtonItem> buttonItems = new ArrayList<>();


		int[] drawable = {R.drawable.plus, R.drawable.sharefloat, R.drawable.mylocationfloat, R.drawable.searchfloat};
		int[] color = {R.color.colorPrimaryDark, R.color.colorPrimaryDark, R.color.colorPrimaryDark, R.color.colorPrimaryDark};
		// The bound is 1, so only index 0 runs and the DEFAULT_INDEX branch is always taken. This
		// button gets a single item, the plus drawable.
		for (int i = 0; i< 1; i++){
			ButtonItem buttonItem = null;
			if(i ==  DEFAULT_INDEX){
				buttonItem =ButtonItem.fromResource(this,drawable[i] , 15);
			}else{
				buttonItem =ButtonItem.fromResource(this,drawable[i] , 0);
			}
			buttonItem.color = getResources().getColor(color[i]);
			buttonItems.add(buttonItem);
		}
		button.setButtonItems(buttonItems);
		// This button gets a different listener type than the four-item button.
		button.setButtonEventListener(new NoOpActionListener(Live_Map.this));



		// Every style button calls loadStyle, so a tap before the map arrives changes nothing.
		trafficNightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				loadStyle(trafficNightStyle);

			}
		});

		trafficDayButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				loadStyle(trafficDayStyle);

			}
		});
		darkButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				loadStyle(darkStyle);

			}
		});
		lightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				loadStyle(streetsStyle);

			}
		});
		satelliteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				loadStyle(satelliteStyle);

			}
		});
		satelliteStreetsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				loadStyle(satelliteStreetsStyle);

			}
		});

	}



	@Override
	public void onStart() {
		super.onStart();
		// MapView needs each activity lifecycle call passed on to it, and each override calls
		// super first.
		mapView.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
		mapView.onStop();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		mapView.onLowMemory();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the map view when the activity ends.
		mapView.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the map view's state into the bundle that onCreate passes back to
		// mapView.onCreate.
		mapView.onSaveInstanceState(outState);
	}


}
