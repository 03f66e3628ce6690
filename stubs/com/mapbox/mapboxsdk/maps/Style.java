// Stand-in for the map style (Style): keeps its url, images, sources and layers in memory.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Style {
    /** Called with the style once it has loaded. */
    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public final String url;
    public boolean fullyLoaded;
    public final Map<String, Bitmap> images = new LinkedHashMap<>();
    public final Map<String, Source> sources = new LinkedHashMap<>();
    public final List<Layer> layers = new ArrayList<>();

    public Style(String url) {
        this.url = url;
    }

    public void addImage(String id, Bitmap image, boolean sdf) {
        images.put(id, image);
    }

    /** Adds a layer on top. */
    public void addLayer(Layer layer) {
        layers.add(layer);
    }

    public void addSource(Source source) {
        sources.put(source.id, source);
    }

    /** The source with this id, or null. */
    public Source getSource(String id) {
        return sources.get(id);
    }
}
