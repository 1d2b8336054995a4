/*
 * Holds the views of one booking-history ticket row, including its payment blocks and nested lists
 * for gifts, services, ticket types, vouchers and add-ons. The constructor only passes the item
 * view to RecyclerView.ViewHolder, so every field starts null and must be assigned by other code
 * before use. Six views have getters that check this and throw Kotlin's
 * UninitializedPropertyAccessException while the field is still null; the rest are read directly
 * as fields.
 */
package app.bookinghistory;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class TicketViewHolder2 extends RecyclerView.ViewHolder {
    public ConstraintLayout clBottom;
    public ImageView ivBottomNotch;
    public ImageView ivExperience;
    public ImageView ivLogo;
    public RelativeLayout rrGooglePay;
    public RelativeLayout rrGift;
    public RelativeLayout rrCredit;
    public RelativeLayout rrReward;
    public TextView tvDate;
    public TextView tvTime;
    public TextView tvTitle;
    public TextView tvScreen;
    public TextView tvSeats;
    public TextView tvTicketType;
    public TextView tvTotal;
    public TextView tvCreditCardNo;
    public TextView tvCreditCardNoAmt;
    public TextView tvRewardNo;
    public TextView tvRewardNoAmt;
    public TextView tvGooglePayNo;
    public TextView tvGooglePayNoAmt;
    public RelativeLayout ticketDetailsLayout;
    public RecyclerView rvGift;
    public RecyclerView rvServices;
    public RecyclerView rvTicketType;
    public RecyclerView rvVoucherType;
    public TextView tvBookingId;
    public TextView tvCancel;
    public RelativeLayout rrInfo;
    public RelativeLayout rrCancel;
    public TextView tvStatus;
    public ImageView ivCard;
    public ImageView ivReward;
    public ImageView ivGoogle;
    public RecyclerView rvAddOns;
    public RelativeLayout rrAction;
    public LinearLayout llActions;
    /**
     * ToggleDetailsClickListener passes this to loadPaymentInfo together with the other payment
     * views of the row.
     */
    public LinearLayout llPaid;

    /**
     * Returns the notch image whose arrow ToggleDetailsClickListener swaps between up and down; an
     * unset field throws instead of returning null.
     */
    public final ImageView getBottomNotch() {
        ImageView iv = this.ivBottomNotch;
        if (iv != null) {
            return iv;
        }
        // throwUninitializedPropertyAccessException always throws, so throw null is never reached
        // and only satisfies Java's rule that the method must end in a return or throw.
        Intrinsics.throwUninitializedPropertyAccessException("ivBottomNotch");
        throw null;
    }

    public final ImageView getExperience() {
        ImageView iv = this.ivExperience;
        if (iv != null) {
            return iv;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivExperience");
        throw null;
    }

    /**
     * The toggle listener reads this layout's visibility to choose between opening and closing;
     * note the exception message names rrTicketDetailsLayout, not the field.
     */
    public final RelativeLayout getTicketDetailsLayout() {
        RelativeLayout rr = this.ticketDetailsLayout;
        if (rr != null) {
            return rr;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rrTicketDetailsLayout");
        throw null;
    }

    public final RecyclerView getServices() {
        RecyclerView rv = this.rvServices;
        if (rv != null) {
            return rv;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvServices");
        throw null;
    }

    public final RecyclerView getTicketType() {
        RecyclerView rv = this.rvTicketType;
        if (rv != null) {
            return rv;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvTicketType");
        throw null;
    }

    public final RecyclerView getVoucherType() {
        RecyclerView rv = this.rvVoucherType;
        if (rv != null) {
            return rv;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvVoucherType");
        throw null;
    }

    public TicketViewHolder2(View itemView) {
        super(itemView);
    }
}
