/*
 * Listens to the expand animation. On start it creates the overlay if needed and attaches it once.
 * With blur on, it hides the button, snapshots the root view and runs a BlurJob, whose posted
 * main-thread step attaches the overlay. Without blur, it attaches the overlay to the root view
 * right away. On end it clears animating and marks the button expanded.
 */
package app.ui.expand;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.zenroro.navigation.gpsroutefinder.Expanded.AllAngleExpandableButton;

public class ExpandOpenAnimator extends AllAngleExpandableButton.SimpleAnimatorListener {
    public final AllAngleExpandableButton button;

    @Override
    public void onAnimationEnd(final Animator animation) {
        button.animating = false;
        button.expanded = true;
    }

    @Override
    public void onAnimationStart(final Animator animation) {
        button.animating = true;
        // The overlay is created on the first open and kept for later opens and closes.
        if (button.overlay == null) {
            button.overlay = new AllAngleExpandableButton.OverlayView(button.getContext(), button);
        }
        // overlayAttached keeps the overlay from being added twice. BlurTask's posted step or the
        // branch below sets it.
        if (!button.overlayAttached) {
            boolean escaped = false;
            if (button.blurBackground) {
                // The button is hidden first so it is left out of the root-view snapshot taken
                // next.
                button.setVisibility(View.INVISIBLE);
                final ViewGroup rootView = (ViewGroup) button.getRootView();

                // getDrawingCache needs the cache turned on before the call. BlurTask turns it off
                // once the blur is shown.
                rootView.setDrawingCacheEnabled(true);
                final Bitmap rootViewBmp = rootView.getDrawingCache();
                // A radius outside (0, 25] becomes 10; for example 0 or 30 both become 10.
                // ScriptIntrinsicBlur only accepts radii in that range.
                if (button.blurRadius <= 0 || button.blurRadius > 25) {
                    button.blurRadius = 10;
                }
                // All job fields are assigned before the run below, because BlurTask reads them
                // from the job.
                button.blurJob.listener = new BlurReadyCallback(button, rootView);
                button.blurJob.context = button.getContext();
                button.blurJob.source = rootViewBmp;
                button.blurJob.radius = button.blurRadius;
                // runs the blur synchronously on the calling thread
                button.blurJob.worker.run();
                // In the blur path, BlurTask's posted step attaches the overlay, so the direct
                // attach below is skipped.
                escaped = true;
            }

            if (!escaped) {
                ((ViewGroup)button.getRootView()).addView(button.overlay);
                button.overlayAttached = true;
                AllAngleExpandableButton.OverlayView overlay = button.overlay;
                overlay.state = 0;
                AllAngleExpandableButton.OverlayView.refresh(overlay);
                button.overlay.step = 0;
            }
        }
    }

    public ExpandOpenAnimator(AllAngleExpandableButton button) {
        super(null);
        this.button = button;
    }
}
