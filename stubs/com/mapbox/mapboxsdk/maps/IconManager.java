// Stand-in for the map's icon manager (IconManager): default icon, largest icon size, icon offsets.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.Marker;

import java.util.ArrayList;
import java.util.List;

public class IconManager {
    public int highestIconWidth;
    public int highestIconHeight;
    /** The icons in use. */
    public final List<Icon> icons = new ArrayList<>();
    public Icon defaultIcon;

    /** Gives the marker the default icon (a small red square) and returns it. */
    public Icon loadDefaultIconForMarker(Marker marker) {
        if (defaultIcon == null) {
            Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            defaultIcon = new Icon(bitmap);
        }
        highestIconWidth = Math.max(highestIconWidth, 24);
        highestIconHeight = Math.max(highestIconHeight, 24);
        marker.icon = defaultIcon;
        return defaultIcon;
    }

    /** Records an icon in use. */
    public void addIcon(Icon icon) {
        if (!icons.contains(icon)) {
            icons.add(icon);
        }
    }

    /** Icons are centred on the position, so the top is half the height above it (negative). */
    public int getTopOffsetPixelsForIcon(Icon icon) {
        return -icon.getBitmap().getHeight() / 2;
    }
}
