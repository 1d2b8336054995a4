/*
 * Runs one of three actions for a guest food-and-beverage order, chosen by actionType. Type 0
 * opens a full-screen cancel confirmation popup whose Yes button gets an FnbCancelActionListener
 * carrying the order's ids, the activity and the popup itself, so confirming sends the
 * cancellation and closes the popup. Type 1 shows the order's expiry message and any other type
 * shows its cancel-denied reason, both through the activity's confirm dialog together with the
 * item's two custom messages.
 */
package app.booking.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.booking.dialogs.CancelClickListener;
import app.clicks2.ClickDispatcher;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.FnbGuest;
import com.zentenia.marcus.theatres.myaccount.managebooking.FnbGuestCancelActivity;

public final class FnbGuestActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final FnbGuestCancelActivity activity;
    public final FnbGuest item;

    public FnbGuestActionClickListener(FnbGuestCancelActivity activity, FnbGuest item, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        FnbGuest item = this.item;
        FnbGuestCancelActivity activity = this.activity;
        switch (this.actionType) {
            case 0:
                // Ask for confirmation before cancelling the order.
                activity.getClass();
                // The ids are read from the item when the popup opens and are handed to the Yes
                // listener below.
                String orderId = item.getOrderId();
                String alohaCustomerId = item.getAloha_customer_id();
                // The theatre code sent with the cancellation is the id of the item's theatre
                // info.
                String theatre_code = item.getTheatreInfo().getId();
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.cancel_popup);
                Window window = dialog.getWindow();
                // The popup fills the screen. Together with the transparent
                // background set next, only the layout's own content shows.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                Window window2 = dialog.getWindow();
                window2.setBackgroundDrawable(new ColorDrawable(0));
                View closeView = dialog.findViewById(R.id.ivClose);
                ImageView imageView = (ImageView) closeView;
                View noView = dialog.findViewById(R.id.rlNo);
                RelativeLayout relativeLayout = (RelativeLayout) noView;
                View yesView = dialog.findViewById(R.id.btnYes);
                Button button = (Button) yesView;
                View refundView = dialog.findViewById(R.id.tvRefund);
                TextView textView = (TextView) refundView;
                // OR-ing 8 into the current paint flags sets that bit while keeping every flag the
                // view already had.
                textView.setPaintFlags(textView.getPaintFlags() | 8);
                imageView.setOnClickListener(new CancelClickListener(dialog, 27));
                textView.setOnClickListener(new ClickDispatcher(19, activity, dialog));
                // Only the Yes button triggers the cancellation request; the close icon, the No
                // area and the refund text each get a different listener.
                button.setOnClickListener(new FnbCancelActionListener(orderId, theatre_code, alohaCustomerId, activity, dialog));
                relativeLayout.setOnClickListener(new CancelClickListener(dialog, 28));
                dialog.show();
                return;
            case 1:
                activity.getClass();
                activity.showConfirmDialog(item.getExpired_message(), item.getCustom_message1(), item.getCustom_message2());
                return;
            // Every action type other than 0 and 1 lands here.
            default:
                activity.getClass();
                activity.showConfirmDialog(item.getCancel_denied_reason(), item.getCustom_message1(), item.getCustom_message2());
                return;
        }
    }
}
