// Stand-in for the location component activation options (LocationComponentActivationOptions).
package com.mapbox.mapboxsdk.location;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.Style;

public class LocationComponentActivationOptions {
    public final Context context;
    public final Style style;

    /** Only the context and style are kept; the other arguments are accepted. */
    public LocationComponentActivationOptions(Context context, Style style, Object engine, Object engineRequest,
             Object componentOptions, int styleRes, boolean useDefaultEngine, Object extra) {
        this.context = context;
        this.style = style;
    }
}
