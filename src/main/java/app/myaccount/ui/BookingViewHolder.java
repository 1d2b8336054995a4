package app.myaccount.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of one booking row. Every field starts as null and is assigned after
 * construction, since the constructor only hands the row view to the superclass.
 */
public final class BookingViewHolder extends RecyclerView.ViewHolder {
    public TextView tvSeats;
    public TextView tvBookingId;
    public TextView tvTotalAmount;
    public RecyclerView rvFnbItems;
    public ImageView ivMoviePoster;
    public ImageView ivQrCode;
    public LinearLayout llfnbDetail;
    public ConstraintLayout clTicket;
    public AVLoadingIndicatorView loader;
    public ImageView ivBottomNotch;
    public TextView tvFnbLabel;
    public TextView tvFnbTotal;
    public LinearLayout llTickets;
    public View viewDivider;
    public LinearLayout llConvenienceFee;
    public TextView tvTicketPrice;
    public TextView tvConvenienceFee;
    public TextView tvTax;
    public LinearLayout llTax;
    public LinearLayout llDiscount;
    public TextView tvDiscount;
    public View viewDisount;
    public LinearLayout llRewards;
    public RelativeLayout rlHeader;
    public TextView tvRewards;
    public TextView tvStatus;
    public ImageView ivStatus;
    public TextView tvMovieName;
    public TextView tvTheatreName;
    public TextView tvShowDate;
    public TextView tvShowTime;

    /**
     * Unlike direct field access, this getter never returns null: an unset field ends in an
     * exception, at the latest the NullPointerException thrown by throw null.
     */
    public final ImageView getBottomNotch() {
        ImageView imageView = ivBottomNotch;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivBottomNotch");
        throw null;
    }

    /**
     * Same check as getBottomNotch; the expand and collapse listeners reach the detail layout only
     * through this getter.
     */
    public final LinearLayout getDetailLayout() {
        LinearLayout linearLayout = llfnbDetail;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("llfnbDetail");
        throw null;
    }

    /**
     * Same check as getBottomNotch, applied to viewDisount.
     */
    public final View getDiscountView() {
        View view = viewDisount;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewDisount");
        throw null;
    }

    public BookingViewHolder(View view) {
        super(view);
    }
}
