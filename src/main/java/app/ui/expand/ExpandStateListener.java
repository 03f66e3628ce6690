/*
 * Callback contract with three hooks: start, integer progress, and finish.
 */
package app.ui.expand;

public interface ExpandStateListener {
    void onStart();

    void onProgress(int progress);

    void onFinish();
}
