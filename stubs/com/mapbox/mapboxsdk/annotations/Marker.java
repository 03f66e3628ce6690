// Stand-in for the map marker (Marker): position, title and icon of a pin on the map.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public class Marker {
    public LatLng position;
    public String title;
    public String snippet;
    public Icon icon;
    public int topOffsetPixels;
    /** The map holding the marker. */
    public MapboxMap mapboxMap;
    public long id;

    public Marker(LatLng position, Icon icon, String title, String snippet) {
        this.position = position;
        this.icon = icon;
        this.title = title;
        this.snippet = snippet;
    }
}
