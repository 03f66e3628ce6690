// Stand-in for the map-ready callback (OnMapReadyCallback).
package f.e.h.p;

public interface z {
    void a(v map);
}
