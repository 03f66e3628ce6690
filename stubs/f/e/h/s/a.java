// Stand-in for the map SDK's utilities (BitmapUtils, ColorUtils, MathUtils).
package f.e.h.s;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class a {
    /** The drawable as a bitmap. */
    public static Bitmap o(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The colour as text, e.g. "rgba(0, 150, 136, 1.0)". */
    public static String i(int color) {
        return "rgba(" + Color.red(color) + ", " + Color.green(color) + ", " + Color.blue(color) + ", "
                + Color.alpha(color) / 255f + ")";
    }

    /** The value clamped to [min, max]. */
    public static double f(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
