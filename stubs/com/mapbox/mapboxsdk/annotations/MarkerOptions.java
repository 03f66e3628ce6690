// Stand-in for the marker options (MarkerOptions).
package com.mapbox.mapboxsdk.annotations;

public class MarkerOptions extends BaseMarkerOptions {
}
