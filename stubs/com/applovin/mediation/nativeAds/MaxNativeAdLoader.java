// Stand-in for AppLovin MAX's native ad loader: every load fills at once with a placeholder view.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

import java.util.ArrayList;
import java.util.List;

public class MaxNativeAdLoader {
    public final String adUnitId;
    public final Context context;
    public MaxNativeAdListener listener;
    /** Ads loaded and not yet destroyed. */
    public final List<MaxAd> ads = new ArrayList<>();

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAd ad = new MaxAd(adUnitId);
            ads.add(ad);
            listener.onNativeAdLoaded(new MaxNativeAdView(context), ad);
        });
    }

    public void destroy(MaxAd ad) {
        ads.remove(ad);
    }
}
