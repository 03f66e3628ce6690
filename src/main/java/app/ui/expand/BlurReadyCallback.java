/*
 * Pairs the expandable button with the container that will show the blurred image. BlurTask casts
 * the job's listener to this type to reach both.
 */
package app.ui.expand;

import android.view.ViewGroup;

import com.zenroro.navigation.gpsroutefinder.Expanded.AllAngleExpandableButton;

public class BlurReadyCallback implements BlurJob.BlurResultListener {
    public final AllAngleExpandableButton button;
    public final ViewGroup container;

    public BlurReadyCallback(AllAngleExpandableButton button, ViewGroup container) {
        this.button = button;
        this.container = container;
    }
}
