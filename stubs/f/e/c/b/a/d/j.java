// Stand-in for the Mapbox geocoding response (GeocodingResponse): its list of place features.
package f.e.c.b.a.d;

import java.util.List;

public class j {

    public final List<i_2> features;

    public j(List<i_2> features) {
        this.features = features;
    }

    /** The features, best match first. */
    public List<i_2> b() {
        return features;
    }
}
