// Stand-in for the map SDK's maths utilities (MathUtils).
package com.mapbox.mapboxsdk.utils;

public class MathUtils {
    /** The value clamped to [min, max]. */
    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
