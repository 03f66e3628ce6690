/*
 * Removes the blur image view from its container when the fade-out ends. ExpandCloseAnimator
 * attaches it to blurAnimator.
 */
package app.ui.expand;

import android.animation.Animator;
import android.view.ViewGroup;

import com.zenroro.navigation.gpsroutefinder.Expanded.AllAngleExpandableButton;

public class OverlayRemoveListener extends AllAngleExpandableButton.SimpleAnimatorListener {
    public final AllAngleExpandableButton button;
    public final ViewGroup container;

    @Override
    public void onAnimationEnd(final Animator animation) {
        // Removal waits for the end of the animation, so the blur stays visible while it fades
        // from 1 to 0. The overlay itself is left in place.
        container.removeView(button.blurImageView);
    }

    public OverlayRemoveListener(AllAngleExpandableButton button, ViewGroup container) {
        super(null);
        this.button = button;
        this.container = container;
    }
}
