/*
 * Keeps a pager dot indicator in step with the controller's adapter. Each of the overridden
 * methods c, b, d and e delegates to a. Method a reads the adapter's item count, sets that as the
 * dot count and then calls the controller's refresh.
 */
package app.launcher;

import androidx.recyclerview.widget.o0_2;
import androidx.recyclerview.widget.q0_2;

import com.zoho.commons.PagerScrollingIndicator;

/**
 * Dots adapter observer
 */
public final class PagerAdapterObserver extends q0_2 {
    public final ForceUpdateListener controller;
    public final PagerScrollingIndicator indicator;

    public PagerAdapterObserver(ForceUpdateListener controller, PagerScrollingIndicator indicator) {
        this.controller = controller;
        this.indicator = indicator;
    }

    @Override
    public final void a() {
        // The controller's adapter field is cast to o0_2 to read the item count, and the dot count
        // is set before refresh is called.
        o0_2 adapter = (o0_2)this.controller.adapter;
        int dots = adapter.getItemCount();
        this.indicator.setDotCount(dots);
        this.controller.refresh();
    }

    /**
     * Like b, d and e below, this ignores the range and payload arguments and recounts everything.
     */
    @Override
    public final void c(int positionStart, int itemCount) {
        this.a();
    }

    @Override
    public final void b(int positionStart, int itemCount, Object payload) {
        this.a();
    }

    @Override
    public final void d(int positionStart, int itemCount) {
        this.a();
    }

    @Override
    public final void e(int positionStart, int itemCount) {
        this.a();
    }
}
