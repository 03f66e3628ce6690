/*
 * When run, closes the given progress dialog and then shows the interstitial ad held by the
 * Poly_Line, in that order.
 */
package app.map.callbacks;

import android.app.ProgressDialog;

import com.zenroro.navigation.gpsroutefinder.MapBox.Poly_Line;

public class DismissAdRunnable implements Runnable {
    public final ProgressDialog dialog;
    public final Poly_Line line;

    public DismissAdRunnable(Poly_Line line, ProgressDialog dialog) {
        this.line = line;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        line.interstitialAd.showAd();
    }
}
