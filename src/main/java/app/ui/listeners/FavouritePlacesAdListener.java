/*
 * When a native ad loads, frees the favourite-places screen's previous ad through its loader. It
 * then keeps the new ad in places.ad and makes its view the container's only child. Failures and
 * clicks have no effect.
 */
package app.ui.listeners;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.zenroro.navigation.gpsroutefinder.Activities.favouritePlaces;

public class FavouritePlacesAdListener extends MaxNativeAdListener {
    public final favouritePlaces places;
    public final FrameLayout container;

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // The previous ad is destroyed before places.ad is reassigned, while it can still be
        // reached.
        if (places.ad != null) {
            places.nativeAdLoader.destroy(places.ad);
        }
        places.ad = ad;
        // The container is emptied first, so old and new ad views never show together.
        container.removeAllViews();
        container.addView(nativeAdView);
    }

    /**
     * A failed load changes nothing, so the last loaded ad stays visible.
     */
    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {

    }

    public FavouritePlacesAdListener(favouritePlaces places, FrameLayout container) {
        this.places = places;
        this.container = container;
    }
}
