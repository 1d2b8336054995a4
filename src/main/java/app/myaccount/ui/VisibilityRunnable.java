/*
 * Runs one of two fixed visibility changes on an ItemViewHolder, chosen by the action code when
 * run is called. 0 shows the left icon, and any other value shows the right one.
 */
package app.myaccount.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityRunnable implements Runnable {

    /**
     * Only 0 is special; every other value takes the right-icon path.
     */
    public final int action;
    public final ItemViewHolder holder;

    /**
     * Both variants hide the detail layout and show one icon.
     * Neither hides the opposite icon.
     */
    private static final void showLeftIcon(ItemViewHolder itemViewHolder) {
        Intrinsics.checkNotNullParameter(itemViewHolder, "$holder");
        itemViewHolder.detailLayout.setVisibility(View.GONE);
        itemViewHolder.leftIcon.setVisibility(View.VISIBLE);
    }

    private static final void showRightIcon(ItemViewHolder itemViewHolder) {
        Intrinsics.checkNotNullParameter(itemViewHolder, "$holder");
        itemViewHolder.detailLayout.setVisibility(View.GONE);
        itemViewHolder.rightIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                showLeftIcon(this.holder);
                return;
            default:
                showRightIcon(this.holder);
                return;
        }
    }

    /**
     * Argument order is holder then action. The holder's detailLayout, leftIcon and rightIcon must
     * be non-null when run executes, or setVisibility throws NullPointerException.
     */
    public VisibilityRunnable(ItemViewHolder itemViewHolder, int action) {
        this.action = action;
        this.holder = itemViewHolder;
    }
}
