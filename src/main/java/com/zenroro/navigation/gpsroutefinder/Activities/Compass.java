/*
 * Shows a rotating compass dial and a heading readout over a Mapbox map. onCreate initializes
 * Mapbox, inflates the layout and asks for the map, and each lifecycle callback is forwarded to
 * the MapView. onResume registers this activity for orientation-sensor events and onPause
 * unregisters it, so readings arrive only while the screen is in the foreground. Each reading
 * updates the heading text and animates the dial from its last angle to the new one, while
 * accuracy changes relabel a separate text view.
 */
package com.zenroro.navigation.gpsroutefinder.Activities;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zenroro.navigation.gpsroutefinder.R;
import com.zenroro.navigation.gpsroutefinder.Utils.MyApplication;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

import app.ui.listeners.CompassLocationMarker;

public class Compass extends AppCompatActivity implements OnMapReadyCallback, SensorEventListener {
    public SensorManager sensorManager;
    public ImageView compassImage;
    public TextView headingText;
    public TextView accuracyText;
    public boolean sensorFound;
    /**
     * Angle the dial was last animated to. The next animation starts from here, so the dial turns
     * on from its previous position. It starts at 0, the unrotated image.
     */
    public float lastHeading = 0;
    public MapView mapView;

    // Called once the map is ready: applies the streets style and requests the map again for the marker
    @Override
    public void onMapReady(MapboxMap mapboxMap) {
        try {

                mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", null);

                // The style is set with no completion callback. This second map request hands the
                // same map on to CompassLocationMarker, together with this activity.
                mapView.getMapAsync(new CompassLocationMarker(Compass.this));

        }
        catch (Exception e){}
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        try{
        // Any other value leaves the previous text in place.
        switch (accuracy) {
            case SensorManager.SENSOR_STATUS_UNRELIABLE:
                accuracyText.setText("  Unreliable  ");

                break;
            case SensorManager.SENSOR_STATUS_ACCURACY_LOW:
                accuracyText.setText("  Low Accuracy  ");

                break;
            case SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM:
                accuracyText.setText("  Medium Accuracy  ");

                break;

            case SensorManager.SENSOR_STATUS_ACCURACY_HIGH:
                accuracyText.setText("  High Accuracy  ");
                break;
        }
        }catch (Exception e){}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mapbox has to be initialized with the access token before setContentView inflates the
        // layout that holds the MapView.
        Mapbox.getInstance(this, getString(R.string.key));

        setContentView(R.layout.activity_compass);
        mapView = findViewById(R.id.mapView);
        // The saved state is passed on so the map can restore itself. Each lifecycle method below
        // forwards to the MapView in the same way.
        mapView.onCreate(savedInstanceState);

        this.headingText = this.findViewById(R.id.heading);
        this.compassImage = this.findViewById(R.id.compass);
        mapView.getMapAsync(this);

        IconFactory.getInstance(this).fromResource(R.drawable.map_default_map_marker);

        accuracyText = findViewById(R.id.accuracy_tv) ;


        MyApplication myApplication = (MyApplication) getApplication();
        myApplication.loadBannerAd((LinearLayout) findViewById(R.id.adView)) ;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            mapView.onPause();
            this.sensorManager.unregisterListener(this);
        }
        catch (Exception e){}

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        try {
            sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            // registerListener returns false when the device has no default orientation sensor,
            // and that result decides whether the toast below is shown. SENSOR_DELAY_GAME asks for
            // frequent updates so the dial moves smoothly.
            sensorFound = this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(
                    Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
            if (!sensorFound)
                Toast.makeText(getApplicationContext(), "   Compas Sensor Not Found ", Toast.LENGTH_LONG).show();
        }
        catch (Exception e){}
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        mapView.onSaveInstanceState(bundle);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        try {
            // values[0] is the azimuth in degrees. For example, 90.4 rounds to 90, so heading is
            // -270, the text shows 90.0 and currentDegrees is 270. A clockwise turn of 270 ends
            // where -90 would, turning the dial against the device so its north mark stays on
            // north.
            float heading = Math.round(sensorEvent.values[0]) - 360;
            this.headingText.setText("  " + (heading + 360) + " °  ");
            float currentDegrees = -heading;
            // Pivot type 1 with 0.5 on both axes rotates the image about its centre. setFillAfter
            // keeps the final angle once the 210 ms run ends, so the dial does not snap back.
            RotateAnimation rotateAnimation = new RotateAnimation(lastHeading, currentDegrees, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setDuration(210);
            rotateAnimation.setFillAfter(true);
            this.compassImage.startAnimation(rotateAnimation);
            lastHeading = currentDegrees;
        }
        catch (Exception e){}
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

}
