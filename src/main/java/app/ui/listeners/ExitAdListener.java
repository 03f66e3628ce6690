/*
 * When a native ad loads on the Exit screen, destroys the ad held before through its loader. It
 * then stores the new ad and puts its view alone in the container. Failures and clicks are
 * ignored.
 */
package app.ui.listeners;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.zenroro.navigation.gpsroutefinder.Activities.Exit;

public class ExitAdListener extends MaxNativeAdListener {
    public final Exit exit;
    public final FrameLayout container;

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // The old ad is destroyed first, because the field is about to be replaced.
        if (exit.nativeAd != null) {
            exit.nativeAdLoader.destroy(exit.nativeAd);
        }
        exit.nativeAd = ad;
        // Clearing the container first keeps only one ad view on screen.
        container.removeAllViews();
        container.addView(nativeAdView);
    }

    /**
     * If loading fails, the ad and view already shown stay in place.
     */
    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {

    }

    public ExitAdListener(Exit exit, FrameLayout container) {
        this.exit = exit;
        this.container = container;
    }
}
