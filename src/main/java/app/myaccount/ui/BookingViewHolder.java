/*
 * Holds the views of one booking row for a RecyclerView. The public view fields start null, and
 * nothing in this class assigns them. Three of them have getters that return the view or throw
 * Kotlin's UninitializedPropertyAccessException naming the field while it is still null.
 * BookingToggleListener goes through two of these getters for the detail layout and the bottom
 * notch.
 */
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

public final class BookingViewHolder extends RecyclerView.ViewHolder {
    public TextView tvCinemaName;
    public TextView tvTime;
    public TextView tvSeats;
    public TextView tvNotes;
    public TextView tvTotalAmnt;
    public TextView tvOrderId;
    public TextView tvDate;
    public RecyclerView seatsRecycler;
    public LinearLayout llfnbDetail;
    public ImageView ivUpArrow;
    public ImageView ivImg;
    public ImageView ivBottomNotch;
    public AVLoadingIndicatorView loader;
    public TextView tvMovieName;
    public LinearLayout llCancel;
    public ConstraintLayout constraintLayout;
    public TextView tv_type;
    public View view2;
    public LinearLayout llPromocode;
    public TextView tvPromoNo;
    public TextView tvPromoAmt;
    public TextView tvTotalDiscount;
    public LinearLayout llTotalDiscount;
    public LinearLayout llSubTotal;
    public TextView tvSubTotalAmnt;
    public View viewDisount;
    public RelativeLayout rrReward;
    public LinearLayout llPaid;
    public TextView tvRewardNo;
    public TextView tvRewardNoAmt;
    public ImageView ivReward;

    /**
     * Gives the image that Glide replaces when details open or close; it throws rather than
     * returning null if ivBottomNotch was never assigned.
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
     * Returns llfnbDetail, whose visibility is what the toggle listener reads as the row being
     * open or closed.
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
     * Applies the same unassigned-field guard to viewDisount.
     */
    public final View getDiscountView() {
        View view = viewDisount;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewDisount");
        throw null;
    }

    /**
     * Only passes the row view to RecyclerView.ViewHolder; every field above stays null until
     * assigned from outside.
     */
    public BookingViewHolder(View view) {
        super(view);
    }
}
