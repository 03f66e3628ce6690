/*
 * Displays a map screen that draws a driving route between two points and shows its distance, with
 * an interstitial ad shown before the screen closes. onCreate sets up the map and ads, and
 * onMapReady loads the style, adds the sources and layers, and turns on user location when
 * permission allows. When the launching intent carries a true "line" extra, it reads the static
 * endpoints held by FindRoute and calls requestDirections. The answer arrives in onResponse, which
 * writes the distance, adds start and end markers, starts a point-of-interest lookup, moves the
 * camera and fills the route line source. A place picked on another screen comes back through
 * onActivityResult and is drawn on the selected-location layer.
 */
package com.zenroro.navigation.gpsroutefinder.MapBox;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.api.directions.v5.AutoValue_MapboxDirections;
import com.mapbox.api.directions.v5.MapboxDirections;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.directions.v5.utils.FormatUtils;
import com.mapbox.api.geocoding.v5.MapboxGeocoding;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.core.exceptions.ServicesException;
import com.mapbox.core.utils.MapboxUtils;
import com.zenroro.navigation.gpsroutefinder.R;
import com.zenroro.navigation.gpsroutefinder.Utils.MyApplication;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.exceptions.InvalidMarkerPositionException;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.maps.IconManager;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.MarkerContainer;
import com.mapbox.mapboxsdk.maps.NativeMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.LayoutPropertyValue;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.PaintPropertyValue;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.utils.BitmapUtils;
import com.mapbox.mapboxsdk.utils.ColorUtils;
import com.mapbox.mapboxsdk.utils.MathUtils;

