// Stand-in for the map's annotation manager (AnnotationManager): holds the marker container.
package com.mapbox.mapboxsdk.maps;

public class AnnotationManager {
    public final MarkerContainer markers = new MarkerContainer();
}
