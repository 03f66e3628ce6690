// Stand-in for the Mapbox geocoding request (MapboxGeocoding): answers a point query locally, no server.
package f.e.c.b.a;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.geojson.Point;

import f.e.c.b.a.d.b;
import f.e.c.b.a.d.i_2;
import f.e.c.b.a.d.j;

import java.util.Collections;
import java.util.Locale;

import retrofit2.Callback;
import retrofit2.Response;

public class c {

    public final Point point;
    public final String types;

    public c(Point point, String types) {
        this.point = point;
        this.types = types;
    }

    public static a j() {
        return new a();
    }

    /**
     * Posts to the main looper one feature at the point, named after it ("lat, lng" to five
     * places, e.g. "37.79120, -122.39645"), its id the types and that name. The Call passed is null.
     */
    public void b(Callback<j> callback) {
        String name = String.format(Locale.US, "%.5f, %.5f", point.latitude(), point.longitude());
        b.b_2 builder = i_2.b();
        builder.f_3 = name;
        builder.g = name;
        builder.c = types + "." + name;
        builder.d = point;
        j body = new j(Collections.singletonList(builder.a()));
        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(null, Response.success(body)));
    }

    /** Builder of a reverse (point) query. */
    public static class a {
        Point point;
        String types;

        /** The access token; not needed locally. */
        public a a(String accessToken) {
            return this;
        }

        public a d(Point point) {
            this.point = point;
            return this;
        }

        /** Feature types asked for, e.g. "poi". */
        public a c(String types) {
            this.types = types;
            return this;
        }

        public c b() {
            return new c(point, types);
        }
    }
}
