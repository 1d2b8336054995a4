package app.ui4;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

/**
 * Runs a card flip from one animator. The front turns from 0° to 90° over the first half. The back
 * turns from -90° to 0° over the second half.
 */
public final class FlipAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final View back;
    public boolean showingBack;
    public final View front;

    public FlipAnimationListener(ImageView front, ImageView back) {
        this.front = front;
        this.back = back;
        // The back starts hidden, matching showingBack being false.
        back.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        float f = animatedFraction - 0.5f;
        // Scale shrinks to 0.625 at the midpoint of the flip
        float f2 = 1.5f * f * f + 0.625f;
        float halfFraction = animatedFraction <= 0.5f ? animatedFraction : 1.0f - animatedFraction;
        View view = this.front;
        View view2 = this.back;
        if (animatedFraction <= 0.5f) {
            view.setRotationY(180.0f * halfFraction);
            view.setScaleX(f2);
            view.setScaleY(f2);
            // Visibility swaps only when the midpoint is crossed, in either direction, not on
            // every frame.
            if (this.showingBack) {
                this.showingBack = false;
                view.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
            }
        } else {
            view2.setRotationY((-180.0f) * halfFraction);
            view2.setScaleX(f2);
            view2.setScaleY(f2);
            if (!this.showingBack) {
                this.showingBack = true;
                view.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
            }
        }
    }
}