import app.map.callbacks.DismissAdRunnable;
import app.map.callbacks.GeocodeCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Poly_Line extends AppCompatActivity implements OnMapReadyCallback, Callback<DirectionsResponse>, PermissionsListener, MaxAdListener {
    /**
     * Every MapView lifecycle call below goes through this view, so it must be assigned in
     * onCreate before onStart runs.
     */
    public MapView mapView;
    /**
     * Assigned in onMapReady; stays null until then, which is why onActivityResult and onResponse
     * check it before use.
     */
    public MapboxMap mapboxMap;
    /**
     * Source id shared by the selected-location symbol layer in onMapReady and the lookup in
     * onActivityResult; both must use the same string or the picked place has nowhere to be drawn.
     */
    public String geojsonSourceId = "geojsonSourceLayerId";
    /**
     * Image id registered with the style in onMapReady; the selected-location symbol layer finds
     * its icon by this id.
     */
    public String symbolIconId = "symbolIconId";
    /**
     * Both endpoints start at the same fixed coordinate and are replaced from FindRoute only when
     * the intent's "line" extra is true.
     */
    public Point originPoint = Point.fromLngLat(90.399452, 23.777176);
    public Point destinationPoint = Point.fromLngLat(90.399452, 23.777176);
    /**
     * Created only when permission has to be requested, and read again in
     * onRequestPermissionsResult to pass the system's answer back.
     */
    public PermissionsManager locationPermissionsManager;

    /**
     * Holds the last directions request that passed the token check, so that request stays
     * reachable while its async call runs.
     */
    public MapboxDirections directions;
    public String startLabel = "";
    public String endLabel = "";
    /**
     * Route travel time from the response, stored as returned by the directions service.
     */
    public double duration;
    /**
     * Route length in kilometres; distanceText is this value as text with two decimals.
     */
    public double distanceKm;
    public String distanceText;
    /**
     * Created in onCreate; onBackPressed checks it, and its hidden or display-failed callbacks
     * finish the activity.
     */
    public MaxInterstitialAd interstitialAd;


    /**
     * Turns on the user-location puck, or starts a permission request when location is not yet
     * granted. The style has to be non-null and fully loaded, or this throws before anything is
     * activated. Once permission is granted, onPermissionResult calls this method again with the
     * current style.
     */
    @SuppressWarnings({"MissingPermission"})
    public static void enableLocationComponent(Poly_Line poly_line, @NonNull Style style) {
        // Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(poly_line)) {

            // Activate the MapboxMap LocationComponent to show user location
            LocationComponent locationComponent = poly_line.mapboxMap.locationComponent;
            // Style is checked before activation because the location component needs a style that
            // is present and fully loaded; either failure throws right here.
            Objects.requireNonNull(style, "Style in LocationComponentActivationOptions is null. Make sure the Style object isn't null. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
            if (!style.fullyLoaded) {
                throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
            }
            // Activation runs before the enabled flag and the modes are set below, because the
            // component has to be activated before it can be enabled.
            locationComponent.activateLocationComponent(new LocationComponentActivationOptions(poly_line, style, null, null, null, 0, true, null));

            // Visibility is turned on if either fine or coarse location is granted, so coarse-only
            // access still shows the puck.
            if (ContextCompat.checkSelfPermission(
                    poly_line, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    poly_line, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationComponent.setLocationComponentEnabled(true);

                // Set the component's camera mode
                locationComponent.setCameraMode(24);

                // Set the component's render mode
                locationComponent.setRenderMode(4);
            }

        } else {
            // The manager is kept in a field so onRequestPermissionsResult can pass the system's
            // answer to it, and it then calls onPermissionResult on this activity.
            poly_line.locationPermissionsManager = new PermissionsManager(poly_line);
            poly_line.locationPermissionsManager.requestLocationPermissions(poly_line);
        }
    }


    /**
     * Builds a driving directions request from one origin and one destination and sends it
     * asynchronously. The optional lists start empty, so every check that depends on them is
     * skipped and the formatted values come from empty input. A missing endpoint or a failed token
     * check throws ServicesException instead of sending anything.
     */
    public void requestDirections(Point origin, Point destination) {
        ArrayList<List<Double>> bearings = new ArrayList<>();
        ArrayList<Point> coordinateList = new ArrayList<>();
        ArrayList<String> annotations = new ArrayList<>();
        ArrayList<Double> radiuses = new ArrayList<>();
        ArrayList<String> approachList = new ArrayList<>();
        ArrayList<Integer> waypointIndices = new ArrayList<>();
        ArrayList<String> waypointNamesList = new ArrayList<>();
        ArrayList<Point> waypointTargetsList = new ArrayList<>();
        String accessToken = getString(R.string.key);
        String user = "mapbox";
        String baseUrl = "https://api.mapbox.com";
        String profile = "driving";
        String ROUTE_GEOMETRY_POLYLINE6 = "polyline6";
        // Throws NullPointerException at once if the key resource resolves to null, before any
        // request is built.
        Objects.requireNonNull(accessToken, "Null accessToken");
        // The origin goes in at index 0 and the destination at the end, so the service gets them
        // in travel order; for example origin A and destination B give [A, B].
        if (origin != null) {
            coordinateList.add(0, origin);
        }
        if (destination != null) {
            coordinateList.add(destination);
        }
        // A null origin or destination leaves fewer than two coordinates, and the request is
        // refused before any network call.
        if (coordinateList.size() < 2) {
            throw new ServicesException("An origin and destination are required before making the directions API request.");
        } else {
            int i;
            // Waypoint indices, when given, must name the first and last coordinate; with two
            // coordinates the only valid list is [0, 1].
            if (!waypointIndices.isEmpty()) {
                if (waypointIndices.size() < 2) {
                    throw new ServicesException("Waypoints must be a list of at least two indexes separated by ';'");
                } else if (waypointIndices.get(0) != 0 || waypointIndices.get(waypointIndices.size() - 1) != coordinateList.size() - 1) {
                    throw new ServicesException("Waypoints must contain indices of the first and last coordinates");
                } else {
                    i = 1;
                    // Only inner entries are range-checked here; the first and last were already
                    // pinned to 0 and size - 1 above.
                    while (i < waypointIndices.size() - 1) {
                        if (waypointIndices.get(i) < 0 || waypointIndices.get(i) >= coordinateList.size()) {
                            throw new ServicesException("Waypoints index too large (no corresponding coordinate)");
                        }
                        i++;
                    }
                }
            }
            String checkedNames = null;
            if (!waypointNamesList.isEmpty()) {
                checkedNames = FormatUtils.formatWaypointNames(waypointNamesList);
            }
            String checkedWaypointTargets = null;
            if (!waypointTargetsList.isEmpty()) {
                // Waypoint targets and approaches need exactly one entry per coordinate, so with
                // two coordinates each list must hold two items.
                if (waypointTargetsList.size() != coordinateList.size()) {
                    throw new ServicesException("Number of waypoint targets must match  the number of waypoints provided.");
                }
                checkedWaypointTargets = FormatUtils.formatPointsList(waypointTargetsList);
            }
            String checkedApproaches = null;
            if (!approachList.isEmpty()) {
                if (approachList.size() != coordinateList.size()) {
                    throw new ServicesException("Number of approach elements must match number of coordinates provided.");
                }
                checkedApproaches = FormatUtils.formatApproaches(approachList);
                // formatApproaches returns null when any value is not curb or unrestricted, and
                // that case is refused here.
                if (checkedApproaches == null) {
                    throw new ServicesException("All approaches values must be one of curb, unrestricted");
                }
            }
            String formattedBearings = FormatUtils.formatBearings(bearings);
            String formattedAnnotations = FormatUtils.join(",", annotations);
            String formattedRadiuses = FormatUtils.formatRadiuses(radiuses);
            String formattedWaypointIndices = FormatUtils.join(";", waypointIndices, true);
            // The request asks for "polyline6" geometry, and onResponse decodes the route with
            // precision 6 to match.
            MapboxDirections directions = new AutoValue_MapboxDirections(user, profile, coordinateList, baseUrl, accessToken, null, ROUTE_GEOMETRY_POLYLINE6, "full", formattedRadiuses, formattedBearings, null, null, formattedAnnotations, null, null, null, null, null, null, null, checkedApproaches, formattedWaypointIndices, checkedNames, checkedWaypointTargets, null, null, null, null, null, null, null);

            // The request is stored and sent only when the token passes this check. It is sent
            // with this activity, which implements Callback<DirectionsResponse>, so results arrive in onResponse
            // or onFailure.
            if (MapboxUtils.isAccessTokenValid(accessToken)) {
                this.directions = directions;
                this.directions.enqueueCall(this);
                return;
            }
            throw new ServicesException("Using Mapbox Services requires setting a valid access token.");
        }
    }

    @Override


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a cancelled result, is ignored.
        if (resultCode == RESULT_OK && requestCode == 1) {

// Retrieve selected location's CarmenFeature
            CarmenFeature selectedCarmenFeature = CarmenFeature.fromJson(data.getStringExtra("com.mapbox.mapboxsdk.plugins.places.carmenfeat"));
            selectedCarmenFeature.id();

            // Shows the chosen place's name as a long toast before the map is updated.
            Toast.makeText(getApplicationContext(), selectedCarmenFeature.placeName(), Toast.LENGTH_LONG).show();

// Create a new FeatureCollection and add a new Feature to it using selectedCarmenFeature above.
// Then retrieve and update the source designated for showing a selected location's symbol layer icon

            if (mapboxMap != null) {
                // getStyle returns null until a style has loaded; in that case neither the marker
                // nor the camera is updated.
                Style style = mapboxMap.getStyle();
                if (style != null) {
                    GeoJsonSource source = (GeoJsonSource) style.getSource(geojsonSourceId);
                    if (source != null) {
                        // The source's contents are replaced with this single feature, so only the
                        // latest picked place stays on the map.
                        source.setGeoJson(com.mapbox.geojson.FeatureCollection.fromFeatures(
                                new Feature[]{com.mapbox.geojson.Feature.fromJson(selectedCarmenFeature.toJson())}));
                    }

// Move map camera to the selected location
                    mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                                    new com.mapbox.mapboxsdk.geometry.LatLng(((Point) selectedCarmenFeature.geometry()).latitude(),
                                            ((Point) selectedCarmenFeature.geometry()).longitude()),
                                    14.0, -1.0, -1.0, null)), 4000);

                }
            }
        }
    }

    @Override
    public void onBackPressed() {

        try {
            // When an ad is ready the activity stays open here; it is closed later by onAdHidden
            // or onAdDisplayFailed.
            if (interstitialAd.isReady()) {
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Ad loading please Wait ");
                progressDialog.show();
                // The dialog stays up for 1000 ms before DismissAdRunnable runs. The activity then
                // closes in onAdHidden or onAdDisplayFailed, not here.
                new Handler().postDelayed(new DismissAdRunnable(this, progressDialog), 1000);

            } else finish();
        } catch (Exception exception) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Mapbox is set up with the access token before setContentView inflates the layout,
            // since the MapView in it needs that setup.
            Mapbox.getInstance(this, getString(R.string.key));

            setContentView(R.layout.activity_poly__line);


            mapView = findViewById(R.id.mapView);
            // The saved state is passed on so the map can restore itself after the activity is
            // recreated.
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(this);

            // The banner is loaded into the adView container through the application object,
            // separately from the interstitial.
            LinearLayout nativeAdd = findViewById(R.id.adView);
            ((MyApplication) getApplication()).loadBannerAd(nativeAdd);

            interstitialAd = new MaxInterstitialAd(getString(R.string.intersitial_back), this);

            // The listener is set before loadAd so load failures reach onAdLoadFailed.
            interstitialAd.setListener(this);


            interstitialAd.loadAd();
        } catch (Exception exception) {

        }

    }


    @Override
    public
    void
    onMapReady(@NonNull MapboxMap mapboxMap) {
        try {

            this.mapboxMap = mapboxMap;

            mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", new Style.OnStyleLoaded() {
                @Override
                public void
                onStyleLoaded(@NonNull Style style) {

                    // Location is enabled here because this callback is the first point where a
                    // fully loaded style exists.
                    enableLocationComponent(Poly_Line.this, style);
                    final Bitmap markerBitmap = BitmapUtils.getBitmapFromDrawable(
                            //use drawable instead of depreciated getDrawable
                            ResourcesCompat.getDrawable(getResources(), R.drawable.share_location, null));


                    // In order for SymbolLayers to be visible, an image needs to be added to the style.
                    style.addImage(symbolIconId, markerBitmap, false);

                    // Add the source for the selected location layer


                    style.addSource(new GeoJsonSource(geojsonSourceId));

                    // Draws the icon registered under symbolIconId at each feature in the
                    // selected-location source; the negative y offset raises the icon so its tip
                    // sits on the point.
                    SymbolLayer selectedLocationSymbolLayer = new SymbolLayer("SYMBOL_LAYER_ID", geojsonSourceId);

                    selectedLocationSymbolLayer.setProperties(new PropertyValue[]{
                            new LayoutPropertyValue<>("icon-image", symbolIconId),

                            new LayoutPropertyValue<>("icon-offset", new Float[]{0f, -8f})

                    });

                    style.addLayer(selectedLocationSymbolLayer);


                    // Add the route source and the marker source, then the route and marker layers

                    style.addSource(new GeoJsonSource("route-source-id"));

                    // The pin source copies originPoint and destinationPoint as they are when the
                    // style loads; assigning those fields later does not change it.
                    GeoJsonSource iconGeoJsonSource = new GeoJsonSource("icon-source-id",
                            FeatureCollection.fromFeatures(new Feature[]{
                                    Feature.fromGeometry(Point.fromLngLat(originPoint.longitude(), originPoint.latitude())),
                                    Feature.fromGeometry(Point.fromLngLat(destinationPoint.longitude(), destinationPoint.latitude()))
                            }));
                    style.addSource(iconGeoJsonSource);

                    // Added after the selected-location layer, so the route line is drawn above
                    // it; the width is 5 and the colour is set from a hex string.
                    LineLayer routeLayer = new LineLayer("route-layer-id", "route-source-id");

                    // Adds the styling elements to the layer
                    routeLayer.setProperties(new PropertyValue[]{
                            new LayoutPropertyValue<>("line-cap", "round"),
                            new LayoutPropertyValue<>("line-join", "round"),
                            new PaintPropertyValue<>("line-width", 5f),
                            new PaintPropertyValue<>("line-color", ColorUtils.colorToRgbaString(Color.parseColor("#009688")))
                    });
                    style.addLayer(routeLayer);

                    style.addImage("red-pin-icon-id", BitmapUtils.getBitmapFromDrawable(getResources().getDrawable(R.drawable.map_default_map_marker)), false);
// Add the red marker symbol layer
                    SymbolLayer redMarkerSymbolLayer1 = new SymbolLayer("icon-layer-id", "icon-source-id");

                    redMarkerSymbolLayer1.setProperties(new PropertyValue[]{
                            new LayoutPropertyValue<>("icon-image", "red-pin-icon-id"),
                            new LayoutPropertyValue<>("icon-ignore-placement", Boolean.TRUE),
                            new LayoutPropertyValue<>("icon-allow-overlap", Boolean.TRUE),
                            new LayoutPropertyValue<>("icon-offset", new Float[]{0f, -9f})
                    });
                    style.addLayer(redMarkerSymbolLayer1);


                    // The route is requested only when the caller set "line" to true; FindRoute's
                    // endpoints must be non-null by then or reading them throws.
                    if (getIntent().getBooleanExtra("line", false)) {
                        originPoint = Point.fromLngLat(FindRoute.sourceLatLng.getLongitude(), FindRoute.sourceLatLng.getLatitude());
                        destinationPoint = Point.fromLngLat(FindRoute.destinationLatLng.getLongitude(), FindRoute.destinationLatLng.getLatitude());
                        requestDirections(originPoint, destinationPoint);
                    }


                }

            });

        } catch (Exception exception) {

        }

    }

    @Override
    public void
    onPermissionResult(boolean granted) {
        // A grant re-runs enableLocationComponent against the current style; a denial closes the
        // screen.
        if (granted) {
            mapboxMap.getStyle(new Style.OnStyleLoaded() {
                @Override
                public void onStyleLoaded(@NonNull Style style) {
                    enableLocationComponent(Poly_Line.this, style);
                }
            });
        } else {
            finish();
        }

    }

    @Override
    public void onExplanationNeeded(List<String> list) {

    }


    @Override
    public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
        try {

            // A null body or an empty route list ends handling with a message.
            if (response.body() == null) {
                Toast.makeText(this, "NO routes found make sure to set right user and access token", Toast.LENGTH_LONG).show();
                return;
            } else if (response.body().routes().size() < 1) {
                Toast.makeText(this, "NO routes found", Toast.LENGTH_LONG).show();
                return;
            }

            DirectionsRoute currentRoute;

            // Only the first route is used, even if the service returns more than one.
            currentRoute = response.body().routes().get(0);

            // The service reports metres, so dividing by 1000 gives kilometres; for example 8500 m
            // gives 8.5 and the text "8.50 K.M".
            distanceKm = currentRoute.distance().doubleValue() / 1000.0d;
            distanceText = String.format("%.2f K.M", Double.valueOf(distanceKm));
            ((TextView) findViewById(R.id.distanceView)).setText(distanceText);

            // The duration is stored on the activity; the timeView looked up on the next line is
            // only found, never filled.
            this.duration = currentRoute.duration();
            TextView timeView = (TextView) findViewById(R.id.timeView);

            Toast.makeText(this, distanceText, Toast.LENGTH_LONG).show();
            if (mapboxMap != null) {
                mapboxMap.getStyle(new Style.OnStyleLoaded() {
                    @Override
                    public void onStyleLoaded(@NonNull Style style) {

                        // Add the source marker
                        LatLng sourceLatLng = FindRoute.sourceLatLng;
                        MapboxMap sourceMap = mapboxMap;
                        MarkerContainer sourceAnnotations = sourceMap.annotationManager.markers;
                        if (sourceLatLng == null) {
                            throw new InvalidMarkerPositionException();
                        }
                        Marker sourceMarker = new Marker(sourceLatLng, null, "Source", null);
                        IconManager sourceIcons = sourceAnnotations.iconManager;
                        Icon sourceIcon = sourceMarker.icon;
                        // A marker made with a null icon gets the default icon; otherwise the
                        // largest icon width and height seen so far are updated.
                        if (sourceIcon == null) {
                            sourceIcon = sourceIcons.loadDefaultIconForMarker(sourceMarker);
                        } else {
                            Bitmap bitmap = sourceIcon.getBitmap();
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            if (width > sourceIcons.highestIconWidth) {
                                sourceIcons.highestIconWidth = width;
                            }
                            if (height > sourceIcons.highestIconHeight) {
                                sourceIcons.highestIconHeight = height;
                            }
                        }
                        sourceIcons.addIcon(sourceIcon);
                        // The top offset is computed from the icon and stored on the marker so the
                        // marker is placed relative to the icon's height.
                        sourceMarker.topOffsetPixels = sourceAnnotations.iconManager.getTopOffsetPixelsForIcon(sourceIcon);
                        NativeMap sourceNativeMap = sourceAnnotations.nativeMap;
                        long destinationMarkerId = 0L;
                        long sourceMarkerId;
                        // With no native map the marker gets id 0 and is still stored in the
                        // annotation map under that id.
                        if (sourceNativeMap != null) {
                            sourceMarkerId = sourceNativeMap.addMarker(sourceMarker);
                        } else {
                            sourceMarkerId = 0L;
                        }
                        sourceMarker.mapboxMap = sourceMap;
                        sourceMarker.id = sourceMarkerId;
                        sourceAnnotations.annotations.put(sourceMarkerId, sourceMarker);

                        // Add the destination marker
                        LatLng destinationLatLng = FindRoute.destinationLatLng;
                        MapboxMap destinationMap = mapboxMap;
                        MarkerContainer destinationAnnotations = destinationMap.annotationManager.markers;
                        if (destinationLatLng == null) {
                            throw new InvalidMarkerPositionException();
                        }
                        Marker destinationMarker = new Marker(destinationLatLng, null, "destination", null);
                        IconManager destinationIcons = destinationAnnotations.iconManager;
                        Icon destinationIcon = destinationMarker.icon;
                        if (destinationIcon == null) {
                            destinationIcon = destinationIcons.loadDefaultIconForMarker(destinationMarker);
                        } else {
                            Bitmap bitmap = destinationIcon.getBitmap();
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            if (width > destinationIcons.highestIconWidth) {
                                destinationIcons.highestIconWidth = width;
                            }
                            if (height > destinationIcons.highestIconHeight) {
                                destinationIcons.highestIconHeight = height;
                            }
                        }
                        destinationIcons.addIcon(destinationIcon);
                        destinationMarker.topOffsetPixels = destinationAnnotations.iconManager.getTopOffsetPixelsForIcon(destinationIcon);
                        NativeMap destinationNativeMap = destinationAnnotations.nativeMap;
                        if (destinationNativeMap != null) {
                            destinationMarkerId = destinationNativeMap.addMarker(destinationMarker);
                        }
                        destinationMarker.mapboxMap = destinationMap;
                        destinationMarker.id = destinationMarkerId;
                        destinationAnnotations.annotations.put(destinationMarkerId, destinationMarker);

                        // The route source is fetched here but only filled at the end of this
                        // callback, after the camera move starts.
                        GeoJsonSource source = (GeoJsonSource) style.getSource("route-source-id");

                        // Look up points of interest around the origin
                        LatLng geocodeOrigin = FindRoute.sourceLatLng;
                        // Starts a reverse lookup of points of interest at the route's start
                        // point; its result goes to GeocodeCallback with this activity and the
                        // value 1.
                        MapboxGeocoding.Builder geocodingBuilder = MapboxGeocoding.builder();
                        geocodingBuilder.accessToken(getString(R.string.key));
                        geocodingBuilder.query(Point.fromLngLat(geocodeOrigin.getLongitude(), geocodeOrigin.getLatitude()));
                        geocodingBuilder.geocodingTypes("poi");
                        geocodingBuilder.build().enqueueCall(new GeocodeCallback(Poly_Line.this, 1));
                        com.mapbox.mapboxsdk.geometry.LatLng newDestinationLatLng = new com.mapbox.mapboxsdk.geometry.LatLng(destinationPoint.latitude(), destinationPoint.longitude());

                        // Clamping 1.0 into the range 0 to 60 leaves a tilt of 1.0; the camera
                        // centres on the destination at zoom 6 over 100 ms.
                        double tiltValue = MathUtils.clamp(1.0d, 0.0d, 60.0d);
                        double zoomValue = 6.0d;

                        CameraPosition newCameraPosition = new CameraPosition(newDestinationLatLng, zoomValue, tiltValue, -1.0d, null);

                        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(newCameraPosition), 100);
                        if (source != null) {
                            // The route geometry is decoded with precision 6 to match the
                            // "polyline6" geometry requested in requestDirections; a different
                            // precision would scale every vertex wrongly.
                            source.setGeoJson(LineString.fromPolyline(currentRoute.geometry(), 6));


                        }


                    }
                });
            }
        } catch (Exception exception) {

        }
    }

    @Override
    public void onFailure(Call<DirectionsResponse> call, Throwable t) {
        Toast.makeText(this, "NO routes found: " + t.getMessage(), Toast.LENGTH_LONG).show();
    }


    @Override
    public void onStart() {
        super.onStart();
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
        mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        locationPermissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        interstitialAd.loadAd();
        finish();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // A failed load is only logged, so isReady stays false and the next back press finishes at
        // once.
        Log.d("hello", error + "");

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.d("hello", error + "");
        finish();
    }
}
