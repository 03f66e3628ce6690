/*
 * When an animation ends, finishes the collapse only if the button is no longer expanded and its
 * duration is below durationLimit.
 */
package app.ui.expand;

import android.animation.Animator;

import com.zenroro.navigation.gpsroutefinder.Expanded.AllAngleExpandableButton;

public class ExpandEndListener extends AllAngleExpandableButton.SimpleAnimatorListener {
    public final AllAngleExpandableButton button;

    @Override
    public void onAnimationEnd(final Animator animation) {
        if (!button.expanded && button.duration < button.durationLimit) {
            AllAngleExpandableButton.finishCollapse(button);
        }
    }

    public ExpandEndListener(AllAngleExpandableButton button) {
        super(null);
        this.button = button;
    }
}
