package com.branorio.octaboardapp.views.widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

/**
 * Draw a circle that scales up while fading out.
 */
public class BallScaleIndicator extends Indicator {
  float scaleFloat = 1f;
  int alpha = 255;

  @Override
  public void draw(Canvas canvas, Paint paint) {
    paint.setAlpha(alpha);
    // Scales around the centre so the circle grows outward from the middle.
    canvas.scale(scaleFloat, scaleFloat, getWidth() / 2, getHeight() / 2);
    paint.setAlpha(alpha);
    // Radius is half the width minus 4, so at full scale the circle stays 4 px inside the edge.
    canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - 4, paint);
  }

  @Override
  public ArrayList<ValueAnimator> onCreateAnimators() {
    ArrayList<ValueAnimator> animators =
        new ArrayList<>();
    // Scale 0 to 1 and alpha 255 to 0 share one 1000 ms linear cycle that repeats forever. At
    // 500 ms the circle is half size at about alpha 127.
    ValueAnimator scaleAnim = ValueAnimator.ofFloat(0, 1);
    scaleAnim.setInterpolator(new LinearInterpolator());
    scaleAnim.setDuration(1000);
    scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
    addUpdateListener(scaleAnim, animation -> {
      scaleFloat = (float) animation.getAnimatedValue();
      postInvalidate();
    });
    ValueAnimator alphaAnim = ValueAnimator.ofInt(255, 0);
    alphaAnim.setInterpolator(new LinearInterpolator());
    alphaAnim.setDuration(1000);
    alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
    addUpdateListener(alphaAnim, animation -> {
      alpha = (int) animation.getAnimatedValue();
      postInvalidate();
    });
    animators.add(scaleAnim);
    animators.add(alphaAnim);
    return animators;
  }
}
