// Stand-in for the marker icon factory (IconFactory): turns drawables into icons.
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;

import com.mapbox.mapboxsdk.utils.BitmapUtils;

public class IconFactory {
    public final Context context;

    public IconFactory(Context context) {
        this.context = context;
    }

    public static IconFactory getInstance(Context context) {
        return new IconFactory(context);
    }

    /** The icon of this drawable resource. */
    public Icon fromResource(int drawableId) {
        return new Icon(BitmapUtils.getBitmapFromDrawable(context.getResources().getDrawable(drawableId, context.getTheme())));
    }
}
