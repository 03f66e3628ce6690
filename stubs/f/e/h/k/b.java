// Stand-in for the camera update factory (CameraUpdateFactory) and its position update.
package f.e.h.k;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class b {
    /** An update to this position. */
    public static b_2 a(CameraPosition position) {
        return new b_2(position.bearing, position.target, position.tilt, position.zoom, position.padding);
    }

    /** A camera update to a position whose -1 values (or null target or padding) keep the current ones. */
    public static class b_2 {
        public final CameraPosition position;

        public b_2(double bearing, LatLng target, double tilt, double zoom, double[] padding) {
            position = new CameraPosition(target, zoom, tilt, bearing, padding);
        }
    }
}
