// Stand-in for the Mapbox geocoding place feature (CarmenFeature): a GeoJSON Feature with texts, in memory.
package f.e.c.b.a.d;

import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.Point;
import com.mapbox.turf.TurfMeasurement;

public abstract class i_2 {

    public String id;
    public String text;
    public String placeName;
    public Geometry geometry;
    /** Extra properties; toJson adds "text" and "place_name" to them. */
    public JsonObject properties;

    /** A builder for a new feature. */
    public static b.b_2 b() {
        return new b.b_2();
    }

    /** Reads a feature back from the GeoJSON that toJson writes. */
    public static i_2 d(String json) {
        Feature feature = Feature.fromJson(json);
        JsonObject properties = feature.properties();
        b.b_2 builder = b();
        builder.c = feature.id();
        builder.d = feature.geometry();
        builder.f_3 = properties.remove("text").getAsString();
        builder.g = properties.remove("place_name").getAsString();
        builder.e = properties;
        return builder.a();
    }

    /** The feature's id (callers ignore it). */
    public String a() {
        return id;
    }

    /** The full place name, e.g. "50 Beale St, San Francisco, CA". */
    public String j() {
        return placeName;
    }

    public Geometry e() {
        return geometry;
    }

    /** The centre of the geometry as {longitude, latitude}. */
    public double[] m() {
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
