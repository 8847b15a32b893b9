/*
 * Tests the loader widget and the ball-scale indicator with the choreographer paused, so
 * animations advance only as the test moves the main looper's clock. The loader tests check the
 * rotation animator's timing and that the rotation grows and then freezes on stop. They also check
 * that one stop undoes two starts, and that setBackgroundColor colours the inner container rather
 * than the loader itself. The indicator test draws real pixels to check the ball's size and alpha
 * partway through, and that frames keep asking its callback to redraw.
 */
package com.branorio.octaboardapp.views.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.branorio.octaboardapp.R;
import com.branorio.octaboardapp.utils.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    @Before
    public void advanceAnimationsOnlyWithTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    /** Paused, the choreographer draws one frame per clock step: step a frame at a time. */
    static void idle(int millis) {
        // Steps of 16 ms, about one 60 Hz frame each; a length that is not a multiple of 16 rounds
        // up, so 250 gives 16 steps, or 256 ms.
        for (int step = 0; step < millis; step += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void loaderSpinsStopsAndColoursItsInnerView() {
        Loader loader = (Loader) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.activity_main, null);
        View image = loader.findViewById(R.id.ivLoader);

        loader.startAnimation();
        // The animator is read from the static field only after startAnimation, since that call is
        // what sets it.
        assertEquals(1000, Global.animRotationY.getDuration());
        assertEquals(ObjectAnimator.INFINITE, shadowOf(Global.animRotationY).getActualRepeatCount());
        // After about a quarter of the 1000 ms turn, the rotation must already have moved.
        idle(250);
        float turned = image.getRotationY();
        assertTrue(turned > 0f);
        idle(250);
        assertTrue(image.getRotationY() > turned);

        loader.stopAnimation();
        assertFalse(Global.animRotationY.isRunning());
        float stopped = image.getRotationY();
        idle(250);
        // Delta 0: once stopped, no later frame may change the angle at all.
        assertEquals(stopped, image.getRotationY(), 0f);

        loader.setBackgroundColor(Color.RED);
        assertEquals(Color.RED, ((ColorDrawable) loader.findViewById(R.id.loaderLlView).getBackground()).getColor());
        // The Loader's own background stays null; the colour goes only to the inner view.
        assertNull(loader.getBackground());
    }

    @Test
    public void loaderStartedTwiceStopsWithOneStop() {
        Loader loader = new Loader(RuntimeEnvironment.getApplication());
        loader.startAnimation();
        // Kept before the second start, which may replace the static field with a new animator.
        ObjectAnimator first = Global.animRotationY;
        loader.startAnimation();
        loader.stopAnimation();
        // Both the first animator and the latest one must be stopped, so a restart cannot leave an
        // older one spinning unseen.
        assertFalse(first.isRunning());
        assertFalse(Global.animRotationY.isRunning());
    }

    /**
     * Native graphics mode makes the Canvas really paint into the Bitmap, so the pixels below can
     * be read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ballScaleIndicatorGrowsAndFadesFromTheCentre() {
        BallScaleIndicator indicator = new BallScaleIndicator();
        indicator.setBounds(0, 0, 100, 100);
        // An array so the anonymous callback can increment it.
        int[] redraws = {0};
        // A Drawable holds its callback weakly: the local keeps it alive.
        Drawable.Callback callback = new Drawable.Callback() {
            @Override public void invalidateDrawable(Drawable who) { redraws[0]++; }
            @Override public void scheduleDrawable(Drawable who, Runnable what, long when) { }
            @Override public void unscheduleDrawable(Drawable who, Runnable what) { }
        };
        indicator.setCallback(callback);
        indicator.start();
        assertTrue(indicator.isRunning());
        idle(500);
        assertTrue(redraws[0] > 0);

        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(bitmap));
        // Full radius is 46; at half scale about 23, so 20 px out is inside and 30 px out is not.
        assertEquals(127, Color.alpha(bitmap.getPixel(50, 50)), 12);
        // A point 20 px from the centre is still inside the ball and shows the same half alpha,
        // within 12 of 127.
        assertEquals(127, Color.alpha(bitmap.getPixel(70, 50)), 12);
        assertEquals(0, Color.alpha(bitmap.getPixel(80, 50)));

        int seen = redraws[0];
        idle(100);
        // More redraws after another 100 ms show that each frame keeps invalidating, not just the
        // first one.
        assertTrue(redraws[0] > seen);
        indicator.stop();
        assertFalse(indicator.isRunning());
        // stop must leave the callback in place.
        assertSame(callback, indicator.getCallback());
    }
}
