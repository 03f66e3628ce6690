// Stand-in for a layout property value (LayoutPropertyValue).
package com.mapbox.mapboxsdk.style.layers;

public class LayoutPropertyValue<T> extends PropertyValue<T> {
    public LayoutPropertyValue(String name, T value) {
        super(name, value);
    }
}
