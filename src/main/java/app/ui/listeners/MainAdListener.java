/*
 * When a native ad loads for MainActivity, destroys the activity's previous ad through its loader.
 * It then stores the new ad in maxAd and makes the new view the container's only child. Failures
 * and clicks do nothing.
 */
package app.ui.listeners;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.zenroro.navigation.gpsroutefinder.Activities.MainActivity;

public class MainAdListener extends MaxNativeAdListener {
    public final MainActivity activity;
    public final FrameLayout container;

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // Destroying before reassigning maxAd frees the old ad while a reference to it remains.
        if (activity.maxAd != null) {
            activity.nativeAdLoader.destroy(activity.maxAd);
        }
        activity.maxAd = ad;
        // The container is cleared so it holds just the newly loaded ad view.
        container.removeAllViews();
        container.addView(nativeAdView);
    }

    /**
     * If the load fails, the previously shown ad stays.
     */
    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {

    }

    public MainAdListener(MainActivity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }
}
