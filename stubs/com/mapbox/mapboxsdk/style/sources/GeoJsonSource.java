// Stand-in for the GeoJSON style source (GeoJsonSource): keeps the last feature collection or geometry set.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.GeoJson;
import com.mapbox.geojson.Geometry;

public class GeoJsonSource extends Source {
    /** The last FeatureCollection or Geometry set; null when none. */
    public GeoJson data;

    public GeoJsonSource(String id) {
        super(id);
    }

    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
        data = features;
    }

    public void setGeoJson(FeatureCollection features) {
        data = features;
    }

    public void setGeoJson(Geometry geometry) {
        data = geometry;
    }
}
