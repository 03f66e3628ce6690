/*
 * Runnable that swaps the landing page's progress bar for its start view and slides the start view
 * in with the enter_from_bottom animation.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zenroro.navigation.gpsroutefinder.Activities.LandingPage;
import com.zenroro.navigation.gpsroutefinder.R;

import java.util.Objects;

public final class LandingAnimationTask implements Runnable {
    public final LandingPage page;
    @Override
    public final void run() {
        Objects.requireNonNull(page);
        // The page itself serves as the Context that loads the animation resource.
        Animation animation = AnimationUtils.loadAnimation(page, R.anim.enter_from_bottom);
        page.start.startAnimation(animation);
        // INVISIBLE, rather than GONE, keeps the progress bar's layout space, so the surrounding
        // layout does not shift when it hides.
        page.progressBar.setVisibility(View.INVISIBLE);
        page.start.setVisibility(View.VISIBLE);
    }

    public LandingAnimationTask(LandingPage page) {
        this.page = page;
    }
}
