// Stand-in for the map marker (Marker): position, title and icon of a pin on the map.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

import f.e.h.i.e_2;
import f.e.h.p.v;

public class Marker {
    public LatLng position;
    public String title;
    public String snippet;
    /** The icon. */
    public e_2 e;
    /** The icon's top offset in pixels. */
    public int i;
    /** The map holding the marker. */
    public v c;
    /** The marker's id. */
    public long b;

    public Marker(LatLng position, e_2 icon, String title, String snippet) {
        this.position = position;
        this.e = icon;
        this.title = title;
        this.snippet = snippet;
    }
}
