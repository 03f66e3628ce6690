// Stand-in for the native map interface (NativeMap); NativeMapView implements it.
package f.e.h.p;

public interface y {
}
