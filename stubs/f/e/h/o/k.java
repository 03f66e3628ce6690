// Stand-in for the location component activation options (LocationComponentActivationOptions).
package f.e.h.o;

import android.content.Context;

import f.e.h.p.e0;

public class k {
    public final Context context;
    public final e0 style;

    /** Only the context and style are kept; the other arguments are accepted. */
    public k(Context context, e0 style, Object engine, Object engineRequest, Object componentOptions,
             int styleRes, boolean useDefaultEngine, Object extra) {
        this.context = context;
        this.style = style;
    }
}
