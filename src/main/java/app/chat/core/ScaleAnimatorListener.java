/*
 * Completes a paired scale animation that ScaleRunnable starts with two listeners targeting one
 * AudioRecorder. The toggled flag makes completion two-phase: a callback that finds it false only
 * sets it, and the next one records the final scale and clears both animating and toggled, so
 * ScaleRunnable may start another animation. Steps 0 and 1 belong to the scale-up pair and set
 * scaledUp. Step 2 and any other value belong to the reset pair and clear it. A cancel is handled
 * like an end, and the end Android delivers after a cancel is skipped.
 */
package app.chat.core;

import android.animation.Animator;

public final class ScaleAnimatorListener implements Animator.AnimatorListener {
    public final int step;
    public final ScaleRunnable scaleRunnable;
    /**
     * Set by a cancel so that the end which follows on this listener is not counted twice.
     */
    private boolean cancelled;

    public ScaleAnimatorListener(final ScaleRunnable scaleRunnable, final int step) {
        this.step = step;
        this.scaleRunnable = scaleRunnable;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        cancelled = true;
        AudioRecorder target = (AudioRecorder) scaleRunnable.holder.target;
        switch (step) {
            case 0:
                // The first completion only marks that one half of the pair is done.
                if (!target.toggled) {
                    target.toggled = true;
                    break;
                }
                // The second completion of the scale-up pair leaves the container marked scaled up
                // and releases animating.
                target.scaledUp = true;
                target.animating = false;
                target.toggled = false;
                break;
            case 1:
                if (!target.toggled) {
                    target.toggled = true;
                    break;
                }
                target.scaledUp = true;
                target.animating = false;
                target.toggled = false;
                break;
            case 2:
                if (!target.toggled) {
                    target.toggled = true;
                    break;
                }
                // The reset pair returns scaledUp to false.
                target.scaledUp = false;
                target.animating = false;
                target.toggled = false;
                break;
            default:
                if (!target.toggled) {
                    target.toggled = true;
                    break;
                }
                target.scaledUp = false;
                target.animating = false;
                target.toggled = false;
                break;
        }
    }

    /**
     * Same handling as onAnimationCancel, skipped when a cancel already counted this animation.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        if (cancelled) {
            cancelled = false;
            return;
        }
        AudioRecorder target = (AudioRecorder) scaleRunnable.holder.target;
        switch (step) {
            case 0:
                if (!target.toggled) {
                    target.toggled = true;
                    break;
                }
                target.scaledUp = true;
                target.animating = false;
                target.toggled = false;
                break;
            case 1:
                if (!target.toggled) {
                    target.toggled = true;
                    break;
                }
                target.scaledUp = true;
                target.animating = false;
                target.toggled = false;
                break;
            case 2:
                if (!target.toggled) {
                    target.toggled = true;
                    break;
                }
                target.scaledUp = false;
                target.animating = false;
                target.toggled = false;
                break;
            default:
                if (!target.toggled) {
                    target.toggled = true;
                    break;
                }
                target.scaledUp = false;
                target.animating = false;
                target.toggled = false;
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
