/*
 * Scales the recorder's container from the value passed at construction. Above 2800 it grows the
 * container, otherwise it returns it to normal size. The scaledUp and animating flags make each
 * direction start only once and never while another scale animation is running.
 * ScaleAnimatorListener clears animating when the pair completes.
 */
package app.chat.core;

import tasks.ReconnectThread;

public final class ScaleRunnable implements Runnable {
    public final ReconnectThread holder;
    public final double scrollY;

    public ScaleRunnable(final ReconnectThread h, final double y) {
        holder = h;
        this.scrollY = y;
    }

    @Override
    public final void run() {
        AudioRecorder target = (AudioRecorder) holder.target;
        if (scrollY > 2800.0) {
            if (!target.scaledUp && !target.animating) {
                target.animating = true;
                // scaleXBy adds to the current scale, so from 1.0 the container reaches 1.85 in
                // 150 ms. The reset uses the absolute scaleX(1.0) over 250 ms.
                target.container.animate().scaleXBy(0.85F).setDuration(150L).setListener(new ScaleAnimatorListener(this, 0)).start();
                target.container.animate().scaleYBy(0.85F).setDuration(150L).setListener(new ScaleAnimatorListener(this, 1)).start();
            }
        } else if (target.scaledUp && !target.animating) {
            target.animating = true;
            target.container.animate().scaleX(1.0F).setDuration(250L).setListener(new ScaleAnimatorListener(this, 2)).start();
            target.container.animate().scaleY(1.0F).setDuration(250L).setListener(new ScaleAnimatorListener(this, 3)).start();
        }
    }
}
