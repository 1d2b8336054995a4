/*
 * Animation callbacks for the article feedback area, chosen by type. Types 0 and 1 hide the
 * feedback view or the feedback options view when their animation ends. Type 2 makes the thanks
 * view visible but fully transparent as its animation starts. For every other pairing of type and
 * callback, the code only calls the superclass method.
 */
package app.livechat.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FeedbackAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Selects the branch: 0 and 1 act when an animation ends, and 2 acts when one starts.
     */
    public final int type;
    public final ArticleFragment fragment;

    public FeedbackAnimatorListener(ArticleFragment articleFragment, int i2) {
        this.type = i2;
        this.fragment = articleFragment;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                sp.a_2.l(animator, "animation");
                super.onAnimationEnd(animator);
                View view = this.fragment.feedbackView;
                sp.a_2.i(view);
                // 8 is View.GONE, so the view no longer takes space in the layout.
                view.setVisibility(8);
                return;
            case 1:
                sp.a_2.l(animator, "animation");
                super.onAnimationEnd(animator);
                View view2 = this.fragment.feedbackOptionsView;
                sp.a_2.i(view2);
                view2.setVisibility(8);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 2:
                sp.a_2.l(animator, "animation");
                super.onAnimationStart(animator);
                ArticleFragment articleFragment = this.fragment;
                View view = articleFragment.thanksFeedbackView;
                if (view == null) {
                    sp.a_2.j0("thanksFeedbackView");
                    throw null;
                }
                // 0 is View.VISIBLE; because alpha is set to 0 right after, the view is laid out
                // but not seen when the animation starts.
                view.setVisibility(0);
                View view2 = articleFragment.thanksFeedbackView;
                if (view2 != null) {
                    view2.setAlpha(0.0f);
                    return;
                } else {
                    sp.a_2.j0("thanksFeedbackView");
                    throw null;
                }
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
