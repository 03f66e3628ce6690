// Stand-in for the Mapbox map view (MapView): a plain FrameLayout that owns one in-memory map; draws no tiles.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import f.e.h.p.v;
import f.e.h.p.z;

public class MapView extends FrameLayout {
    /** The one map this view owns. */
    public final v map = new v();
    /** The last lifecycle call: created, started, resumed, paused, stopped or destroyed. */
    public String state = "";

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE5E3DF);
    }

    /** Hands the map to the callback on the main thread. */
    public void b(final z callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(map));
    }

    public void f(Bundle savedInstanceState) { state = "created"; }

    public void g() { state = "destroyed"; }

    public void h() { }

    public void i() { state = "paused"; }

    public void j() { state = "resumed"; }

    public void k(Bundle outState) { }

    public void l() { state = "started"; }

    public void m() { state = "stopped"; }
}
