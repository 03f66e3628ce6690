// Stand-in for the location permissions manager (PermissionsManager): asks Android for location.
package f.e.a.a.e;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class b {
    public static final int REQUEST_CODE = 0;
    private static final String FINE = "android.permission.ACCESS_FINE_LOCATION";
    private static final String COARSE = "android.permission.ACCESS_COARSE_LOCATION";
    public final a listener;

    public b(a listener) {
        this.listener = listener;
    }

    /** Whether fine or coarse location is granted. */
    public static boolean a(Context context) {
        return ContextCompat.checkSelfPermission(context, FINE) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, COARSE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks Android for fine and coarse location. */
    public void d(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{FINE, COARSE}, REQUEST_CODE);
    }

    /** Reports the answer to a request made in d: granted when any location permission was. */
    public void c(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        boolean granted = false;
        for (int result : grantResults) {
            granted |= result == PackageManager.PERMISSION_GRANTED;
        }
        listener.e(granted);
    }
}
