/*
 * Handles the reply to a payment-info request for one booking and fills the payment section of a
 * ticket row. The constructor keeps the row's views and the adapter whose context is used for
 * image loading and the gift list. Retrofit then calls one of onFailure or onResponse. Both paths
 * first close the shared progress dialog held in ProgressDialogHolder. Then they either show an
 * error dialog or reveal the gift, credit card, loyalty and external payment blocks that have
 * data, hiding the whole paid area when none has.
 */
package app.bookinghistory;

import kotlin.jvm.internal.Intrinsics;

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

import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every field is final and set once in the constructor. Blocks are only ever switched to VISIBLE
 * here; llPaid is the one view this class hides.
 */
public final class PaymentInfoCallback2 implements Callback<PaymentInfoRes> {
    public final Context context;
    public final RelativeLayout rrGift;
    public final RecyclerView rvGift;
    /**
     * Used only for its context, which drives the Glide loads and the gift list's layout manager
     * and adapter; error dialogs use the separate context field.
     */
    public final LastSeenAdapter adapter;
    public final RelativeLayout rrCredit;
    public final ImageView ivCard;
    public final TextView tvCreditCardNo;
    public final TextView tvCreditCardNoAmt;
    public final RelativeLayout rrReward;
    public final ImageView ivReward;
    public final TextView tvRewardNo;
    public final TextView tvRewardNoAmt;
    public final RelativeLayout rrGooglePay;
    public final ImageView ivGoogle;
    public final TextView tvGooglePayNo;
    public final TextView tvGooglePayNoAmt;
    public final LinearLayout llPaid;

    public PaymentInfoCallback2(Context context, RelativeLayout rrGift, RecyclerView rvGift, LastSeenAdapter adapter, RelativeLayout rrCredit, ImageView ivCard, TextView tvCreditCardNo, TextView tvCreditCardNoAmt, RelativeLayout rrReward, ImageView ivReward, TextView tvRewardNo, TextView tvRewardNoAmt, RelativeLayout rrGooglePay, ImageView ivGoogle, TextView tvGooglePayNo, TextView tvGooglePayNoAmt, LinearLayout llPaid) {
        this.context = context;
        this.rrGift = rrGift;
        this.rvGift = rvGift;
        this.adapter = adapter;
        this.rrCredit = rrCredit;
        this.ivCard = ivCard;
        this.tvCreditCardNo = tvCreditCardNo;
        this.tvCreditCardNoAmt = tvCreditCardNoAmt;
        this.rrReward = rrReward;
        this.ivReward = ivReward;
        this.tvRewardNo = tvRewardNo;
        this.tvRewardNoAmt = tvRewardNoAmt;
        this.rrGooglePay = rrGooglePay;
        this.ivGoogle = ivGoogle;
        this.tvGooglePayNo = tvGooglePayNo;
        this.tvGooglePayNoAmt = tvGooglePayNoAmt;
        this.llPaid = llPaid;
    }

