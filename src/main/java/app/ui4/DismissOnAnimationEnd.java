/*
 * Animator listener that acts only when an animation ends, with kind choosing the action. Kind 0
 * dismisses the dialog held by a RetryRunnable; any other kind starts a ScaleBounceCard's
 * animatorSet, so that set runs right after this animation finishes.
 */
package app.ui4;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;

import app.chat.cards.ScaleBounceCard;

public final class DismissOnAnimationEnd implements Animator.AnimatorListener {
    public final int kind;
    /**
     * Cast in onAnimationEnd according to kind, so the two constructor arguments must agree or a
     * ClassCastException follows.
     */
    public final Object target;

    public DismissOnAnimationEnd(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animator1) {
    }

    @Override
    public final void onAnimationEnd(Animator animator1) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                RetryRunnable callback = (RetryRunnable) target;
                Context context = callback.context;
                // Only dismiss while the hosting activity is still alive
                if (context != null && (context instanceof Activity) && !((Activity) context).isDestroyed()) {
                    callback.dialog.dismiss();
                }
                return;
            default:
                ScaleBounceCard card = (ScaleBounceCard) target;
                card.animatorSet.start();
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator1) {
    }

    @Override
    public final void onAnimationStart(Animator animator1) {
    }
}
