// Stand-in for the Mapbox geocoding place feature's value class (AutoValue_CarmenFeature) and its builder.
package f.e.c.b.a.d;

import com.google.gson.JsonObject;
import com.mapbox.geojson.Geometry;

public class b extends i_2 {

    /** Builder: set the fields, then a() makes the feature. */
    public static class b_2 {
        /** Short text, e.g. "Mapbox SF Office". */
        public String f_3;
        /** Full place name. */
        public String g;
        /** Id. */
        public String c;
        public Geometry d;
        public JsonObject e = new JsonObject();

        public b a() {
            b feature = new b();
            feature.text = f_3;
            feature.placeName = g;
            feature.id = c;
            feature.geometry = d;
            feature.properties = e;
            return feature;
        }
    }
}
