// Stand-in for the Mapbox places plugin's picker options (PlaceOptions): places handed in (as GeoJSON) and look.
package f.e.h.t.a.a.c;

import f.e.c.b.a.d.i_2;

import java.io.Serializable;
import java.util.ArrayList;

public class c implements Serializable {

    /** The places to offer, each as the JSON of i_2.toJson(). */
    public final ArrayList<String> places = new ArrayList<>();
    public int backgroundColor;
    /** Most places listed at once. */
    public int limit;
    /** View mode (kept; the stand-in has one layout). */
    public int viewMode;

    public static a n() {
        return new a();
    }

    public static class a {
        final c options = new c();

        public a b(int backgroundColor) {
            options.backgroundColor = backgroundColor;
            return this;
        }

        public a d(int limit) {
            options.limit = limit;
            return this;
        }

        /** Adds a place to offer. */
        public a a(i_2 place) {
            options.places.add(place.toJson());
            return this;
        }

        /** Sets the view mode and gives the options. */
        public c c(int viewMode) {
            options.viewMode = viewMode;
            return options;
        }
    }
}