    @Override
    public final void onFailure(Call<PaymentInfoRes> call, Throwable t) {
        // Closing the dialog is wrapped so any exception from it is printed and swallowed, letting
        // the error alert below still appear.
        try {
            if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing()) {
                ProgressDialogHolder.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every failure Retrofit reports here ends in the same generic internal-server-error
        // alert.
        DialogBuilder.build(this.context, this.context.getString(R.string.ohinternalservererror), null, DialogAction.OK_ALERT_17).show();
    }

    @Override
    public final void onResponse(Call<PaymentInfoRes> call, Response<PaymentInfoRes> response) {
        try {
            if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing()) {
                ProgressDialogHolder.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // checkNotNull throws a NullPointerException for a null response before anything is read
        // from it.
        Intrinsics.checkNotNull(response);
        if (response.isSuccessful()) {
            // body() is read only for 2xx responses; a null body stops at the next check with a
            // NullPointerException.
            Object obj = response.body();
            Intrinsics.checkNotNull(obj);
            PaymentInfoRes res = (PaymentInfoRes) obj;
            // A false STATUS skips all layout work and shows DATA's own message in the dialog
            // further down.
            if (res.getSTATUS()) {
                // The paid area is kept if any source has something: a non-empty gift list, or a
                // non-null amount_paid for credit card, loyalty or externals. For example, no
                // gifts, credit amount "12.50" and the other two amounts null shows only the
                // credit block; no gifts and all three amounts null falls through to the GONE
                // below.
                if (res.getDATA().getGifts().size() > 0 || res.getDATA().getCredit_cards().getAmount_paid() != null || res.getDATA().getLoyalty().getAmount_paid() != null || res.getDATA().getExternals().getAmount_paid() != null) {
                    if (res.getDATA().getGifts().size() > 0) {
                        this.rrGift.setVisibility(View.VISIBLE);
                        this.rvGift.setHasFixedSize(true);
                        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed, so gifts
                        // are listed top to bottom.
                        this.rvGift.setLayoutManager(new LinearLayoutManager(this.adapter.context, 1, false));
                        this.rvGift.setAdapter(new GiftCardAdapter2(res.getDATA().getGifts(), this.adapter.context));
                    }
                    if (res.getDATA().getCredit_cards().getAmount_paid() != null) {
                        this.rrCredit.setVisibility(View.VISIBLE);
                        // An empty icon URL skips the Glide load and leaves whatever image ivCard
                        // already holds; the loyalty and external blocks repeat this check.
                        if (res.getDATA().getCredit_cards().getMob_payment_icon().length() > 0) {
                            Glide.with(this.adapter.context).load(res.getDATA().getCredit_cards().getMob_payment_icon()).into(this.ivCard);
                        }
                        String cardNumber = res.getDATA().getCredit_cards().getCard_number();
                        this.tvCreditCardNo.setText(cardNumber);
                        String amountPaid = res.getDATA().getCredit_cards().getAmount_paid();
                        this.tvCreditCardNoAmt.setText(amountPaid);
                    }
                    if (res.getDATA().getLoyalty().getAmount_paid() != null) {
                        this.rrReward.setVisibility(View.VISIBLE);
                        if (res.getDATA().getLoyalty().getMob_payment_icon().length() > 0) {
                            Glide.with(this.adapter.context).load(res.getDATA().getLoyalty().getMob_payment_icon()).into(this.ivReward);
                        }
                        String rewardNumber = res.getDATA().getLoyalty().getCard_number();
                        this.tvRewardNo.setText(rewardNumber);
                        String rewardAmount = res.getDATA().getLoyalty().getAmount_paid();
                        this.tvRewardNoAmt.setText(rewardAmount);
                    }
                    // External payment data goes into the views named rrGooglePay, ivGoogle,
                    // tvGooglePayNo and tvGooglePayNoAmt.
                    if (res.getDATA().getExternals().getAmount_paid() != null) {
                        this.rrGooglePay.setVisibility(View.VISIBLE);
                        if (res.getDATA().getExternals().getMob_payment_icon().length() > 0) {
                            Glide.with(this.adapter.context).load(res.getDATA().getExternals().getMob_payment_icon()).into(this.ivGoogle);
                        }
                        String externalNumber = res.getDATA().getExternals().getCard_number();
                        this.tvGooglePayNo.setText(externalNumber);
                        String externalAmount = res.getDATA().getExternals().getAmount_paid();
                        this.tvGooglePayNoAmt.setText(externalAmount);
                        return;
                    }
                    return;
                }
                // Reached only when every source is empty, so the paid area is removed from the
                // layout instead of showing blank blocks.
                this.llPaid.setVisibility(View.GONE);
                return;
            }
            DialogBuilder.build(this.context, res.getDATA().getMessage(), null, DialogAction.OK_ALERT_19).show();
            return;
        }
        // Non-2xx HTTP codes get the generic alert, with a different DialogAction than the failure
        // path.
        DialogBuilder.build(this.context, this.context.getString(R.string.ohinternalservererror), null, DialogAction.OK_ALERT_21).show();
    }
}
