/*
 * Holds the views of one booking card in the coming-up list as public mutable fields. The
 * constructor only passes the item view to RecyclerView.ViewHolder and assigns no field, so every
 * field stays null until outside code sets it. Seven fields have getters that return the view or
 * throw UninitializedPropertyAccessException naming the field. The rest are read directly, and
 * callers such as BookingCardClickListener make the same null check themselves.
 */
package app.bookinghistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BookingHistoryViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout clRoot;
    public TextView tvBookingDate;
    public RelativeLayout rrTopBar;
    public TextView tvOrderNo;
    public ImageView ivCinema;
    public TextView tvCinemaName;
    public TextView tvMovieTitle;
    public TextView tvMovieTime;
    public TextView tvSeatInfo;
    public TextView tvOrderStatus;
    public ImageView ivExpand;
    public RelativeLayout rrBottomBar;
    public TextView tvStatus;
    public RelativeLayout rrDetailsExtra;
    public ImageView ivCollapse;
    /**
     * Panel toggled by BookingCardClickListener; its visibility is the only record of whether the
     * card is open.
     */
    public RelativeLayout rrTicketDetailsLayout;
    public LinearLayout llTicketType;
    public RecyclerView rvTicketTypeList;
    public RelativeLayout rrServices;
    public RecyclerView rvServices;
    public LinearLayout llServices;
    public TextView tvTotalAmount;
    public LinearLayout llVoucher;
    public RecyclerView rvVoucherType;
    public TextView tvOrderAmount;
    public TextView tvAmountPaid;
    /**
     * Every payment view from here through tvGooglePayNo, except rrLoyalty, is handed to
     * bindPaymentInfo on each open; any one left null makes the open throw.
     */
    public LinearLayout llPaid;
    public RelativeLayout rrCredit;
    public RelativeLayout rrGift;
    public RecyclerView rvGift;
    public RelativeLayout rrReward;
    public RelativeLayout rrGooglePay;
    public RelativeLayout rrLoyalty;
    public ImageView ivCard;
    public TextView tvCreditCardNoAmt;
    public TextView tvCreditCardNo;
    public ImageView ivReward;
    public TextView tvRewardNoAmt;
    public TextView tvRewardNo;
    public ImageView ivGoogle;
    public TextView tvGooglePayNoAmt;
    public TextView tvGooglePayNo;
    /**
     * Shown or hidden on each open from the booking's allow-cancel flag, reached through
     * getCancelLayout.
     */
    public LinearLayout llCancel;
    public ImageView ivCreditCardIcon;
    public ImageView ivMoviePoster;
    public RecyclerView rvTicketType;
    public TextView tvTicketLabel;
    public TextView tvServicesLabel;
    public TextView tvVoucherLabel;
    /**
     * Receives the up or down arrow image through Glide as the panel opens or closes.
     */
    public ImageView ivBottomNotch;

    /**
     * Views are not looked up here; whoever creates the holder must set at least the fields the
     * click listeners read before the first click.
     */
    public BookingHistoryViewHolder(View view) {
        super(view);
    }

    /**
     * Each getter follows one pattern: it returns the field when set and otherwise throws
     * UninitializedPropertyAccessException with the field's name, so an unbound view throws
     * instead of returning null.
     */
    public final ImageView getBottomNotch() {
        ImageView imageView = this.ivBottomNotch;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivBottomNotch");
        throw null;
    }

    public final ImageView getCinema() {
        ImageView imageView = this.ivCinema;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivCinema");
        throw null;
    }

    public final LinearLayout getCancelLayout() {
        LinearLayout linearLayout = this.llCancel;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("llCancel");
        throw null;
    }

    public final RelativeLayout getTicketDetailsLayout() {
        RelativeLayout relativeLayout = this.rrTicketDetailsLayout;
        if (relativeLayout != null) {
            return relativeLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rrTicketDetailsLayout");
        throw null;
    }

    public final RecyclerView getServices() {
        RecyclerView recyclerView = this.rvServices;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvServices");
        throw null;
    }

    public final RecyclerView getTicketTypes() {
        RecyclerView recyclerView = this.rvTicketType;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvTicketType");
        throw null;
    }

    public final RecyclerView getVoucherTypes() {
        RecyclerView recyclerView = this.rvVoucherType;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvVoucherType");
        throw null;
    }
}
