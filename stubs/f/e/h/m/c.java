// Stand-in for the map SDK's invalid-marker-position exception (InvalidMarkerPositionException).
package f.e.h.m;

public class c extends RuntimeException {
}
