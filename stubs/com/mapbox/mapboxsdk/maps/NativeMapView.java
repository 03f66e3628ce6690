// Stand-in for the native map peer (NativeMapView): hands out marker ids; no native code.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.annotations.Marker;

public class NativeMapView implements NativeMap {
    public long lastId;

    /** Returns a new id for the marker: 1, 2, 3... */
    @Override
    public long addMarker(Marker marker) {
        return ++lastId;
    }
}
