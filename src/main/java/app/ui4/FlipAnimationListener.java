/*
 * Drives a card flip from a single animator. The first half turns the front view from 0 to 90
 * degrees, and the second half turns the back view from -90 to 0 degrees. The visible view swaps
 * at the midpoint. showingBack records the side on show, so visibility changes only when the
 * fraction crosses 0.5.
 */
package app.ui4;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

public final class FlipAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final View back;
    public boolean showingBack;
    public final View front;

    public FlipAnimationListener(ImageView front, ImageView back) {
        this.front = front;
        this.back = back;
        // The back starts hidden, matching showingBack's initial false.
        back.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        // At either end of the animation the scale is 1.5 × 0.25 + 0.625 = 1.0, so the views
        // return to full size.
        float fromMidpoint = animatedFraction - 0.5f;
        // Scale shrinks to 0.625 at the midpoint of the flip
        float scale = 1.5f * fromMidpoint * fromMidpoint + 0.625f;
        // Distance from the nearer end: fraction 0.3 gives 0.3 and 0.8 gives 0.2, so rotation
        // peaks at 90 degrees at 0.5.
        float halfFraction = animatedFraction <= 0.5f ? animatedFraction : 1.0f - animatedFraction;
        View frontView = this.front;
        View backView = this.back;
        if (animatedFraction <= 0.5f) {
            frontView.setRotationY(180.0f * halfFraction);
            frontView.setScaleX(scale);
            frontView.setScaleY(scale);
            if (this.showingBack) {
                this.showingBack = false;
                frontView.setVisibility(View.VISIBLE);
                backView.setVisibility(View.GONE);
            }
        } else {
            // The negative angle brings the back in edge-on from the opposite side; fraction 0.75
            // gives -45 degrees.
            backView.setRotationY((-180.0f) * halfFraction);
            backView.setScaleX(scale);
            backView.setScaleY(scale);
            if (!this.showingBack) {
                this.showingBack = true;
                frontView.setVisibility(View.GONE);
                backView.setVisibility(View.VISIBLE);
            }
        }
    }
}
