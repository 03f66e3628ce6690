// Stand-in for a paint property value (PaintPropertyValue).
package com.mapbox.mapboxsdk.style.layers;

public class PaintPropertyValue<T> extends PropertyValue<T> {
    public PaintPropertyValue(String name, T value) {
        super(name, value);
    }
}
