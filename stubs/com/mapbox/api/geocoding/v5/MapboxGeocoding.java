// Stand-in for the Mapbox geocoding request (MapboxGeocoding): answers a point query locally, no server.
package com.mapbox.api.geocoding.v5;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.api.geocoding.v5.models.AutoValue_CarmenFeature;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.api.geocoding.v5.models.GeocodingResponse;
import com.mapbox.geojson.Point;

import java.util.Collections;
import java.util.Locale;

import retrofit2.Callback;
import retrofit2.Response;

public class MapboxGeocoding {

    public final Point point;
    public final String types;

    public MapboxGeocoding(Point point, String types) {
        this.point = point;
        this.types = types;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Posts to the main looper one feature at the point, named after it ("lat, lng" to five
     * places, e.g. "37.79120, -122.39645"), its id the types and that name. The Call passed is null.
     */
    public void enqueueCall(Callback<GeocodingResponse> callback) {
        String name = String.format(Locale.US, "%.5f, %.5f", point.latitude(), point.longitude());
        AutoValue_CarmenFeature.Builder builder = CarmenFeature.builder();
        builder.text = name;
        builder.placeName = name;
        builder.id = types + "." + name;
        builder.geometry = point;
        GeocodingResponse body = new GeocodingResponse(Collections.singletonList(builder.build()));
        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(null, Response.success(body)));
    }

    /** Builder of a reverse (point) query. */
    public static class Builder {
        Point point;
        String types;

        /** The access token; not needed locally. */
        public Builder accessToken(String accessToken) {
            return this;
        }

        public Builder query(Point point) {
            this.point = point;
            return this;
        }

        /** Feature types asked for, e.g. "poi". */
        public Builder geocodingTypes(String types) {
            this.types = types;
            return this;
        }

        public MapboxGeocoding build() {
            return new MapboxGeocoding(point, types);
        }
    }
}
