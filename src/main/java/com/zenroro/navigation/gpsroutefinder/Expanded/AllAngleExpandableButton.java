package com.zenroro.navigation.gpsroutefinder.Expanded;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenroro.navigation.gpsroutefinder.R;

import app.ui.expand.ArcAngleRange;
import app.ui.expand.BlurJob;
import app.ui.expand.ButtonItem;
import app.ui.expand.ClickThrottle;
import app.ui.expand.ExpandCloseAnimator;
import app.ui.expand.ExpandEndListener;
import app.ui.expand.ExpandOpenAnimator;
import app.ui.expand.ExpandStateListener;
import app.ui.expand.ExpandableLayoutListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Round floating button. Item 0 is the main button; a tap on it opens the other items along the
 * arc from startAngle to endAngle (degrees, counter-clockwise from the right) in an OverlayView on
 * the root view. A tap on item i > 0 reports onProgress(i) and closes; any other tap closes.
 */
public class AllAngleExpandableButton extends View {
    public Rect visibleRect = new Rect();
    public RectF visibleRectF = new RectF();
    public ImageView blurImageView;
    public ObjectAnimator blurAnimator;
    public Animator.AnimatorListener blurAnimatorListener;
    // Below durationLimit the collapse is finished by ExpandEndListener when a listener is set.
    public long duration = 250;
    public long durationLimit = 1000;
    public OverlayView overlay;
    public boolean overlayAttached;
    public boolean animating;
    public boolean expanded;
    public ExpandStateListener stateListener;
    public boolean blurBackground;
    public float blurRadius;
    public BlurJob blurJob;
    public float startAngle;
    public float endAngle;
    public List<ButtonItem> buttonItems = new ArrayList<>();
    public ClickThrottle clickThrottle = new ClickThrottle(200);
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Moves the items: the animated value is the overlay's step, 0 (closed) to 100 (open). */
    public ValueAnimator.AnimatorUpdateListener stepUpdater = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            overlay.step = (Integer) animation.getAnimatedValue();
            OverlayView.refresh(overlay);
        }
    };

    public AllAngleExpandableButton(Context context) {
        this(context, null);
    }

    public AllAngleExpandableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AllAngleExpandableButton);
        startAngle = a.getFloat(R.styleable.AllAngleExpandableButton_startAngle, 90);
        endAngle = a.getFloat(R.styleable.AllAngleExpandableButton_endAngle, 90);
        blurBackground = a.getBoolean(R.styleable.AllAngleExpandableButton_blurBackground, false);
        blurRadius = a.getFloat(R.styleable.AllAngleExpandableButton_blurRadius, 10);
        a.recycle();
        blurJob = new BlurJob();
        blurImageView = new ImageView(context);
        blurAnimator = ObjectAnimator.ofFloat(blurImageView, "alpha", 0f, 1f).setDuration(duration);
        setClickable(true);
        getViewTreeObserver().addOnGlobalLayoutListener(new ExpandableLayoutListener(this));
    }

    public void setButtonItems(List<ButtonItem> items) {
        buttonItems = items;
        invalidate();
    }

    public void setButtonEventListener(ExpandStateListener listener) {
        stateListener = listener;
    }

    /** A tap on the main button opens the items, or closes them when open. */
    @Override
    public boolean performClick() {
        super.performClick();
        if (animating || clickThrottle.isWithinInterval()) {
            return true;
        }
        if (expanded) {
            collapse();
        } else {
            expand();
        }
        return true;
    }

    public void expand() {
        if (stateListener != null) {
            stateListener.onStart();
        }
        ValueAnimator open = ValueAnimator.ofInt(0, 100).setDuration(duration);
        open.addUpdateListener(stepUpdater);
        open.addListener(new ExpandOpenAnimator(this));
        open.start();
    }

    public void collapse() {
        ValueAnimator close = ValueAnimator.ofInt(100, 0).setDuration(duration);
        close.addUpdateListener(stepUpdater);
        close.addListener(new ExpandCloseAnimator(this));
        close.addListener(new ExpandEndListener(this));
        close.start();
    }

    /** Takes the overlay off the root view and reports the end of the collapse, once. */
    public static void finishCollapse(AllAngleExpandableButton button) {
        if (!button.overlayAttached) {
            return;
        }
        ((ViewGroup) button.getRootView()).removeView(button.overlay);
        button.overlayAttached = false;
        if (button.stateListener != null) {
            button.stateListener.onFinish();
        }
    }

    /** Centre of item i when open, in root view coordinates (those of the overlay). */
    public PointF itemCenter(int i) {
        float x = visibleRectF.centerX();
        float y = visibleRectF.centerY();
        if (i > 0) {
            ArcAngleRange arc = new ArcAngleRange(startAngle, endAngle, buttonItems.size() - 1);
            double angle = arc.startRad + arc.stepRad * (i - 1);
            float arm = 2 * Math.min(getWidth(), getHeight());
            x += (float) (arm * Math.cos(angle));
            y -= (float) (arm * Math.sin(angle));
        }
        return new PointF(x, y);
    }

    /** The item whose open circle holds the point, or -1. */
    public int itemAt(float x, float y) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = buttonItems.size() - 1; i >= 0; i--) {
            PointF c = itemCenter(i);
            if (Math.hypot(x - c.x, y - c.y) <= r) {
                return i;
            }
        }
        return -1;
    }

    /** A tap on the overlay while open: item i > 0 is reported, then the items close. */
    public void onOverlayTap(int i) {
        if (animating || !expanded) {
            return;
        }
        if (i > 0 && stateListener != null) {
            stateListener.onProgress(i);
        }
        collapse();
    }

    /** A filled circle in the item's colour with its icon inset by iconSize. */
    public void drawItem(Canvas canvas, ButtonItem item, float x, float y, int alpha) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setColor(item.color);
        paint.setAlpha(alpha);
        canvas.drawCircle(x, y, r, paint);
        if (item.icon != null) {
            float inset = r - item.iconSize;
            item.icon.setBounds((int) (x - inset), (int) (y - inset), (int) (x + inset), (int) (y + inset));
            item.icon.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!buttonItems.isEmpty()) {
            drawItem(canvas, buttonItems.get(0), getWidth() / 2f, getHeight() / 2f, 255);
        }
    }

    /**
     * Full-screen layer on the root view that draws the items while open. step is the open
     * progress (0 to 100); state is the pressed item plus one (0: none).
     */
    public static class OverlayView extends View {
        public final AllAngleExpandableButton button;
        public int state;
        public int step;
        public float touchX = Float.NaN;
        public float touchY = Float.NaN;

        public OverlayView(Context context, AllAngleExpandableButton button) {
            super(context);
            this.button = button;
        }

        public static void refresh(OverlayView view) {
            view.invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            PointF main = button.itemCenter(0);
            for (int i = button.buttonItems.size() - 1; i >= 0; i--) {
                PointF c = button.itemCenter(i);
                float x = main.x + (c.x - main.x) * step / 100f;
                float y = main.y + (c.y - main.y) * step / 100f;
                button.drawItem(canvas, button.buttonItems.get(i), x, y, state == i + 1 ? 180 : 255);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            touchX = event.getX();
            touchY = event.getY();
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                state = button.itemAt(touchX, touchY) + 1;
                refresh(this);
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                state = 0;
                performClick();
            }
            return true;
        }

        /** Taps the item under the last touch; without one, a tap outside the items. */
        @Override
        public boolean performClick() {
            super.performClick();
            int item = button.itemAt(touchX, touchY);
            touchX = Float.NaN;
            touchY = Float.NaN;
            button.onOverlayTap(item);
            return true;
        }
    }

    /** Animator listener whose methods do nothing; the argument is not kept. */
    public static class SimpleAnimatorListener implements Animator.AnimatorListener {
        public SimpleAnimatorListener(Object unused) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
