/*
 * When a native ad loads for the landing page, destroys the page's previous ad through its loader.
 * It then stores the new ad and shows its view as the container's only child. Failures and clicks
 * are left unhandled.
 */
package app.ui.listeners;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.zenroro.navigation.gpsroutefinder.Activities.LandingPage;

public class LandingAdListener extends MaxNativeAdListener {
    public final LandingPage page;
    public final FrameLayout container;

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // The old ad is destroyed before page.nativeAd points at the new one.
        if (page.nativeAd != null) {
            page.nativeAdLoader.destroy(page.nativeAd);
        }
        page.nativeAd = ad;
        // removeAllViews runs first, so only the newest ad view remains.
        container.removeAllViews();
        container.addView(nativeAdView);
    }

    /**
     * On failure the page keeps the previous ad and view.
     */
    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {

    }

    public LandingAdListener(LandingPage page, FrameLayout container) {
        this.page = page;
        this.container = container;
    }
}
