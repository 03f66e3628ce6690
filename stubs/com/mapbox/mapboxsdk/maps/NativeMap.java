// Stand-in for the native map interface (NativeMap); NativeMapView implements it.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.annotations.Marker;

public interface NativeMap {
    /** Returns a new id for the marker. */
    long addMarker(Marker marker);
}
