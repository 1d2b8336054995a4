/*
 * Runs a three-dot pulse on each bind: every dot scales up to 1.6 and back, and the starts are
 * staggered by 250 ms so the pulse moves from the first dot to the third. A set still running from
 * an earlier bind is cancelled and its dots are reset before the new set is built, so one row does
 * not run two sets at once.
 */
package app.chat.cards;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.zoho.livechat.android.models.SalesIQChat;

import app.chat.model.Message2;
import app.ui4.DismissOnAnimationEnd;

public final class ScaleBounceCard extends ChatMessageViewHolder {
    public View secondDot;
    public View firstDot;
    public View thirdDot;
    public AnimatorSet animatorSet;

    public ScaleBounceCard(View itemView, boolean operator) {
        super(itemView, operator);
    }

    @Override
    public final void bindMessage(SalesIQChat chatData, Message2 message2) {
        super.bindMessage(chatData, message2);

        // The null check covers the first bind, when no set exists yet.
        if (this.animatorSet != null && this.animatorSet.isRunning()) {
            this.stopAnimations();
        }

        final ObjectAnimator firstAnimatorX = ObjectAnimator.ofFloat(this.firstDot, "scaleX", 1.0f, 1.6f, 1.0f);
        final ObjectAnimator firstAnimatorY = ObjectAnimator.ofFloat(this.firstDot, "scaleY", 1.0f, 1.6f, 1.0f);
        final AnimatorSet firstAnimator = new AnimatorSet();
        firstAnimator.playTogether(firstAnimatorX, firstAnimatorY);

        final ObjectAnimator secondAnimatorX = ObjectAnimator.ofFloat(this.secondDot, "scaleX", 1.0f, 1.6f, 1.0f);
        final ObjectAnimator secondAnimatorY = ObjectAnimator.ofFloat(this.secondDot, "scaleY", 1.0f, 1.6f, 1.0f);
        final AnimatorSet secondAnimator = new AnimatorSet();
        secondAnimator.playTogether(secondAnimatorX, secondAnimatorY);
        secondAnimator.setStartDelay(250L);

        final ObjectAnimator thirdAnimatorX = ObjectAnimator.ofFloat(this.thirdDot, "scaleX", 1.0f, 1.6f, 1.0f);
        final ObjectAnimator thirdAnimatorY = ObjectAnimator.ofFloat(this.thirdDot, "scaleY", 1.0f, 1.6f, 1.0f);
        final AnimatorSet thirdAnimator = new AnimatorSet();
        thirdAnimator.playTogether(thirdAnimatorX, thirdAnimatorY);
        // With the 500 ms duration set below, dot one runs from 0 to 500 ms, dot two from 250 to
        // 750 ms and dot three from 500 to 1000 ms.
        thirdAnimator.setStartDelay(500L);

        this.animatorSet = new AnimatorSet();
        this.animatorSet.playTogether(firstAnimator, secondAnimator, thirdAnimator);
        this.animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        this.animatorSet.setDuration(500L);
        this.animatorSet.addListener(new DismissOnAnimationEnd(this, 1));
        this.animatorSet.start();
    }

    public final void stopAnimations() {
        // cancel leaves the dots at whatever scale they had reached, so each one is set back to
        // 1.0 explicitly; animatorSet must not be null when this is called.
        this.animatorSet.cancel();
        this.firstDot.setScaleX(1.0f);
        this.firstDot.setScaleY(1.0f);
        this.secondDot.setScaleX(1.0f);
        this.secondDot.setScaleY(1.0f);
        this.thirdDot.setScaleX(1.0f);
        this.thirdDot.setScaleY(1.0f);
    }
}
