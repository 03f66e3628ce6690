/*
 * Runs the home screen of a route-finder app: it loads banner, native and two interstitial ads,
 * wires the feature tiles, and resolves the device location into a readable address. Feature tiles
 * and the back key do not navigate directly. Each one stores a screen code in pendingScreen and
 * calls showAdThenOpen, which shows whichever interstitial is ready and opens the screen once that
 * ad closes or fails. If no interstitial is ready, it opens the screen at once. The location
 * arrives through LocationHelper, first from a 2-second delayed read in onCreate and again after
 * the Play services client connects, and it is kept in the static lastLocation for other screens.
 */
package com.zenroro.navigation.gpsroutefinder.Activities;

import static android.content.ContentValues.TAG;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.navigation.NavigationView;
import com.zenroro.navigation.gpsroutefinder.MapBox.Altimeter;
import com.zenroro.navigation.gpsroutefinder.MapBox.FindRoute;
import com.zenroro.navigation.gpsroutefinder.MapBox.Live_Map;
import com.zenroro.navigation.gpsroutefinder.R;
import com.zenroro.navigation.gpsroutefinder.Utils.MyApplication;
import com.safedk.android.internal.special.SpecialsBridge;

import app.ui.listeners.MainAdListener;
import app.ui.listeners.MainInterstitialCallback;
import app.ui.listeners.MainProgressHider;
import app.ui.location.LocationHelper;
import app.ui.storage.AppPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the Play services connection callback and as the MAX interstitial listener, which
 * onCreate registers so the ad's close and failure events drive navigation.
 */
public class MainActivity extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ActivityCompat.OnRequestPermissionsResultCallback, MaxAdListener {
    public AppPreferences preferences;
    public LinearLayout saveLayout;
    /**
     * Static, so it outlives this activity instance; onCreate replaces it with a freshly split
     * list each time the screen is created.
     */
    public static ArrayList<String> locations = new ArrayList<>();
    // Screen to open once the interstitial ad is closed (1-8 features, 9 exit)
    public int pendingScreen = 0;
    public MaxAd maxAd;
    public MaxNativeAdLoader nativeAdLoader;
    /**
     * Filled from the latest location fix and read by updateAddress; both coordinates stay 0 until
     * a fix arrives.
     */
    public double latitude;
    public double longitude;
    public LinearLayout voiceLayout;
    public LinearLayout famousPlacesLayout;
    public LinearLayout nearByLayout;
    public LinearLayout findRouteLayout;
    public LinearLayout compassLayout;
    public LinearLayout altimeterLayout;
    public RelativeLayout liveLocationLayout;
    /**
     * Static so NearBy and the share tile can read it; it stays null until LocationHelper returns
     * a fix.
     */
    public static Location lastLocation;


