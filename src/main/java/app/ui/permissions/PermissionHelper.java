package app.ui.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Asks Android for permissions on behalf of an activity. Answers are reported only when the
 * activity implements PermissionCallback.
 */
public class PermissionHelper {
    public Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reports a grant at once when every permission is already held. Otherwise asks Android for
     * the missing ones, first showing the rationale as a toast when Android says one is due; the
     * answer comes back through onRequestPermissionsResult.
     */
    public void checkPermissions(ArrayList<String> permissions, String rationale, int requestCode) {
        ArrayList<String> missing = new ArrayList<>();
        boolean rationaleDue = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                rationaleDue |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (missing.isEmpty()) {
            if (activity instanceof PermissionCallback) {
                ((PermissionCallback) activity).onPermissionGranted(requestCode);
            }
            return;
        }
        if (rationaleDue) {
            Toast.makeText(activity, rationale, Toast.LENGTH_LONG).show();
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    /**
     * Sorts Android's answer: all granted, some granted (with their names), none granted while a
     * rationale is still due (denied), or none granted with no rationale due (never ask again).
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!(activity instanceof PermissionCallback)) {
            return;
        }
        PermissionCallback callback = (PermissionCallback) activity;
        ArrayList<String> granted = new ArrayList<>();
        boolean rationaleDue = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                rationaleDue |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
            }
        }
        if (granted.isEmpty()) {
            if (rationaleDue) {
                callback.onPermissionDenied(requestCode);
            } else {
                callback.onNeverAskAgain(requestCode);
            }
        } else if (granted.size() == permissions.length) {
            callback.onPermissionGranted(requestCode);
        } else {
            callback.onPartialPermissionGranted(requestCode, granted);
        }
    }

    /**
     * The answers an activity receives, each with the request code given to checkPermissions.
     */
    public interface PermissionCallback {
        void onPermissionGranted(int requestCode);

        void onPermissionDenied(int requestCode);

        void onNeverAskAgain(int requestCode);

        void onPartialPermissionGranted(int requestCode, ArrayList<String> grantedPermissions);
    }
}
