// Stand-in for a style source (Source): a data source a style finds by its id.
package com.mapbox.mapboxsdk.style.sources;

public abstract class Source {
    public final String id;

    protected Source(String id) {
        this.id = id;
    }
}
