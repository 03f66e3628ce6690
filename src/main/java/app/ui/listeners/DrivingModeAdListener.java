/*
 * When a native ad loads, destroys the ad DrivingMode held before through its loader. It then
 * stores the new ad and makes the new ad view the container's only child. Load failures and clicks
 * do nothing.
 */
package app.ui.listeners;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.zenroro.navigation.gpsroutefinder.Activities.DrivingMode;

public class DrivingModeAdListener extends MaxNativeAdListener {
    public final DrivingMode mode;
    public final FrameLayout container;

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // The old ad is destroyed before its reference is overwritten, since it cannot be reached
        // afterwards.
        if (mode.nativeAd != null) {
            mode.nativeAdLoader.destroy(mode.nativeAd);
        }
        mode.nativeAd = ad;
        // All views are cleared first, so at most one ad view shows in the container.
        container.removeAllViews();
        container.addView(nativeAdView);
    }

    /**
     * After a failed load, the previous ad and the container stay as they were.
     */
    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {

    }

    public DrivingModeAdListener(DrivingMode mode, FrameLayout container) {
        this.mode = mode;
        this.container = container;
    }
}
