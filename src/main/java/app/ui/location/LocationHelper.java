package app.ui.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.zenroro.navigation.gpsroutefinder.Activities.MainActivity;

import app.ui.permissions.PermissionHelper;

import java.util.ArrayList;

/**
 * MainActivity's location side: the location permissions, the Play services client (with the
 * activity as its callbacks) and the device's last known location.
 */
public class LocationHelper {
    public MainActivity context;
    public Location location;
    public GoogleApiClient googleApiClient;
    public PermissionHelper permissionHandler;
    public ArrayList<String> permissions = new ArrayList<>();

    public LocationHelper(MainActivity context) {
        this.context = context;
        permissionHandler = new PermissionHelper(context);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public boolean checkPlayServices() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * Builds the client and connects; the activity hears back in onConnected or
     * onConnectionFailed.
     */
    public void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(context)
                .addOnConnectionFailedListener(context)
                .addApi(LocationServices.API)
                .build();
        googleApiClient.connect();
    }

    /**
     * The last known location of the gps provider, else of the network provider (the gps one
     * needs the fine permission). Null without a permission or a fix. The result is also kept in
     * location.
     */
    @SuppressWarnings({"MissingPermission"})
    public Location getLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        location = null;
        if (fine) {
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        if (location == null && (fine || coarse)) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return location;
    }
}
