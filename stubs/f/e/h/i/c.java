// Stand-in for the marker options (BaseMarkerOptions): position, title and icon of a marker to add.
package f.e.h.i;

import com.mapbox.mapboxsdk.geometry.LatLng;

public abstract class c {
    /** The position. */
    public LatLng b;
    public e_2 icon;
    public String title;

    /** Sets the icon. */
    public c k(e_2 icon) {
        this.icon = icon;
        return this;
    }

    /** Sets the title. */
    public c m(String title) {
        this.title = title;
        return this;
    }
}
