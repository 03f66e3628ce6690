// Stand-in for the camera update factory (CameraUpdateFactory) and its position update.
package f.e.h.k;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class b {
    /** An update to this position. */
    public static b_2 a(CameraPosition position) {
        return new b_2(position.bearing, position.target, position.tilt, position.zoom, position.padding);
    }

    /** A camera update; -1 (or null) keeps the current value. */
    public static class b_2 {
        public final double bearing;
        public final LatLng target;
        public final double tilt;
        public final double zoom;
        public final double[] padding;

        public b_2(double bearing, LatLng target, double tilt, double zoom, double[] padding) {
            this.bearing = bearing;
            this.target = target;
            this.tilt = tilt;
            this.zoom = zoom;
            this.padding = padding;
        }
    }
}
