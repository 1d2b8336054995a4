/*
 * Click handler for the QR booking dialog's buttons, holding that dialog and the owning adapter.
 * The constructor's parameter order fixes the action: adapter first gives action 0, which opens
 * the food order history screen from the adapter's context and then dismisses the dialog; dialog
 * first gives action 1, which dismisses the dialog and resets screen brightness.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zentenia.marcus.theatres.myaccount.FoodOrderHistoryFragment;

import app.ui4.BrightnessManager;
import kotlin.jvm.internal.Intrinsics;

public final class FoodDialogClickListener implements View.OnClickListener {
    public final int action;

    public FoodDialogClickListener(final RecentBookingAdapter adapter, final Dialog dialog) {
        this.action = 0;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    public FoodDialogClickListener(final Dialog dialog, final RecentBookingAdapter adapter) {
        this.action = 1;
        this.dialog = dialog;
        this.adapter = adapter;
    }
    public final Dialog dialog; public final RecentBookingAdapter adapter;

    @Override
    public final void onClick(final View v) {
        // Null checks fail fast for both fields, and the adapter's context must be set; case 0
        // dismisses the dialog after starting the screen, while case 1 dismisses it before
        // resetting brightness.
        final int action = this.action;
        final RecentBookingAdapter adapter = this.adapter;
        final Dialog dialog = this.dialog;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                final Context context = adapter.context;
                Intrinsics.checkNotNull(context);
                context.startActivity(new Intent(context, FoodOrderHistoryFragment.class));
                dialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                dialog.dismiss();
                final Context context = adapter.context;
                Intrinsics.checkNotNull(context);
                BrightnessManager.resetBrightness(context);
            }
        }
    }
}
