// Stand-in for the Mapbox places plugin's picker options (PlaceOptions): places handed in (as GeoJSON) and look.
package com.mapbox.mapboxsdk.plugins.places.autocomplete.model;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;

import java.io.Serializable;
import java.util.ArrayList;

public class PlaceOptions implements Serializable {

    /** The places to offer, each as the JSON of CarmenFeature.toJson(). */
    public final ArrayList<String> places = new ArrayList<>();
    public int backgroundColor;
    /** Most places listed at once. */
    public int limit;
    /** View mode (kept; the stand-in has one layout). */
    public int viewMode;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        final PlaceOptions options = new PlaceOptions();

        public Builder backgroundColor(int backgroundColor) {
            options.backgroundColor = backgroundColor;
            return this;
        }

        public Builder limit(int limit) {
            options.limit = limit;
            return this;
        }

        /** Adds a place to offer. */
        public Builder addInjectedFeature(CarmenFeature place) {
            options.places.add(place.toJson());
            return this;
        }

        /** Sets the view mode and gives the options. */
        public PlaceOptions build(int viewMode) {
            options.viewMode = viewMode;
            return options;
        }
    }
}
