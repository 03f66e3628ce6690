// Stand-in for the marker options (BaseMarkerOptions): position, title and icon of a marker to add.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public abstract class BaseMarkerOptions {
    public LatLng position;
    public Icon icon;
    public String title;

    public BaseMarkerOptions icon(Icon icon) {
        this.icon = icon;
        return this;
    }

    public BaseMarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
