package app.myaccount.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 shows the left icon; any other value shows the right icon.
 */
public final class VisibilityRunnable implements Runnable {

    public final int action;
    public final ItemViewHolder holder;

    /**
     * Both variants hide the detail layout (8 is View.GONE) and show one icon (0 is View.VISIBLE).
     * Neither hides the opposite icon.
     */
    private static final void showLeftIcon(ItemViewHolder itemViewHolder) {
        Intrinsics.checkNotNullParameter(itemViewHolder, "$holder");
        itemViewHolder.detailLayout.setVisibility(8);
        itemViewHolder.leftIcon.setVisibility(0);
    }

    private static final void showRightIcon(ItemViewHolder itemViewHolder) {
        Intrinsics.checkNotNullParameter(itemViewHolder, "$holder");
        itemViewHolder.detailLayout.setVisibility(8);
        itemViewHolder.rightIcon.setVisibility(0);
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

    public VisibilityRunnable(ItemViewHolder itemViewHolder, int action) {
        this.action = action;
        this.holder = itemViewHolder;
    }
}
