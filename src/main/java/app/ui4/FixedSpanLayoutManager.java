package app.ui4;

import android.content.Context;

/**
 * Both g() and h() return the fixed spanCount given at construction.
 */
public final class FixedSpanLayoutManager extends androidx.recyclerview.widget.f0_2 {
    public final int spanCount;

    public FixedSpanLayoutManager(int spanCount, Context context) {
        super(context);
        this.spanCount = spanCount;
    }

    @Override
    public final int g() {
        return this.spanCount;
    }

    @Override
    public final int h() {
        return this.spanCount;
    }
}
