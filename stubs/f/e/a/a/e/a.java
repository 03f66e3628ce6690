// Stand-in for the location permissions listener (PermissionsListener).
package f.e.a.a.e;

import java.util.List;

public interface a {
    void h(List<String> permissionsToExplain);

    void e(boolean granted);
}
