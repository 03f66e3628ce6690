// Stand-in for the map's marker container (markers by id, with the native peer and icon manager).
package f.e.h.p;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.maps.NativeMapView;

import java.util.LinkedHashMap;
import java.util.Map;

public class x {
    /** The native peer that gives markers their ids. */
    public y a = new NativeMapView();
    /** The markers by id, in the order they were added. */
    public final Map<Long, Marker> b = new LinkedHashMap<>();
    /** The icon manager. */
    public i_2 c = new i_2();
}
