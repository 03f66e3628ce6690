/*
 * Listens to the collapse animation. On start it marks the button as animating. With blur on, it
 * shows the button, reverses the blur fade to 1→0 with a listener that removes the blur view, and
 * resets the overlay state. On end it clears animating and expanded, then calls finishCollapse
 * unless a state listener is set and duration is below durationLimit.
 */
package app.ui.expand;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.zenroro.navigation.gpsroutefinder.Expanded.AllAngleExpandableButton;

public class ExpandCloseAnimator extends AllAngleExpandableButton.SimpleAnimatorListener {
    public final AllAngleExpandableButton button;

    @Override
    public void onAnimationEnd(final Animator animation) {
        button.animating = false;
        button.expanded = false;
        // The skipped case is the one where ExpandEndListener's own test (not expanded, duration
        // below the limit) also holds.
        if (button.stateListener != null && button.duration < button.durationLimit) {
            return;
        }

        AllAngleExpandableButton.finishCollapse(button);
    }

    @Override
    public void onAnimationStart(final Animator animation) {
        button.animating = true;
        if (button.blurBackground) {
            button.setVisibility(View.VISIBLE);
            final ViewGroup rootView = (ViewGroup) button.getRootView();

            // This reuses the animator created in BlurTask, so a blurred open must have run before
            // this close.
            button.blurAnimator.setFloatValues(1.0F, 0.0F);
            // The remove listener is created once and reused on later closes, and it holds the
            // root view captured at that time.
            if (button.blurAnimatorListener == null) {
                button.blurAnimatorListener = new OverlayRemoveListener(button, rootView);
            }
            button.blurAnimator.addListener(button.blurAnimatorListener);
            button.blurAnimator.start();
        }
        // overlay must already exist, because ExpandOpenAnimator creates it on the first open.
        button.overlay.state = 0;
    }

    public ExpandCloseAnimator(AllAngleExpandableButton button) {
        super(null);
        this.button = button;
    }
}
