// Stand-in for the map SDK's colour utilities (ColorUtils).
package com.mapbox.mapboxsdk.utils;

import android.graphics.Color;

public class ColorUtils {
    /** The colour as text, e.g. "rgba(0, 150, 136, 1.0)". */
    public static String colorToRgbaString(int color) {
        return "rgba(" + Color.red(color) + ", " + Color.green(color) + ", " + Color.blue(color) + ", "
                + Color.alpha(color) / 255f + ")";
    }
}
