// Stand-in for the map's marker container (MarkerContainer): markers by id, with the native peer and icon manager.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.annotations.Marker;

import java.util.LinkedHashMap;
import java.util.Map;

public class MarkerContainer {
    /** The native peer that gives markers their ids. */
    public NativeMap nativeMap = new NativeMapView();
    /** The markers by id, in the order they were added. */
    public final Map<Long, Marker> annotations = new LinkedHashMap<>();
    public IconManager iconManager = new IconManager();
}
