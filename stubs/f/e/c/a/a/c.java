// Stand-in for the Mapbox Directions request (AutoValue_MapboxDirections): routes locally, no server.
package f.e.c.a.a;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfMeasurement;

import f.e.c.a.a.h.o0;
import f.e.c.a.a.h.p0;

import java.util.Collections;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

public class c extends f_2 {

    /** The constant speed a route's duration is worked out with: 25 m/s (90 km/h). */
    public static final double SPEED_METRES_PER_SECOND = 25.0;

    public final List<Point> coordinates;

    /**
     * Takes the request as the app builds it; only the coordinates are used. The other arguments
     * (user, profile, base URL, token, geometries "polyline6", overview, radiuses, exclude,
     * bearings, approaches, waypoints, names, targets and options the app leaves null) are the
     * text a server request would carry and are ignored here.
     */
    public c(String user, String profile, List<Point> coordinates, String baseUrl, String accessToken,
             String a6, String geometries, String overview, String radiuses, String exclude, String a11,
             String a12, String bearings, String a14, String a15, String a16, String a17, String a18,
             String a19, String a20, String approaches, String waypointIndices, String waypointNames,
             String waypointTargets, String a25, String a26, String a27, String a28, String a29,
             String a30, String a31) {
        this.coordinates = coordinates;
    }

    /**
     * Posts to the main looper one route straight through the coordinates: its distance the
     * great-circle length in metres, its duration that at SPEED_METRES_PER_SECOND, its geometry
     * the polyline6 encoding of the coordinates. The Call passed is null.
     */
    @Override
    public void b(Callback<o0> callback) {
        double metres = TurfMeasurement.length(coordinates, TurfConstants.UNIT_METERS);
        p0 route = new p0(metres, metres / SPEED_METRES_PER_SECOND, PolylineUtils.encode(coordinates, 6));
        o0 body = new o0(Collections.singletonList(route));
        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(null, Response.success(body)));
    }
}
