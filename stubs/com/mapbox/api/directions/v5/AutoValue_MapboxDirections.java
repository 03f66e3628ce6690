// Stand-in for the Mapbox Directions request (AutoValue_MapboxDirections): routes locally, no server.
package com.mapbox.api.directions.v5;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfMeasurement;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

public class AutoValue_MapboxDirections extends MapboxDirections {

    /** The constant speed a route's duration is worked out with: 25 m/s (90 km/h). */
    public static final double SPEED_METRES_PER_SECOND = 25.0;

    public final List<Point> coordinates;

    /**
     * Takes the request as the app builds it; only the coordinates are used. The other arguments
     * (user, profile, base URL, token, geometries "polyline6", overview, radius, bearing,
     * annotation, approaches, waypoints, names, targets and options the app leaves null) are the
     * text a server request would carry and are ignored here.
     */
    public AutoValue_MapboxDirections(String user, String profile, List<Point> coordinates, String baseUrl,
             String accessToken, Boolean alternatives, String geometries, String overview, String radius,
             String bearing, Boolean steps, Boolean continueStraight, String annotation, String language,
             Boolean roundaboutExits, String clientAppName, Boolean voiceInstructions,
             Boolean bannerInstructions, String voiceUnits, String exclude, String approaches,
             String waypointIndices, String waypointNames, String waypointTargets, Boolean enableRefresh,
             Object interceptor, Object networkInterceptor, Object eventListener, Boolean usePostMethod,
             Object walkingOptions, Object extraOption) {
        this.coordinates = coordinates;
    }

    /**
     * Posts to the main looper one route straight through the coordinates: its distance the
     * great-circle length in metres, its duration that at SPEED_METRES_PER_SECOND, its geometry
     * the polyline6 encoding of the coordinates. The Call passed is null.
     */
    @Override
    public void enqueueCall(Callback<DirectionsResponse> callback) {
        double metres = TurfMeasurement.length(coordinates, TurfConstants.UNIT_METERS);
        DirectionsRoute route = DirectionsRoute.builder().distance(metres)
                .duration(metres / SPEED_METRES_PER_SECOND).geometry(PolylineUtils.encode(coordinates, 6)).build();
        List<DirectionsRoute> routes = new ArrayList<>();
        routes.add(route);
        DirectionsResponse body = DirectionsResponse.builder().code("Ok").routes(routes).build();
        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(null, Response.success(body)));
    }
}
