// Stand-in for a marker icon (Icon): wraps its bitmap.
package f.e.h.i;

import android.graphics.Bitmap;

public class e_2 {
    public final Bitmap bitmap;

    public e_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The bitmap. */
    public Bitmap a() {
        return bitmap;
    }
}
