/*
 * Base drawable for a three-dot loading indicator. start() builds three repeating ValueAnimators,
 * each wired to an AnimationValueListener that feeds its dot's scale into the
 * AnimatedFloatDrawable values array, and draw() paints three circles scaled by those values. Both
 * methods cast this to AnimatedFloatDrawable, so every instance must be that subclass. bounds must
 * be set by onBoundsChange before the first draw. stop() ends the animators and strips their
 * listeners, and the same animators are reused by the next start.
 */
package ui.loader;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import app.animation.AnimatedFloatDrawable;
import app.animation.AnimationValueListener;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AnimatedDotsDrawable extends Drawable implements Animatable {
    public Paint paint;
    public int alpha;
    public Rect bounds;
    public ArrayList<ValueAnimator> animators;
    public HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> listeners;
    public boolean started;
    public static final Rect TEMP_RECT = new Rect();

    @Override
    public final void draw(Canvas canvas) {
        Paint paint = this.paint;
        AnimatedFloatDrawable indicator = (AnimatedFloatDrawable) this;
        // Dot radius leaves a 4 px gap on each side of the middle dot; for a 100 x 40 box it is
        // (40 - 8) / 6 = 5.33.
        float radius = (Math.min(indicator.bounds.width(), indicator.bounds.height()) - 8f) / 6f;
        float centerX = (float) (indicator.bounds.width() / 2);
        // Centre of the first dot, one diameter plus one gap left of centre; with width 100 and
        // radius 5.33 the dots sit at 35.33, 50 and 64.67.
        float left = centerX - (2f * radius + 4f);
        float centerY = (float) (indicator.bounds.height() / 2);
        // three dots side by side, each scaled by its animated value
        for (int k = 0; k < 3; k++) {
            canvas.save();
            canvas.translate(left + k * radius * 2 + k * 4, centerY);
            // Each dot's scale comes from its animator through the values array, ranging between
            // 0.3 and 1.0.
            float scale = indicator.values[k];
            canvas.scale(scale, scale);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public final int getAlpha() {
        return alpha;
    }

    @Override
    public final int getOpacity() {
        // Reported as opaque whatever alpha has been set.
        return PixelFormat.OPAQUE;
    }

    @Override
    public final boolean isRunning() {
        // Reports the state of the first animator only.
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                return animator.isRunning();
            }
        }
        return false;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Keeps its own copy, so later changes to the Rect passed in do not alter drawing.
        this.bounds = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public final void setAlpha(int a) {
        alpha = a;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final void start() {
        if (!started) {
            AnimatedFloatDrawable indicator = (AnimatedFloatDrawable) this;
            ArrayList<ValueAnimator> list = new ArrayList<>();
            // Start delays step by 120 ms so the dots pulse one after another, each going 1.0 to
            // 0.3 to 1.0 over 750 ms, repeating forever.
            int[] delays = {120, 240, 360};
            for (int i = 0; i < 3; i++) {
                ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.3f, 1.0f);
                animator.setDuration(750L);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setStartDelay(delays[i]);
                AnimationValueListener listener = new AnimationValueListener(indicator, i);
                indicator.listeners.put(animator, listener);
                list.add(animator);
            }
            animators = list;
            started = true;
        }
        if (animators == null) {
            return;
        }
        // Only the first animator is checked; if it has already started, start returns without
        // touching any of them.
        for (ValueAnimator animator : animators) {
            if (animator.isStarted()) {
                return;
            }
            break;
        }
        for (int i = 0; i < animators.size(); i++) {
            ValueAnimator animator = animators.get(i);
            // Listeners are re-added from the map on every start because stop removes all update
            // listeners.
            ValueAnimator.AnimatorUpdateListener listener = listeners.get(animator);
            if (listener != null) {
                animator.addUpdateListener(listener);
            }
            animator.start();
        }
        invalidateSelf();
    }

    @Override
    public final void stop() {
        if (animators != null) {
            // started stays true after stopping, so the next start reuses these animators instead
            // of building new ones.
            ArrayList<ValueAnimator> animatorsCopy = animators;
            for (ValueAnimator animator : animatorsCopy) {
                if (animator != null && animator.isStarted()) {
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
    }
}
