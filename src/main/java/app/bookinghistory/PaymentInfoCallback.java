/*
 * Receives the reply to a booking's payment-info request and fills the card's payment rows from
 * it. Both callbacks first dismiss the shared ProgressDialogHolder dialog if it is showing. A
 * successful HTTP reply with STATUS true turns on the gift list and the credit-card, loyalty and
 * external rows whose data is present. STATUS false shows the server's message, while an HTTP
 * error or a network failure shows the internal-server-error string in an alert. The views come in
 * through the constructor and are only written, never read.
 */
package app.bookinghistory;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.PaymentInfoRes;

import progress.ProgressDialogHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import dialogs.DialogBuilder;

public final class PaymentInfoCallback implements Callback {
    public final Context context;
    public final RelativeLayout creditCardLayout;
    public final TextView creditCardNumber;
    public final TextView creditCardAmount;
    public final ImageView creditCardIcon;
    public final RelativeLayout externalLayout;
    public final TextView externalNumber;
    public final TextView externalAmount;
    public final ImageView externalIcon;
    public final RelativeLayout giftsLayout;
    public final RecyclerView giftsList;
    public final ComingUpAdapter owner;
    public final RelativeLayout loyaltyLayout;
    public final TextView loyaltyNumber;
    public final TextView loyaltyAmount;
    public final ImageView loyaltyIcon;
    /**
     * Hidden when the reply carries no payment of any kind.
     */
    public final LinearLayout paidLayout;

    /**
     * Parameter order differs from field order: gift views and the adapter come first, then the
     * credit-card, loyalty and external groups, each as layout, icon, number and amount, and the
     * paid layout last.
     */
    public PaymentInfoCallback(Context context, RelativeLayout relativeLayout, RecyclerView recyclerView, ComingUpAdapter imageAdapter, RelativeLayout relativeLayout2, ImageView imageView, TextView textView, TextView textView2, RelativeLayout relativeLayout3, ImageView imageView2, TextView textView3, TextView textView4, RelativeLayout relativeLayout4, ImageView imageView3, TextView textView5, TextView textView6, LinearLayout linearLayout) {
        this.context = context;
        this.giftsLayout = relativeLayout;
        this.giftsList = recyclerView;
        this.owner = imageAdapter;
        this.creditCardLayout = relativeLayout2;
        this.creditCardIcon = imageView;
        this.creditCardNumber = textView;
        this.creditCardAmount = textView2;
        this.loyaltyLayout = relativeLayout3;
        this.loyaltyIcon = imageView2;
        this.loyaltyNumber = textView3;
        this.loyaltyAmount = textView4;
        this.externalLayout = relativeLayout4;
        this.externalIcon = imageView3;
        this.externalNumber = textView5;
        this.externalAmount = textView6;
        this.paidLayout = linearLayout;
    }

