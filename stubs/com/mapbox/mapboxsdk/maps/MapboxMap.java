// Stand-in for the Mapbox map (MapboxMap): keeps its style, camera and markers in memory; no renderer.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.annotations.BaseMarkerOptions;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;

import java.util.ArrayList;
import java.util.List;

public class MapboxMap {
    public final LocationComponent locationComponent = new LocationComponent();
    /** annotationManager.markers holds the markers. */
    public final AnnotationManager annotationManager = new AnnotationManager();
    /** Where the camera is now. */
    public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0, null);
    /** The last style asked for; null before the first. */
    public Style style;
    private final List<Style.OnStyleLoaded> waiting = new ArrayList<>();

    /** Loads the style at this url, then calls back (callback may be null) and anyone waiting in getStyle. */
    public void setStyle(String url, Style.OnStyleLoaded callback) {
        style = new Style(url);
        style.fullyLoaded = true;
        if (callback != null) {
            callback.onStyleLoaded(style);
        }
        List<Style.OnStyleLoaded> ready = new ArrayList<>(waiting);
        waiting.clear();
        for (Style.OnStyleLoaded waiter : ready) {
            waiter.onStyleLoaded(style);
        }
    }

    /** The loaded style, or null. */
    public Style getStyle() {
        return style != null && style.fullyLoaded ? style : null;
    }

    /** Calls back with the style once it has loaded. */
    public void getStyle(Style.OnStyleLoaded callback) {
        if (getStyle() != null) {
            callback.onStyleLoaded(style);
        } else {
            waiting.add(callback);
        }
    }

    /** Moves the camera at once; -1 (or a null target or padding) keeps the current value. */
    public void animateCamera(CameraUpdateFactory.CameraPositionUpdate update, int durationMs) {
        CameraPosition now = camera;
        CameraPosition to = update.position;
        camera = new CameraPosition(to.target != null ? to.target : now.target,
                to.zoom != -1 ? to.zoom : now.zoom,
                to.tilt != -1 ? to.tilt : now.tilt,
                to.bearing != -1 ? to.bearing : now.bearing,
                to.padding != null ? to.padding : now.padding);
    }

    /** Adds a marker with the options' position, title and icon, and returns it. */
    public Marker addMarker(BaseMarkerOptions options) {
        MarkerContainer markers = annotationManager.markers;
        Marker marker = new Marker(options.position, options.icon, options.title, null);
        Icon icon = marker.icon;
        if (icon == null) {
            icon = markers.iconManager.loadDefaultIconForMarker(marker);
        } else {
            markers.iconManager.highestIconWidth = Math.max(markers.iconManager.highestIconWidth, icon.getBitmap().getWidth());
            markers.iconManager.highestIconHeight = Math.max(markers.iconManager.highestIconHeight, icon.getBitmap().getHeight());
        }
        markers.iconManager.addIcon(icon);
        marker.topOffsetPixels = markers.iconManager.getTopOffsetPixelsForIcon(icon);
        marker.mapboxMap = this;
        marker.id = markers.nativeMap.addMarker(marker);
        markers.annotations.put(marker.id, marker);
        return marker;
    }
}
