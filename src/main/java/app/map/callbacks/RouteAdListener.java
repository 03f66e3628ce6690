/*
 * Receives native ad events for the FindRoute screen and puts each loaded ad view into the given
 * container, keeping FindRoute's ad field set to the ad on screen. Load failures and clicks are
 * ignored.
 */
package app.map.callbacks;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.zenroro.navigation.gpsroutefinder.MapBox.FindRoute;

public class RouteAdListener extends MaxNativeAdListener {

    public final FindRoute route;
    public final FrameLayout container;

    public RouteAdListener(final FindRoute route, final FrameLayout container) {
        this.route = route;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // The ad held before this load is destroyed through FindRoute's loader, so only the newest
        // ad stays alive. On the first load the field is null and nothing is destroyed.
        if (this.route.ad != null) {
            this.route.nativeAdLoader.destroy(this.route.ad);
        }

        this.route.ad = ad;
        // Clearing first leaves the container holding exactly one ad view.
        container.removeAllViews();
        container.addView(nativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) { }

    @Override
    public void onNativeAdClicked(final MaxAd ad) { }
}
