// Stand-in for the native map peer (NativeMapView): hands out marker ids; no native code.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.annotations.Marker;

import f.e.h.p.y;

public class NativeMapView implements y {
    public long lastId;

    /** Returns a new id for the marker: 1, 2, 3... */
    public long g(Marker marker) {
        return ++lastId;
    }
}
