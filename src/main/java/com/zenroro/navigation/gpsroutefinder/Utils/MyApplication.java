package com.zenroro.navigation.gpsroutefinder.Utils;

import android.app.Application;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.zenroro.navigation.gpsroutefinder.R;

/**
 * The app's Application (named in the manifest). Screens call it for their banner ad.
 */
public class MyApplication extends Application {

    /**
     * Adds a banner ad (unit id: string resource banner) to the container and starts its load.
     */
    public void loadBannerAd(LinearLayout container) {
        MaxAdView adView = new MaxAdView(getString(R.string.banner), this);
        container.addView(adView);
        adView.loadAd();
    }
}
