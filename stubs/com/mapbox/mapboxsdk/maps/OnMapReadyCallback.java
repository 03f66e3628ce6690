// Stand-in for the map-ready callback (OnMapReadyCallback).
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap map);
}
