/*
 * Exit screen. On create it starts loading a native ad and gives ExitAdListener the activity and
 * the ad container. It then wires two buttons: one closes the app's activities, the other returns
 * to MainActivity and closes this screen.
 */
package com.zenroro.navigation.gpsroutefinder.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.zenroro.navigation.gpsroutefinder.R;

import app.ui.listeners.ExitAdListener;

/**
 * Exit screen with a native ad: one button leaves the app, the other goes back to MainActivity.
 */
public class Exit extends AppCompatActivity {
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        FrameLayout container = findViewById(R.id.native_ad_layout);
        // The ad unit id is the string resource native_internal.
        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.native_internal), this);
        nativeAdLoader.setNativeAdListener(new ExitAdListener(this, container));
        // The listener is set before loading starts, so the load's callbacks reach it.
        nativeAdLoader.loadAd();

        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this activity and every activity below it in the task with the same
                // affinity.
                finishAffinity();
            }
        });
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Exit.this, MainActivity.class));
                // Finishing after the start removes this screen, so back from MainActivity does
                // not return here.
                finish();
            }
        });
    }
}
