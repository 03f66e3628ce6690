// Stand-in for the Mapbox Directions route (DirectionsRoute): distance, duration and geometry.
package f.e.c.a.a.h;

public class p0 {

    public final Double distance;
    public final Double duration;
    public final String geometry;

    public p0(Double distance, Double duration, String geometry) {
        this.distance = distance;
        this.duration = duration;
        this.geometry = geometry;
    }

    /** Length in metres. */
    public Double a() {
        return distance;
    }

    /** Travel time in seconds. */
    public Double b() {
        return duration;
    }

    /** The line as an encoded polyline (precision 6). */
    public String c() {
        return geometry;
    }
}
