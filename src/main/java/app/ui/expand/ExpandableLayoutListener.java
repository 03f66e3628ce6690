/*
 * On every global layout pass, copies the button's visible on-screen rectangle into visibleRect,
 * then into the float copy visibleRectF, so both follow layout changes.
 */
package app.ui.expand;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.ViewTreeObserver;

import com.zenroro.navigation.gpsroutefinder.Expanded.AllAngleExpandableButton;

public class ExpandableLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AllAngleExpandableButton button;

    @Override
    public void onGlobalLayout() {
        // getGlobalVisibleRect fills visibleRect in place with window coordinates.
        button.getGlobalVisibleRect(button.visibleRect);

        RectF visibleRectF = button.visibleRectF;
        Rect rect = button.visibleRect;
        visibleRectF.set(rect.left, rect.top, rect.right,
                rect.bottom);
    }

    public ExpandableLayoutListener(AllAngleExpandableButton button) {
        this.button = button;
    }
}
