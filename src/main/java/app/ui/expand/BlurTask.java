/*
 * Blurs the job's source bitmap with RenderScript, then posts the view work to the main thread.
 * That work puts the blurred image full-size into the container and fades it in. It then attaches
 * the button's overlay above the blur and resets the overlay's state. Every input comes from the
 * BlurJob fields, so they must be assigned before run is called.
 */
package app.ui.expand;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.ViewGroup;

import com.zenroro.navigation.gpsroutefinder.Expanded.AllAngleExpandableButton;

import java.util.Objects;

public class BlurTask implements Runnable {

    public final BlurJob job;

    @Override
    public void run() {
        // The fields are read when the task runs, not when it is constructed.
        Context context = this.job.context;
        Bitmap source = this.job.source;
        float radius = this.job.radius;
        Objects.requireNonNull(this.job);
        // If the context or source is missing, run throws instead of blurring.
        if (context == null || source == null) {
            throw new IllegalArgumentException(
                    "have not called setParams() before call execute()");
        } else {
            // The source is shrunk to 40% before blurring, so fewer pixels are processed. For
            // example, 1080×1920 becomes 432×768, which MATCH_PARENT later stretches back over the
            // container.
            float scaleFactor = 0.4f;

            // The final false turns off filtering while scaling.
            Bitmap overlay = Bitmap.createScaledBitmap(source,
                    Math.round(source.getWidth() * scaleFactor), Math.round(
                            source.getHeight() * scaleFactor), false);
            // blurred has the same size as the scaled input and backs the output allocation.
            final Bitmap blurred = Bitmap.createBitmap(overlay);

            //Instantiate a new Renderscript
            RenderScript rs = RenderScript.create(context);

            //Create an Intrinsic Blur Script using the Renderscript
            ScriptIntrinsicBlur blurScript =
                    ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
            Allocation allIn = Allocation.createFromBitmap(rs, overlay);
            // Element.U8_4 is four 8-bit channels, which matches ARGB_8888 bitmaps.
            Allocation allOut = Allocation.createFromBitmap(rs, blurred);

            //Set the blur radius
            blurScript.setRadius(radius);

            //Start the ScriptIntrinisicBlur
            blurScript.setInput(allIn);
            // forEach writes the blurred pixels into allOut, and copyTo below moves them into the
            // bitmap.
            blurScript.forEach(allOut);

            //Copy the final bitmap created by the out Allocation to the outBitmap
            allOut.copyTo(blurred);

            // The RenderScript objects are released only after copyTo, because the result then
            // lives in blurred alone.
            allIn.destroy();
            allOut.destroy();
            blurScript.destroy();
            rs.destroy();

            // View changes must run on the main thread. Posting also defers them until the current
            // main-thread message ends, even when run was called directly on that thread.
            Handler mainHandler = new Handler(Looper.getMainLooper());

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    BlurJob.BlurResultListener listener = BlurTask.this.job.listener;
                    if (listener != null) {
                        // The cast assumes the listener is a BlurReadyCallback; any other
                        // BlurResultListener would throw ClassCastException here.
                        BlurReadyCallback callback = (BlurReadyCallback) listener;
                        callback.button.blurImageView.setImageBitmap(blurred);
                        // ExpandOpenAnimator turned on the drawing cache to take the snapshot, and
                        // it is switched off again here.
                        callback.container.setDrawingCacheEnabled(false);
                        // The blurred image fills the whole container.
                        callback.container.addView(callback.button.blurImageView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        AllAngleExpandableButton button = callback.button;
                        // A fresh animator fades the blur from 0 to 1 over the button's duration.
                        // ExpandCloseAnimator later reuses this same animator with its values
                        // reversed.
                        button.blurAnimator =
                                ObjectAnimator.ofFloat(button.blurImageView, "alpha", 0f, 1f)
                                        .setDuration(callback.button.duration);
                        Animator.AnimatorListener animatorListener = button.blurAnimatorListener;
                        if (animatorListener != null) {
                            button.blurAnimator.removeListener(animatorListener);
                        }
                        button.blurAnimator.start();
                        // The overlay is added after the blur view, so it sits above it in the
                        // container's child order.
                        callback.container.addView(button.overlay);
                        button.overlayAttached = true;
                        AllAngleExpandableButton.OverlayView overlayView = button.overlay;
                        // This is the same reset as the non-blur path in ExpandOpenAnimator: state
                        // 0, then refresh, then step 0.
                        overlayView.state = 0;
                        AllAngleExpandableButton.OverlayView.refresh(overlayView);
                        button.overlay.step = 0;
                    }
                }
            });
        }
    }

    public BlurTask(BlurJob job) {
        this.job = job;
    }
}