    /**
     * The MAX interstitial is the fallback; showAdThenOpen tries the AdMob one first whenever it
     * is loaded.
     */
    public MaxInterstitialAd interstitialAd;
    public InterstitialAd adMobInterstitial;

    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public NavigationView navigationView;
    public Toolbar toolbar;
    public LinearLayout driveModeLayout;
    public LinearLayout adsLayout;
    public LinearLayout shareLayout;
    public LocationHelper locationHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, including those in setupButtons, or the
        // lookups return null.
        setContentView(R.layout.activity_main);
        // All setup shares this try, so an exception at any step silently skips every later step,
        // such as the location helper and drawer setup.
        try {
            //banner
            LinearLayout adContainerView = findViewById(R.id.adView);
            ((MyApplication) getApplication()).loadBannerAd(adContainerView);

            // The native ad has its own try so a failure there does not stop the interstitials and
            // buttons from being set up.
            try {

                //native
                FrameLayout fl_adplaceholder = findViewById(R.id.native_ad_layout);
                nativeAdLoader = new MaxNativeAdLoader(getString(R.string.native_splash), this);
                nativeAdLoader.setNativeAdListener(new MainAdListener(this, fl_adplaceholder));
                nativeAdLoader.loadAd();
            } catch (Exception ignored) {

            }
            //interstial
            loadInterstitialAd();
            interstitialAd = new MaxInterstitialAd(getString(R.string.intersitial_go), this);
            // With this activity as listener, onAdHidden and onAdDisplayFailed continue to the
            // screen stored in pendingScreen.
            interstitialAd.setListener(this);
            interstitialAd.loadAd();


            setupButtons();

            preferences = new AppPreferences(getApplicationContext());

            // Saved locations are kept as one string joined by a separator
            locations = new ArrayList<>(Arrays.asList(TextUtils.split(preferences.sharedPreferences.getString("locations", ""), "\ufffd=\ufffd")));
            locationHelper = new LocationHelper(this);
            // Request code 1 tags the permission request; results come back through
            // onRequestPermissionsResult, which forwards them to the same handler.
            locationHelper.permissionHandler.checkPermissions(locationHelper.permissions, "Need GPS permission for getting your location", 1);
            // The API client is built only when Play services pass the check; otherwise only the
            // helper's own getLocation is used.
            if (locationHelper.checkPlayServices()) {
                locationHelper.buildGoogleApiClient();
            }
            // The 2-second delay gives the helper time to obtain a fix; both branches hide the pb1
            // spinner, but only a non-null fix fills the address text.
            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lastLocation = locationHelper.getLocation();
                    if (lastLocation != null) {
                        latitude = lastLocation.getLatitude();
                        longitude = lastLocation.getLongitude();
                        // Must follow the two assignments above, because updateAddress geocodes
                        // the latitude and longitude fields.
                        updateAddress();
                        ((ProgressBar) findViewById(R.id.pb1)).setVisibility(View.GONE);
                    } else {
                        ((ProgressBar) findViewById(R.id.pb1)).setVisibility(View.GONE);
                        Toast.makeText(MainActivity.this, "Couldn't get the location. Make sure location is enabled on the device", Toast.LENGTH_SHORT).show();
                    }

                }
            }, 2000);


            navigationView = findViewById(R.id.navview);
            drawerLayout = findViewById(R.id.drawer);

            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close);
            drawerLayout.addDrawerListener(drawerToggle);
            // syncState aligns the toolbar's drawer icon with the drawer's current open or closed
            // state.
            drawerToggle.syncState();
            navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    // Returning false handles no drawer item and leaves the tapped item
                    // unselected.
                    return false;
                }
            });
        } catch (Exception ex) {
        }
    }


    /**
     * Reverse-geocodes the latitude and longitude fields and builds the address text line by line.
     * For example, address line A, no second line, city C, postal code P, state S and country N
     * give "A\nC - P\nS\nN". With no city the postal code takes its own line: "A\nP\nS\nN". Any
     * exception, including a null geocoder result, is swallowed and leaves the view unchanged.
     */
    public void updateAddress() {
        try {
            Geocoder geocoder = new Geocoder(locationHelper.context, Locale.getDefault());
            Address currentAddress;
            try {
                // Asks for at most one result; an empty list makes get(0) throw, which the outer
                // catch swallows, so nothing is shown.
                currentAddress = geocoder.getFromLocation(latitude, longitude, 1).get(0);
            } catch (IOException e) {
                e.printStackTrace();
                // A network or service failure sets the address to null, so the method ends
                // without changing the text view.
                currentAddress = null;
            }
            if (currentAddress != null) {
                String addressText = currentAddress.getAddressLine(0);
                String addressLine2 = currentAddress.getAddressLine(1);
                String city = currentAddress.getLocality();
                String state = currentAddress.getAdminArea();
                String country = currentAddress.getCountryName();
                String postalCode = currentAddress.getPostalCode();

                // Nothing is displayed unless the first address line is present; the remaining
                // fields are each optional.
                if (!TextUtils.isEmpty(addressText)) {
                    String fAddress = "";
                    if (!TextUtils.isEmpty(addressLine2))
                        fAddress = addressText + "\n" + addressLine2;
                    else
                        fAddress = addressText;

                    // The postal code joins the city line when there is a city, and gets its own
                    // line otherwise.
                    if (!TextUtils.isEmpty(city)) {
                        fAddress += "\n" + city;

                        // for a pin code
                        if (!TextUtils.isEmpty(postalCode))
                            fAddress += " - " + postalCode;
                    } else {
                        if (!TextUtils.isEmpty(postalCode))
                            fAddress += "\n" + postalCode;
                    }

                    if (!TextUtils.isEmpty(state))
                        fAddress += "\n" + state;

                    // The text view is filled and made visible only when a country is known;
                    // without one, the built text is discarded and a toast is shown.
                    if (!TextUtils.isEmpty(country)) {
                        fAddress += "\n" + country;

                        TextView tv_address = (TextView) findViewById(R.id.txt_address);
                        tv_address.setVisibility(View.VISIBLE);
                        tv_address.setSelected(true);
                        tv_address.setText(fAddress);
                    } else {
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2000 refreshes the helper's stored location after that request succeeds.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            locationHelper.location = locationHelper.getLocation();
        }

        // Code 12 is the one the voice tile uses; a null data intent is ignored.
        if ((requestCode == 12 || requestCode == 1000) && resultCode == RESULT_OK
                && (data != null)) {

            //getting the text from voice
            final List<String> results =
                    data.getStringArrayListExtra(
                            RecognizerIntent.EXTRA_RESULTS);

            // The recognizer returns its matches ordered by confidence, so index 0 is the best
            // transcription.
            final String spokenText = results.get(0);
            try {
                // Create a Uri from an intent string. Use the result to create an Intent.
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(spokenText));
                // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Make the Intent explicit by setting the Google Maps package
                mapIntent.setPackage("com.google.android.apps.maps");
                // Attempt to start an activity that can handle the Intent
                startActivity(mapIntent);
            } catch (Exception ex) {
            }
        }
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.i("Connection failed:", " ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
    }

    @Override
    public void onConnectionSuspended(int i) {

        // Retries the connection right away so that location updates resume after a suspension.
        locationHelper.googleApiClient.connect();
    }

    /**
     * Reads the location off the main thread, then updates the coordinates on the main thread in
     * onPostExecute. Unlike the delayed read in onCreate, it does not refresh the address text.
     */
    public class LocationTask extends AsyncTask<Void, Void, Location> {
        public final MainActivity activity = MainActivity.this;

        @Override
        public Location doInBackground(Void... arg0) {
            // Writes the shared static lastLocation from the background thread, so readers may see
            // it change at any time.
            lastLocation = locationHelper.getLocation();
            return lastLocation;
        }

        @Override
        public void onPostExecute(Location location) {
            super.onPostExecute(location);
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();

                // Runs the helper on the UI thread; the null branch below hides the spinner
                // directly.
                runOnUiThread(new MainProgressHider(this));
            } else {
                ((ProgressBar) findViewById(R.id.pb1)).setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void onConnected(Bundle arg0) {
        // Reads the location at once so lastLocation can be filled before the delayed task runs.
        lastLocation = locationHelper.getLocation();
        Handler handler1 = new Handler();
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                // An AsyncTask can execute only once, so a new instance is created for each
                // connection.
                new LocationTask().execute();
            }
        }, 2000);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Repeats the Play services check each time the screen returns to the foreground.
        locationHelper.checkPlayServices();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        locationHelper.permissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Maps the stored screen code to its activity: 1 live map, 2 altimeter, 3 nearby, 4 famous
     * places, 5 find route, 6 driving mode, 7 compass, 8 favourites, 9 exit. Any other code
     * finishes this activity. Startup failures are swallowed.
     */
    public void openPendingScreen() {
        try {
            Intent intent;
            if (pendingScreen == 1) {
                intent = new Intent(getApplicationContext(), Live_Map.class);
            } else if (pendingScreen == 2) {
                intent = new Intent(getApplicationContext(), Altimeter.class);
            } else if (pendingScreen == 3) {
                intent = new Intent(getApplicationContext(), NearBy.class);
            } else if (pendingScreen == 4) {
                intent = new Intent(getApplicationContext(), FamousPlaces.class);
            } else if (pendingScreen == 5) {
                intent = new Intent(getApplicationContext(), FindRoute.class);
            } else if (pendingScreen == 6) {
                intent = new Intent(getApplicationContext(), DrivingMode.class);
            } else if (pendingScreen == 7) {
                intent = new Intent(getApplicationContext(), Compass.class);
            } else if (pendingScreen == 8) {
                intent = new Intent(getApplicationContext(), favouritePlaces.class);
            } else if (pendingScreen == 9) {
                intent = new Intent(getApplicationContext(), Exit.class);
                // These flags clear the whole task, so the Exit screen becomes the only activity
                // in it and back cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else {
                // Reached for code 0, so an ad that closes before any tile was tapped ends this
                // screen.
                finish();
                return;
            }
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Binds each tile to its action. Only voice search, the promo link and share act immediately;
     * every other tile stores its screen code and goes through showAdThenOpen.
     */
    public void setupButtons() {
        adsLayout = findViewById(R.id.ads);
        shareLayout = findViewById(R.id.share_lo);
        saveLayout = findViewById(R.id.save_lo);
        voiceLayout = findViewById(R.id.voice);
        famousPlacesLayout = findViewById(R.id.famous);
        nearByLayout = findViewById(R.id.near_by);
        altimeterLayout = findViewById(R.id.altim);
        liveLocationLayout = findViewById(R.id.live_location);
        findRouteLayout = findViewById(R.id.findRoute);
        compassLayout = findViewById(R.id.compass);
        driveModeLayout = findViewById(R.id.drivemode);

        //voice search


        voiceLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {

                    //Intent to show speech to text dialog
                    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                    // Request code 12 must match the check in onActivityResult, where the top
                    // transcription becomes a Maps search.
                    startActivityForResult(intent, 12);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(),
                            "Oops! Your device doesn't support Speech to Text",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        driveModeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each navigation tile sets its code before calling showAdThenOpen, because the ad
                // callbacks read pendingScreen only when the ad closes.
                pendingScreen = 6;
                showAdThenOpen();

            }
        });
        adsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tries the store app's scheme first; if no app handles it, the catch below
                    // opens the same listing over the web.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.example.promo")));
                } catch (android.content.ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=org.example.promo")));
                } catch (Exception e) {
                }
            }
        });
        compassLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingScreen = 7;
                showAdThenOpen();

            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Sharing needs a fix; without one, only a toast appears.
                    if (lastLocation != null) {
                        // The text carries this app's store link built from the package name, plus
                        // a maps link that puts the latitude and longitude in both the ll and q
                        // parameters.
                        String shareBody = "Check out the App at: https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n" + "https://www.google.com/maps?ll=" + lastLocation.getLatitude() + ","
                                + lastLocation.getLongitude() + "&q=" + lastLocation.getLatitude() + "," + lastLocation.getLongitude();
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        sharingIntent.setType("text/plain");
                        startActivity(Intent.createChooser(sharingIntent, "Send location"));

                    } else {


                        Toast.makeText(getApplicationContext(), "no location", Toast.LENGTH_LONG).show();
                    }


                } catch (Exception ex) {
                }

            }
        });
        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingScreen = 8;
                showAdThenOpen();
            }
        });

        altimeterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingScreen = 2;
                showAdThenOpen();
            }
        });

        famousPlacesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingScreen = 4;
                showAdThenOpen();
            }
        });

        nearByLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingScreen = 3;
                showAdThenOpen();
            }
        });


        liveLocationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingScreen = 1;
                showAdThenOpen();
            }
        });

        findRouteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingScreen = 5;
                showAdThenOpen();
            }
        });

    }


    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; code 9 sends the user to the Exit screen once
        // an ad has been shown or skipped.
        pendingScreen = 9;
        showAdThenOpen();
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        // Starts loading the next MAX ad before navigating, so a later tap can show one.
        interstitialAd.loadAd();
        openPendingScreen();
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(final String unitID, final MaxError maxError) {
        // A failed load is only logged; isReady then stays false and showAdThenOpen skips this ad.
        Log.d("hello", "" + maxError);
    }


    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
        Log.d("hello", "" + maxError);
        // When the ad cannot be shown, navigation still continues, so the tap is not lost.
        openPendingScreen();
    }

    /**
     * Requests an AdMob interstitial; the result arrives in InterstitialLoadCallback, which stores
     * it in adMobInterstitial.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getApplicationContext(), getString(R.string.inter_go), adRequest,
                new InterstitialLoadCallback());
    }

    /**
     * The AdMob load callback; MainInterstitialCallback reaches the activity through it.
     */
    public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final MainActivity activity = MainActivity.this;

        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            // adMobInterstitial stays null until an ad is loaded.
            adMobInterstitial = interstitialAd;
            Log.i(TAG, "onAdLoaded");
            adMobInterstitial.setFullScreenContentCallback(new MainInterstitialCallback(this));
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            Log.i(TAG, loadAdError.getMessage());
            // Clearing the field makes showAdThenOpen fall through to the MAX ad or straight to
            // the screen.
            adMobInterstitial = null;
        }
    }

    /**
     * Picks an interstitial in priority order: the loaded AdMob ad, then a ready MAX ad, then
     * none. For either ad, a wait dialog shows for 1000 ms before the ad appears. With no ad, the
     * pending screen opens at once.
     */
    public void showAdThenOpen() {
        try {
            if (adMobInterstitial != null) {
                final ProgressDialog progressDialog;
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Ad loading please Wait ");
                progressDialog.show();
                Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        // The dialog is dismissed before the ad shows, so it does not stay on top
                        // of the full-screen ad.
                        SpecialsBridge.interstitialAdShow(adMobInterstitial,MainActivity.this);
                    }
                }, 1000);
            } else if (interstitialAd.isReady()) {
                final ProgressDialog progressDialog;
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Ad loading please Wait ");
                progressDialog.show();
                Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        // Closing this ad reaches onAdHidden, which opens the pending screen.
                        interstitialAd.showAd();
                    }
                }, 1000);

            } else {
                // With neither ad ready, navigation happens at once, without a dialog.
                openPendingScreen();
            }
        } catch (Exception e) {

        }
    }
}
