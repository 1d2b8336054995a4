/*
 * A smooth scroller that snaps to one fixed preference on both axes, set at construction instead
 * of derived from the scroll direction. LinearSmoothScroller accepts SNAP_TO_START (-1),
 * SNAP_TO_ANY (0) or SNAP_TO_END (1).
 */
package app.ui4;

import android.content.Context;

/**
 * Both snap preferences return the fixed spanCount given at construction.
 */
public final class FixedSpanLayoutManager extends androidx.recyclerview.widget.LinearSmoothScroller {
    public final int spanCount;

    public FixedSpanLayoutManager(int spanCount, Context context) {
        super(context);
        this.spanCount = spanCount;
    }

    @Override
    public final int getHorizontalSnapPreference() {
        return this.spanCount;
    }

    @Override
    public final int getVerticalSnapPreference() {
        return this.spanCount;
    }
}
