// Stand-in for the camera update factory (CameraUpdateFactory) and its position update.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class CameraUpdateFactory {
    /** An update to this position. */
    public static CameraPositionUpdate newCameraPosition(CameraPosition position) {
        return new CameraPositionUpdate(position.bearing, position.target, position.tilt, position.zoom, position.padding);
    }

    /** A camera update to a position whose -1 values (or null target or padding) keep the current ones. */
    public static class CameraPositionUpdate {
        public final CameraPosition position;

        public CameraPositionUpdate(double bearing, LatLng target, double tilt, double zoom, double[] padding) {
            position = new CameraPosition(target, zoom, tilt, bearing, padding);
        }
    }
}
