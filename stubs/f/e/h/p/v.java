// Stand-in for the Mapbox map (MapboxMap): keeps its style, camera and markers in memory; no renderer.
package f.e.h.p;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

import f.e.h.i.e_2;
import f.e.h.o.j;

public class v {
    /** The location component. */
    public final j j = new j();
    /** The annotation manager; k.i holds the markers. */
    public final b k = new b();
    /** Where the camera is now. */
    public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0, null);
    /** The last style asked for; null before the first. */
    public e0 style;
    private final List<e0.c> waiting = new ArrayList<>();

    /** Loads the style at this url, then calls back (cb may be null) and anyone waiting in f. */
    public void i(String url, e0.c cb) {
        style = new e0(url);
        style.f = true;
        if (cb != null) {
            cb.a(style);
        }
        List<e0.c> ready = new ArrayList<>(waiting);
        waiting.clear();
        for (e0.c c : ready) {
            c.a(style);
        }
    }

    /** The loaded style, or null. */
    public e0 e() {
        return style != null && style.f ? style : null;
    }

    /** Calls back with the style once it has loaded. */
    public void f(e0.c cb) {
        if (e() != null) {
            cb.a(style);
        } else {
            waiting.add(cb);
        }
    }

    /** Moves the camera at once; -1 (or a null target or padding) keeps the current value. */
    public void b(f.e.h.k.b.b_2 update, int durationMs) {
        CameraPosition now = camera;
        CameraPosition to = update.position;
        camera = new CameraPosition(to.target != null ? to.target : now.target,
                to.zoom != -1 ? to.zoom : now.zoom,
                to.tilt != -1 ? to.tilt : now.tilt,
                to.bearing != -1 ? to.bearing : now.bearing,
                to.padding != null ? to.padding : now.padding);
    }

    /** Adds a marker with the options' position, title and icon, and returns it. */
    public Marker a(f.e.h.i.c options) {
        x markers = k.i;
        Marker marker = new Marker(options.b, options.icon, options.title, null);
        e_2 icon = marker.e;
        if (icon == null) {
            icon = markers.c.c(marker);
        } else {
            markers.c.c = Math.max(markers.c.c, icon.a().getWidth());
            markers.c.d = Math.max(markers.c.d, icon.a().getHeight());
        }
        markers.c.a(icon);
        marker.i = markers.c.b(icon);
        marker.c = this;
        marker.b = ((com.mapbox.mapboxsdk.maps.NativeMapView) markers.a).g(marker);
        markers.b.put(marker.b, marker);
        return marker;
    }
}
