// Stand-in for the Mapbox geocoding response (GeocodingResponse): its list of place features.
package com.mapbox.api.geocoding.v5.models;

import java.util.List;

public class GeocodingResponse {

    public final List<CarmenFeature> features;

    public GeocodingResponse(List<CarmenFeature> features) {
        this.features = features;
    }

    /** The features, best match first. */
    public List<CarmenFeature> features() {
        return features;
    }
}
