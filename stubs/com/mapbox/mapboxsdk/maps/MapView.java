// Stand-in for the Mapbox map view (MapView): a plain FrameLayout that owns one in-memory map; draws no tiles.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    /** The one map this view owns. */
    public final MapboxMap map = new MapboxMap();
    /** The last lifecycle call: created, started, resumed, paused, stopped or destroyed. */
    public String state = "";

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE5E3DF);
    }

    /** Hands the map to the callback on the main thread. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) { state = "created"; }

    public void onDestroy() { state = "destroyed"; }

    public void onLowMemory() { }

    public void onPause() { state = "paused"; }

    public void onResume() { state = "resumed"; }

    public void onSaveInstanceState(Bundle outState) { }

    public void onStart() { state = "started"; }

    public void onStop() { state = "stopped"; }
}
