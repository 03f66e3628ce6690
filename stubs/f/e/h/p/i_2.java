// Stand-in for the map's icon manager (IconManager): default icon, largest icon size, icon offsets.
package f.e.h.p;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.mapbox.mapboxsdk.annotations.Marker;

import java.util.ArrayList;
import java.util.List;

import f.e.h.i.e_2;

public class i_2 {
    /** The widest icon seen so far. */
    public int c;
    /** The tallest icon seen so far. */
    public int d;
    /** The icons in use. */
    public final List<e_2> icons = new ArrayList<>();
    public e_2 defaultIcon;

    /** Gives the marker the default icon (a small red square) and returns it. */
    public e_2 c(Marker marker) {
        if (defaultIcon == null) {
            Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            defaultIcon = new e_2(bitmap);
        }
        c = Math.max(c, 24);
        d = Math.max(d, 24);
        marker.e = defaultIcon;
        return defaultIcon;
    }

    /** Records an icon in use. */
    public void a(e_2 icon) {
        if (!icons.contains(icon)) {
            icons.add(icon);
        }
    }

    /** The icon's top offset: icons are centred on the position, so the top is half the height above it (negative). */
    public int b(e_2 icon) {
        return -icon.a().getHeight() / 2;
    }
}
