/*
 * Runs the splash screen, which checks GPS and location permission before moving on. onCreate sets
 * up the AppLovin SDK, fills the permission list, wires the start text to open MainActivity and
 * loads a native ad. Every onResume calls checkGpsEnabled: with the GPS provider off it shows a
 * dialog pointing to location settings, and with it on it asks PermissionHelper for fine and
 * coarse location under request code 1. The system's answer is forwarded to the helper, which
 * calls back into the permission methods; granted, partial and denied each schedule
 * LandingAnimationTask after one second.
 */
package com.zenroro.navigation.gpsroutefinder.Activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.zenroro.navigation.gpsroutefinder.R;

import app.ui.listeners.LandingAdListener;
import app.ui.listeners.LandingAnimationTask;
import app.ui.permissions.PermissionHelper;

import java.util.ArrayList;

import timber.log.Timber;

public class LandingPage extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback, PermissionHelper.PermissionCallback {
    public TextView start;
    public PermissionHelper permissionHelper;
    public ProgressBar progressBar;
    /**
     * Filled once in onCreate with the two location permissions. onResume always follows onCreate,
     * so the list is complete before checkGpsEnabled uses it.
     */
    public ArrayList<String> permissions= new ArrayList<>();
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    public AlertDialog gpsDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        // The init listener does nothing, and the native ad load below does not wait for
        // initialization to finish.
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        } );

        // PERMISSION
        permissionHelper=new PermissionHelper(this);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        start=(TextView)findViewById(R.id.start);
        progressBar=(ProgressBar)findViewById(R.id.pb);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LandingPage landingPage = LandingPage.this;
                try {
                    landingPage.startActivity(new Intent(landingPage.getApplicationContext(), MainActivity.class));
                    // finish removes the splash from the back stack, so pressing Back in
                    // MainActivity does not return here.
                    landingPage.finish();
                }
                catch (Exception e){}
            }
        });

        FrameLayout nativeAdLayout = findViewById(R.id.native_ad_layoutsp);

        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.native_splash), this);
        nativeAdLoader.setNativeAdListener(new LandingAdListener(this, nativeAdLayout));
        nativeAdLoader.loadAd();
    }


    @Override
    public void onResume() {
        super.onResume();
        checkGpsEnabled();
        Timber.d("onResume");
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        proceedAfterDelay();
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        Log.i("PERMISSION","DENIED");
        proceedAfterDelay();
    }

    /**
     * Unlike the other three outcomes, this one schedules nothing, so the screen stays open until
     * the user taps start.
     */
    @Override
    public void onNeverAskAgain(int requestCode) {
        Log.i("PERMISSION","NEVER ASK AGAIN");
    }

    @Override
    public void onPartialPermissionGranted(int requestCode, ArrayList<String> details) {
        proceedAfterDelay();
    }

    public void proceedAfterDelay() {
        try {
            // The task runs one second later on this thread's looper. Each call posts a separate
            // task.
            new Handler().postDelayed(new LandingAnimationTask(LandingPage.this), 1000);
        }
        catch (Exception e){}
    }
    public final void showGpsDialog() {

        try {
            // A dialog still open from before the app was left is kept, not stacked on.
            if (gpsDialog != null && gpsDialog.isShowing()) return;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Your GPS seems to be disabled, please enable it!")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Opens the system location settings. When the user comes back,
                            // onResume runs checkGpsEnabled again.
                            LandingPage.this.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            // Re-checks straight away. With GPS still off, the cancelled dialog is
                            // no longer showing, so a new one opens, and the dialog keeps
                            // returning until GPS is enabled or Yes is chosen.
                            LandingPage.this.checkGpsEnabled();
                        }
                    });
            gpsDialog = builder.create();
            gpsDialog.show();
        }
        catch (Exception e){

        }
    }

    public void checkGpsEnabled() {
        try {
            // GPS STATUS
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Only the GPS provider counts here; having network location turned on is not enough.
            boolean enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // CHECKING GPS IS ENABLED
            if (!enabled) {
                showGpsDialog();
            } else {
                // IF GPS IS AVAILABLE THEN REQUEST PERMISSIONS
                permissionHelper.checkPermissions(permissions, "Need GPS permission for getting your location",1);
            }
        }
        catch (Exception e){}
    }

    // PERMISSION FUNCTIONS
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to PermissionHelper is what triggers the callbacks above.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
