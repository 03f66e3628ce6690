// Stand-in for the Mapbox services text helpers (FormatUtils/MapboxUtils): turn request lists into request text.
package f.c.b.b;

import com.mapbox.geojson.Point;

import java.util.List;
import java.util.StringJoiner;

public class a {

    /** Waypoint names, joined with ";" (null for an empty list). */
    public static String m(List<String> names) {
        return G(";", names);
    }

    /** Waypoint targets as "lng,lat", joined with ";" (null for an empty list). */
    public static String k(List<Point> targets) {
        return G(";", targets);
    }

    /** Approaches joined with ";"; null when one is neither "curb" nor "unrestricted" (or the list is empty). */
    public static String f(List<String> approaches) {
        for (String approach : approaches) {
            if (!"curb".equals(approach) && !"unrestricted".equals(approach)) {
                return null;
            }
        }
        return G(";", approaches);
    }

    /** Coordinate pairs: each pair joined with ",", the pairs with ";" (null for an empty list). */
    public static String g(List<List<Double>> pairs) {
        return G(";", pairs);
    }

    /** Radiuses joined with ";" (null for an empty list). */
    public static String l(List<Double> radiuses) {
        return G(";", radiuses);
    }

    /** The items joined with separator, null entries as empty slots (null for an empty list). */
    public static String G(String separator, List<?> items) {
        return H(separator, items, false);
    }

    /**
     * The items joined with separator (null for an empty list). A Point is written "lng,lat", a
     * list is joined with ","; a null entry is left out when skipNulls, else an empty slot.
     */
    public static String H(String separator, List<?> items, boolean skipNulls) {
        if (items.isEmpty()) {
            return null;
        }
        StringJoiner text = new StringJoiner(separator);
        for (Object item : items) {
            if (item instanceof Point) {
                text.add(((Point) item).longitude() + "," + ((Point) item).latitude());
            } else if (item instanceof List) {
                text.add(H(",", (List<?>) item, false));
            } else if (item != null || !skipNulls) {
                text.add(item == null ? "" : item.toString());
            }
        }
        return text.toString();
    }

    /** Whether a request may be sent with this access token: any non-empty token. */
    public static boolean w(String token) {
        return token != null && !token.isEmpty();
    }
}
