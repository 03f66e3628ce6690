/*
 * Handles full-screen events for the main activity's interstitial. After dismissal or a failed
 * show, it drops the ad, requests a new one and opens the pending screen. A successful show is
 * only logged.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.zenroro.navigation.gpsroutefinder.Activities.MainActivity;

public class MainInterstitialCallback extends FullScreenContentCallback {
    public final MainActivity.InterstitialLoadCallback owner;
    @Override
    public void onAdDismissedFullScreenContent() {
        // An interstitial can be shown only once, so the reference is cleared before a new ad is
        // requested.
        owner.activity.adMobInterstitial = null;
        owner.activity.loadInterstitialAd();
        owner.activity.openPendingScreen();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show clears the ad, loads the next one and still opens the pending screen.
        owner.activity.adMobInterstitial = null;
        Log.d("TAG", "The ad failed to show.");
        owner.activity.loadInterstitialAd();
        owner.activity.openPendingScreen();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Nothing else happens here; the pending screen opens only on dismissal or failure.
        Log.d("TAG", "The ad was shown.");
    }

    public MainInterstitialCallback(MainActivity.InterstitialLoadCallback owner) {
        this.owner = owner;
    }
}
