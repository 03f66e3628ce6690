/*
 * Receives native ad events for the Altimeter screen and puts each loaded ad view into the given
 * container, keeping the Altimeter's ad field pointing at the ad on screen. Load failures and
 * clicks are ignored.
 */
package app.map.callbacks;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.zenroro.navigation.gpsroutefinder.MapBox.Altimeter;

public class AltimeterAdListener extends MaxNativeAdListener {

    public final Altimeter altimeter;
    public final FrameLayout container;

    public AltimeterAdListener(final Altimeter altimeter, final FrameLayout container) {
        this.altimeter = altimeter;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // The ad the Altimeter already holds is destroyed through its loader before being
        // replaced, so only the newest ad stays alive. On the first load the field is null and
        // nothing is destroyed.
        if (this.altimeter.ad != null) {
            this.altimeter.nativeAdLoader.destroy(this.altimeter.ad);
        }

        this.altimeter.ad = ad;
        // Clearing first leaves the container holding exactly one ad view.
        container.removeAllViews();
        container.addView(nativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) { }

    @Override
    public void onNativeAdClicked(final MaxAd ad) { }
}
