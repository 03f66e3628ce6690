// Stand-in for the Mapbox geocoding place feature (CarmenFeature): a GeoJSON Feature with texts, in memory.
package com.mapbox.api.geocoding.v5.models;

import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.Point;
import com.mapbox.turf.TurfMeasurement;

public abstract class CarmenFeature {

    public String id;
    public String text;
    public String placeName;
    public Geometry geometry;
    /** Extra properties; toJson adds "text" and "place_name" to them. */
    public JsonObject properties;

    /** A builder for a new feature. */
    public static AutoValue_CarmenFeature.Builder builder() {
        return new AutoValue_CarmenFeature.Builder();
    }

    /** Reads a feature back from the GeoJSON that toJson writes. */
    public static CarmenFeature fromJson(String json) {
        Feature feature = Feature.fromJson(json);
        JsonObject properties = feature.properties();
        AutoValue_CarmenFeature.Builder builder = builder();
        builder.id = feature.id();
        builder.geometry = feature.geometry();
        builder.text = properties.remove("text").getAsString();
        builder.placeName = properties.remove("place_name").getAsString();
        builder.properties = properties;
        return builder.build();
    }

    /** The feature's id (callers ignore it). */
    public String id() {
        return id;
    }

    /** The full place name, e.g. "50 Beale St, San Francisco, CA". */
    public String placeName() {
        return placeName;
    }

    public Geometry geometry() {
        return geometry;
    }

    /** The centre of the geometry as {longitude, latitude}. */
    public double[] rawCenter() {
        Point centre = (Point) TurfMeasurement.center(Feature.fromGeometry(geometry)).geometry();
        return new double[]{centre.longitude(), centre.latitude()};
    }

    /** A GeoJSON Feature: id, geometry, and the properties with "text" and "place_name". */
    public String toJson() {
        JsonObject all = properties.deepCopy();
        all.addProperty("text", text);
        all.addProperty("place_name", placeName);
        return Feature.fromGeometry(geometry, all, id).toJson();
    }
}
