// Stand-in for zoomlayout's internal ZoomEngine (fling state of a zoomable view; no public counterpart
// carries these members): the members the fling step app.signup.TaskRunnable (case 1) reads.
package app.zoom.animation;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.widget.OverScroller;

public final class ZoomEngine {
    /** The fling in progress. */
    public final OverScroller scroller;
    /** The content rectangle; its left/top is the current pan. */
    public final RectF bounds = new RectF();
    /** The view that shows the content, if attached. */
    public View container;

    public ZoomEngine(Context context) {
        this.scroller = new OverScroller(context);
    }

    /** Moves the content by (dx, dy) and shows the new pan on the container. */
    public void translateBy(float dx, float dy, boolean allowOverPan) {
        bounds.offset(dx, dy);
        if (container != null) {
            container.setTranslationX(bounds.left);
            container.setTranslationY(bounds.top);
        }
    }

    /** Ends the fling; the pan stays where it is. */
    public void settle(int mode) {
        scroller.forceFinished(true);
    }
}
