// Stand-in for the logging facade (a Timber-like tree list): the app logs through every planted tree in b.
package i.a;

import android.util.Log;

public class a {
    /** The planted trees; none unless a caller adds some. */
    public static b[] b = new b[0];

    public static class b {
        public void a(String message, Object... args) {
            Log.d("App", String.format(message, args));
        }
    }
}
