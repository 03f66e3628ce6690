// Stand-in for the Mapbox geocoding place feature's value class (AutoValue_CarmenFeature) and its builder.
package com.mapbox.api.geocoding.v5.models;

import com.google.gson.JsonObject;
import com.mapbox.geojson.Geometry;

public class AutoValue_CarmenFeature extends CarmenFeature {

    /** Set the fields, then build() makes the feature. */
    public static class Builder {
        /** Short text, e.g. "Mapbox SF Office". */
        public String text;
        public String placeName;
        public String id;
        public Geometry geometry;
        public JsonObject properties = new JsonObject();

        public AutoValue_CarmenFeature build() {
            AutoValue_CarmenFeature feature = new AutoValue_CarmenFeature();
            feature.text = text;
            feature.placeName = placeName;
            feature.id = id;
            feature.geometry = geometry;
            feature.properties = properties;
            return feature;
        }
    }
}
