// Stand-in for the marker icon factory (IconFactory): turns drawables into icons.
package f.e.h.i;

import android.content.Context;

public class f_2 {
    public final Context context;

    public f_2(Context context) {
        this.context = context;
    }

    public static f_2 b(Context context) {
        return new f_2(context);
    }

    /** The icon of this drawable resource. */
    public e_2 a(int drawableId) {
        return new e_2(f.e.h.s.a.o(context.getResources().getDrawable(drawableId, context.getTheme())));
    }
}
