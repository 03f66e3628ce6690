// Stand-in for the Mapbox Directions response (DirectionsResponse): its list of routes.
package f.e.c.a.a.h;

import java.util.List;

public class o0 {

    public final List<p0> routes;

    public o0(List<p0> routes) {
        this.routes = routes;
    }

    /** The routes, best first. */
    public List<p0> c() {
        return routes;
    }
}
