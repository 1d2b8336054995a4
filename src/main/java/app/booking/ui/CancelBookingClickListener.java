/*
 * Handles clicks for one booking on the summary screen, with the behaviour chosen by an action id
 * fixed at construction. Ids 0 to 2 either set the title's accessibility description from the
 * movie title or open the QR screen with the booking's QR code. Id 3 builds a full-screen
 * confirmation popup whose Yes button is handed the order id. Any other id builds a
 * non-cancellable full-screen popup that shows the server's reasons why the booking cannot be
 * cancelled.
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

import app.adapter.ClickHandler;
import app.clicks2.ClickDispatcher;
import app.booking.dialogs.CancelClickListener;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.DATA;
import com.zentenia.marcus.theatres.myaccount.managebooking.BookingSummaryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CancelBookingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 1 and 2 behave the same, and any value above 3 or below 0
     * reaches the default branch.
     */
    public final int actionId;
    public final BookingSummaryActivity activity;
    /**
     * Its getters are read at tap time, not at construction, so each popup shows the booking's
     * state at the moment the user taps.
     */
    public final DATA booking;

    public CancelBookingClickListener(BookingSummaryActivity bookingSummaryActivity, DATA dATA, int n) {
        this.actionId = n;
        this.activity = bookingSummaryActivity;
        this.booking = dATA;
    }

    @Override
    public final void onClick(View view) {
        int n = this.actionId;
        DATA dATA = this.booking;
        BookingSummaryActivity bookingSummaryActivity = this.activity;
        switch (n) {
            case 0: {
                // A content description is what accessibility services announce for the title
                // view.
                bookingSummaryActivity.getBinding().movieTitleView.setContentDescription(dATA.getMovie_title());
                return;
            }
            case 1: {
                BookingSummaryActivity.openQrScreen(bookingSummaryActivity, dATA.getQrcode());
                return;
            }
            case 2: {
                BookingSummaryActivity.openQrScreen(bookingSummaryActivity, dATA.getQrcode());
                return;
            }
            case 3: {
                // asks the user to confirm the cancellation of this order
                String orderId = dATA.getOrder_id();
                // A new dialog is created and shown on each tap. Its context is the activity's own
                // activity field.
                Dialog dialog = new Dialog(bookingSummaryActivity.activity);
                dialog.setContentView(R.layout.cancel_popup);
                Window window = dialog.getWindow();
                // The dialog fills the screen.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                Window backgroundWindow = dialog.getWindow();
                // A ColorDrawable of 0 is fully transparent, so only the popup layout's own
                // content is drawn over the screen behind it.
                backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
                ImageView closeIcon = (ImageView) dialog.findViewById(R.id.ivClose);
                View noLayout = (RelativeLayout) dialog.findViewById(R.id.rlNo);
                View yesButton = (Button) dialog.findViewById(R.id.btnYes);
                TextView refundText = (TextView) dialog.findViewById(R.id.tvRefund);
                // underline
                refundText.setPaintFlags(refundText.getPaintFlags() | 8);
                // The close icon and the No area each get a CancelClickListener that holds this
                // dialog, told apart by ids 21 and 22.
                closeIcon.setOnClickListener(new CancelClickListener(dialog, 21));
                // The refund link gets id 18 together with both the activity and the dialog.
                refundText.setOnClickListener(new ClickDispatcher(18, bookingSummaryActivity, dialog));
                // Only the Yes button is handed the order id, read once when the popup is built;
                // ClickHandler id 8 also receives the activity and the dialog.
                yesButton.setOnClickListener(new ClickHandler(orderId, bookingSummaryActivity, dialog, 8));
                noLayout.setOnClickListener(new CancelClickListener(dialog, 22));
                dialog.show();
                return;
            }
            default: {
                // explains why the booking cannot be cancelled
                String cancelDeniedReason = dATA.getCancel_denied_reason();
                String customMessage1 = dATA.getCustom_message1();
                String customMessage2 = dATA.getCustom_message2();
                Dialog dialog = new Dialog(bookingSummaryActivity.activity);
                dialog.setContentView(R.layout.confirm_cancel_popup);
                Window window = dialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                Window backgroundWindow = dialog.getWindow();
                backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
                // Back and outside taps do not close this popup, so the close icon's listener is
                // the way out in either branch below.
                dialog.setCancelable(false);
                ImageView closeIcon = (ImageView) dialog.findViewById(R.id.ivClose);
                TextView headerText = (TextView) dialog.findViewById(R.id.tvHeader);
                TextView successText = (TextView) dialog.findViewById(R.id.tvSuccess);
                TextView message1Text = (TextView) dialog.findViewById(R.id.tvMessage1);
                TextView message2Text = (TextView) dialog.findViewById(R.id.tvMessage2);
                TextView fnbConfirmationText = (TextView) dialog.findViewById(R.id.tvFnbconfirmation);
                if (Intrinsics.areEqual("", "")) {
                    headerText.setVisibility(View.GONE);
                    closeIcon.setOnClickListener(new CancelClickListener(dialog, 23));
                } else {
                    headerText.setVisibility(View.VISIBLE);
                    headerText.setText("");
                    closeIcon.setOnClickListener(new BookingSummaryClickListener(bookingSummaryActivity, 2));
                }
                if (Intrinsics.areEqual("", "")) {
                    fnbConfirmationText.setVisibility(View.GONE);
                } else {
                    fnbConfirmationText.setVisibility(View.VISIBLE);
                    fnbConfirmationText.setText("");
                }
                successText.setText(cancelDeniedReason);
                message1Text.setText(customMessage1);
                message2Text.setText(customMessage2);
                // underline
                message2Text.setPaintFlags(message2Text.getPaintFlags() | 8);
                dialog.show();
                return;
            }
        }
    }
}
