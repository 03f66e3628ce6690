// Stand-in for the map SDK's invalid-marker-position exception (InvalidMarkerPositionException).
package com.mapbox.mapboxsdk.exceptions;

public class InvalidMarkerPositionException extends RuntimeException {
}
