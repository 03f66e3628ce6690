// Stand-in for the marker options (MarkerOptions).
package f.e.h.i;

public class h_2 extends c {
}