    @Override
    public final void onFailure(Call apiCall, Throwable th) {
        Throwable th2;
        try {
            // A failure while dismissing is only printed, so the error alert below still shows.
            Dialog dialog = ProgressDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog shownDialog = ProgressDialogHolder.dialog;
                Intrinsics.checkNotNull(shownDialog);
                shownDialog.dismiss();
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception th3) {
                th2 = th3;
                th2.printStackTrace();
                return;
            }
        }
        try {
            Context context = this.context;
            String string = context.getString(R.string.ohinternalservererror);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Shown for any transport failure, whatever the throwable; an exception while building
            // or showing it is printed.
            DialogBuilder.create(context, string, null, DialogAction.OK_ALERT_9).show();
            return;
        } catch (Exception th4) {
            th2 = th4;
        }
        th2.printStackTrace();
    }

    @Override
    public final void onResponse(Call apiCall, Response apiResponse) {
        try {
            Dialog dialog = ProgressDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog shownDialog = ProgressDialogHolder.dialog;
                Intrinsics.checkNotNull(shownDialog);
                shownDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intrinsics.checkNotNull(apiResponse);
        // raw().isSuccessful() tests for an HTTP status from 200 to 299; the STATUS field below is
        // the server's own verdict inside that body.
        boolean successful = apiResponse.raw().isSuccessful();
        Context context = this.context;
        if (successful) {
            // A successful reply with no body fails this check and throws out of the callback.
            Intrinsics.checkNotNull(apiResponse.body());
            PaymentInfoRes paymentInfoRes = (PaymentInfoRes) apiResponse.body();
            if (!paymentInfoRes.getSTATUS()) {
                DialogBuilder.create(context, paymentInfoRes.getDATA().getMessage(), null, DialogAction.OK_ALERT_11).show();
                return;
            }
            // Nothing paid: for example, no gifts and null amounts for credit card, loyalty and
            // externals hide the whole paid section and stop here.
            if (paymentInfoRes.getDATA().getGifts().size() <= 0 && paymentInfoRes.getDATA().getCredit_cards().getAmount_paid() == null && paymentInfoRes.getDATA().getLoyalty().getAmount_paid() == null && paymentInfoRes.getDATA().getExternals().getAmount_paid() == null) {
                this.paidLayout.setVisibility(View.GONE);
                return;
            }
            // Each group below is checked on its own, so several rows can show at once. No row is
            // ever set GONE here, so a row with a null amount keeps its earlier visibility.
            if (paymentInfoRes.getDATA().getGifts().size() > 0) {
                this.giftsLayout.setVisibility(View.VISIBLE);
                this.giftsList.setHasFixedSize(true);
                // Vertical and not reversed; the adapter gets the owner's context, which must be
                // non-null for it to load gift icons.
                this.giftsList.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
                this.giftsList.setAdapter(new GiftCardAdapter2(paymentInfoRes.getDATA().getGifts(), this.owner.context));
            }
            if (paymentInfoRes.getDATA().getCredit_cards().getAmount_paid() != null) {
                this.creditCardLayout.setVisibility(View.VISIBLE);
                // An empty icon URL skips the load and leaves the icon's earlier image. Glide uses
                // the application context, so the request is not tied to one screen's lifecycle.
                if (paymentInfoRes.getDATA().getCredit_cards().getMob_payment_icon().length() > 0) {
                    Glide.with(this.owner.context.getApplicationContext()).load(paymentInfoRes.getDATA().getCredit_cards().getMob_payment_icon()).into(this.creditCardIcon);
                }
                this.creditCardNumber.setText(paymentInfoRes.getDATA().getCredit_cards().getCard_number());
                this.creditCardAmount.setText(paymentInfoRes.getDATA().getCredit_cards().getAmount_paid());
            }
            // Same rule for loyalty: a non-null amount shows the row even when the number or icon
            // is empty.
            if (paymentInfoRes.getDATA().getLoyalty().getAmount_paid() != null) {
                this.loyaltyLayout.setVisibility(View.VISIBLE);
                if (paymentInfoRes.getDATA().getLoyalty().getMob_payment_icon().length() > 0) {
                    Glide.with(this.owner.context.getApplicationContext()).load(paymentInfoRes.getDATA().getLoyalty().getMob_payment_icon()).into(this.loyaltyIcon);
                }
                this.loyaltyNumber.setText(paymentInfoRes.getDATA().getLoyalty().getCard_number());
                this.loyaltyAmount.setText(paymentInfoRes.getDATA().getLoyalty().getAmount_paid());
            }
            if (paymentInfoRes.getDATA().getExternals().getAmount_paid() != null) {
                this.externalLayout.setVisibility(View.VISIBLE);
                if (paymentInfoRes.getDATA().getExternals().getMob_payment_icon().length() > 0) {
                    Glide.with(this.owner.context.getApplicationContext()).load(paymentInfoRes.getDATA().getExternals().getMob_payment_icon()).into(this.externalIcon);
                }
                this.externalNumber.setText(paymentInfoRes.getDATA().getExternals().getCard_number());
                this.externalAmount.setText(paymentInfoRes.getDATA().getExternals().getAmount_paid());
                return;
            }
            return;
        }
        // Reached for any HTTP status outside 200 to 299; it uses the same string as a network
        // failure but a different dialog action.
        String string = context.getString(R.string.ohinternalservererror);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        DialogBuilder.create(context, string, null, DialogAction.OK_ALERT_13).show();
    }
}
