/*
 * Updates a pager dot indicator as the list scrolls. Every scroll step calls the controller's
 * refresh. When scrolling settles to idle, it resets the dot count to the adapter's item count. It
 * highlights the controller's current position only if that position is not -1 and falls below the
 * item count.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.o0_2;

import com.zoho.commons.PagerScrollingIndicator;

public final class PagerScrollListener extends e1_2 {
    public final ForceUpdateListener controller;
    public final PagerScrollingIndicator indicator;

    public PagerScrollListener(ForceUpdateListener controller, PagerScrollingIndicator indicator) {
        this.controller = controller;
        this.indicator = indicator;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // getCurrentPosition is called twice, and -1 from either call leaves the indicator
            // untouched.
            if (this.controller.getCurrentPosition() != -1) {
                int currentPosition = this.controller.getCurrentPosition();
                if (currentPosition != -1) {
                    o0_2 adapter = (o0_2) this.controller.adapter;
                    int dots = adapter.getItemCount();
                    this.indicator.setDotCount(dots);
                    // A position past the last item is skipped; e.g. position 5 with 5 items
                    // updates the dot count but keeps the old highlight.
                    if (currentPosition < ((o0_2) this.controller.adapter).getItemCount()) {
                        this.indicator.setCurrentPosition(currentPosition);
                    }

                    return;
                }

            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Runs for every scroll delta, whatever its direction or size.
        this.controller.refresh();
    }
}
