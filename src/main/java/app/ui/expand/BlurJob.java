/*
 * Carries the inputs for one blur: context, source bitmap, radius and result listener. It also
 * carries a thread whose BlurTask reads those fields back from this job when it runs.
 */
package app.ui.expand;

import android.content.Context;
import android.graphics.Bitmap;

public class BlurJob {
    public Thread worker;
    public Context context;
    public Bitmap source;
    public float radius;
    public BlurResultListener listener;

    public BlurJob() {
        // The task keeps a reference to this job, so fields assigned after construction are the
        // values it reads.
        this.worker = new Thread(new BlurTask(this));
    }

    public interface BlurResultListener {
    }

}
