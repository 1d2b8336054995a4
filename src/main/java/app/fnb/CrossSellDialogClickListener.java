/*
 * Dispatches clicks on the last-chance cross-sell screen to LastChanceFragment, picking the action
 * from the kind code fixed at construction. Kinds 0 and 1 open the order summary dialog, kinds 2
 * and 3 proceed to checkout, and every other value dismisses the fragment's dialogAddSize.
 */
package app.fnb;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CrossSellDialogClickListener implements View.OnClickListener {
    /**
     * Read on every click; any value outside 0 to 3, negative ones included, falls to the dismiss
     * branch.
     */
    public final int kind;
    public final LastChanceFragment fragment;

    public CrossSellDialogClickListener(LastChanceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = LastChanceFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.showOrderSummaryDialog();
                return;
            case 1:
                int i2 = LastChanceFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.showOrderSummaryDialog();
                return;
            case 2:
                int i3 = LastChanceFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.proceedToCheckout();
                return;
            case 3:
                int i4 = LastChanceFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.proceedToCheckout();
                return;
            default:
                int i5 = LastChanceFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The dialog is read from the fragment at click time, so if dialogAddSize was
                // never assigned, the click throws an uninitialized-property exception instead of
                // doing nothing.
                Dialog dialog = this.fragment.dialogAddSize;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogAddSize");
                    throw null;
                }
        }
    }
}
