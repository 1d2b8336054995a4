/*
 * Copies each animator frame's value into one slot of a shared drawable's values array and redraws
 * it, so several animators can drive one drawable by index.
 */
package app.animation;

import android.animation.ValueAnimator;

public final class AnimationValueListener implements ValueAnimator.AnimatorUpdateListener {
   public final AnimatedFloatDrawable drawable;
   public final int index;

   public AnimationValueListener(AnimatedFloatDrawable drawable, int index) {
      this.drawable = drawable;
      this.index = index;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      AnimatedFloatDrawable target = this.drawable;
      float[] values = target.values;
      // The cast fails unless the animator produces Float values, and the index must lie within
      // values.
      float animatedValue = (Float)animator.getAnimatedValue();
      values[this.index] = animatedValue;
      target.invalidateSelf();
   }
}
