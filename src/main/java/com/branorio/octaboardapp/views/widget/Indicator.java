/*
 * A subclass supplies the drawing and a list of animators. Drawable's draw(Canvas) hands the one
 * shared Paint to the subclass. start builds the animators on its first call and reuses them after
 * that. Alpha and colour filter are set on that same Paint, so they only affect what the subclass
 * draws with the Paint it is given.
 */
package com.branorio.octaboardapp.views.widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * Base of the animated indicators: a Drawable that draws itself with its own Paint and runs the
 * animators that its subclass creates.
 */
public abstract class Indicator extends Drawable implements Animatable {

    /**
     * Anti-aliased so that curved shapes drawn by subclasses get smooth edges.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until the first start; stop and isRunning treat null as nothing running.
     */
    private ArrayList<ValueAnimator> animators;

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> onCreateAnimators();

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, paint);
    }

    @Override
    public void start() {
        if (animators == null) {
            // Built only once: a second start restarts the same animators instead of adding new
            // ones. onCreateAnimators must not return null, or the loop below throws.
            animators = onCreateAnimators();
        }
        for (ValueAnimator animator : animators) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                // end jumps each animator to its final value, whereas cancel would leave it at its
                // current value.
                animator.end();
            }
        }
    }

    @Override
    public boolean isRunning() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                if (animator.isRunning()) {
                    return true;
                }
            }
        }
        return false;
    }

    public int getWidth() {
        // Comes from the bounds set by the host; for example, setBounds(0, 0, 100, 100) gives 100
        // here and in getHeight.
        return getBounds().width();
    }

    public int getHeight() {
        return getBounds().height();
    }

    public void addUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        animator.addUpdateListener(listener);
    }

    public void postInvalidate() {
        // Asks the Drawable's callback to redraw; if no callback is set, nothing happens.
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the alpha is.
        return PixelFormat.TRANSLUCENT;
    }
}
