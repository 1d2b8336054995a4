/*
 * A Scroller whose scroll durations are multiplied by the adjustable durationScale factor, which
 * lengthens or shortens animated scrolls.
 */
package app.ui4;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class DurationScaledScroller extends Scroller {
    public double durationScale = 1.0d;

    public final int mode;

    public DurationScaledScroller(Context context, Interpolator interpolator, int mode) {
        super(context, interpolator);
        this.mode = mode;
    }

    @Override // android.widget.Scroller
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        switch (mode) {
            case 0:
                super.startScroll(startX, startY, dx, dy, (int) (duration * this.durationScale));
                return;
            default:
                super.startScroll(startX, startY, dx, dy, (int) (duration * this.durationScale));
                return;
        }
    }
}
