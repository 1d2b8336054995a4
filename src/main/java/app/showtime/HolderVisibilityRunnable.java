/*
 * Runs on demand to switch a single TheatreViewHolder row from its loading state to its location
 * state. Whatever mode is given, the run hides the row's loader and shows its location icon.
 */
package app.showtime;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HolderVisibilityRunnable implements Runnable {
    public final int mode;
    public final TheatreViewHolder holder;

    public HolderVisibilityRunnable(TheatreViewHolder theatreViewHolder, int n) {
        this.mode = n;
        this.holder = theatreViewHolder;
    }

    @Override
    public final void run() {
        TheatreViewHolder theatreViewHolder = this.holder;
        // The mode only picks a switch branch. Case 0 and the default branch make the same two
        // visibility changes, so no mode value changes the outcome.
        switch (this.mode) {
            default: {
                Intrinsics.checkNotNullParameter(theatreViewHolder, "$holder");
                theatreViewHolder.loader.setVisibility(View.GONE);
                theatreViewHolder.locationIcon.setVisibility(View.VISIBLE);
                break;
            }
            case 0:
                Intrinsics.checkNotNullParameter(theatreViewHolder, "$holder");
                theatreViewHolder.loader.setVisibility(View.GONE);
                theatreViewHolder.locationIcon.setVisibility(View.VISIBLE);
        }
    }
}
