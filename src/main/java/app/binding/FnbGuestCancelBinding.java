/*
 * Inflates the guest food-order cancellation layout and binds twenty views in the private
 * constructor with plain findViewById. An id absent from the layout leaves its field null rather
 * than failing. inflate is the only way to build an instance, and getRoot returns the
 * ConstraintLayout for the caller to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import com.wang.avi.AVLoadingIndicatorView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_fnb_guest_cancel (the guest food-order cancellation) under the names FnbGuestCancelActivity reads:
 * btnBack ivBackToolbar, btnCancel rrCancelBooking, btnCancelDenied rrReason, tvLink tvClickhere, tvType tv_type,
 * seatDivider view, llDiscount llPromocode, tvDiscountVoucher tvPromoNo, tvDiscountAmount tvPromoAmt; the others under their ids.
 */
public final class FnbGuestCancelBinding {
    public final ConstraintLayout root;
    public final TextView tvMovieName;
    public final TextView tvCinemaName;
    public final TextView tvSeats;
    public final View seatDivider;
    public final TextView tvOrderId;
    public final TextView tvTotalAmnt;
    public final TextView tvTime;
    public final TextView tvDate;
    public final RecyclerView rvFandBItems;
    public final ImageView ivImg;
    public final AVLoadingIndicatorView loader;
    public final LinearLayout llDiscount;
    public final TextView tvDiscountVoucher;
    public final TextView tvDiscountAmount;
    public final TextView tvLink;
    public final ImageView btnBack;
    public final RelativeLayout btnCancel;
    public final RelativeLayout btnCancelDenied;
    public final TextView tvType;
    public final TextView tvNotes;

    private FnbGuestCancelBinding(View v) {
        // The root cast runs first, so a layout whose root is not a ConstraintLayout throws
        // ClassCastException before any lookup.
        this.root = (ConstraintLayout) v;
        // Each result is cast to its field type at assignment. Changing a view's class in the
        // layout without changing the field therefore throws ClassCastException here.
        this.tvMovieName = v.findViewById(R.id.tvMovieName);
        this.tvCinemaName = v.findViewById(R.id.tvCinemaName);
        this.tvSeats = v.findViewById(R.id.tvSeats);
        this.seatDivider = v.findViewById(R.id.view);
        this.tvOrderId = v.findViewById(R.id.tvOrderId);
        this.tvTotalAmnt = v.findViewById(R.id.tvTotalAmnt);
        this.tvTime = v.findViewById(R.id.tvTime);
        this.tvDate = v.findViewById(R.id.tvDate);
        this.rvFandBItems = v.findViewById(R.id.rvFandBItems);
        this.ivImg = v.findViewById(R.id.ivImg);
        this.loader = v.findViewById(R.id.loader);
        this.llDiscount = v.findViewById(R.id.llPromocode);
        this.tvDiscountVoucher = v.findViewById(R.id.tvPromoNo);
        this.tvDiscountAmount = v.findViewById(R.id.tvPromoAmt);
        this.tvLink = v.findViewById(R.id.tvClickhere);
        this.btnBack = v.findViewById(R.id.ivBackToolbar);
        // btnCancel and btnCancelDenied are typed RelativeLayout, so the views behind
        // R.id.rrCancelBooking and R.id.rrReason must stay RelativeLayout or a subclass in the
        // layout.
        this.btnCancel = v.findViewById(R.id.rrCancelBooking);
        this.btnCancelDenied = v.findViewById(R.id.rrReason);
        this.tvType = v.findViewById(R.id.tv_type);
        this.tvNotes = v.findViewById(R.id.tvNotes);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FnbGuestCancelBinding inflate(LayoutInflater inflater) {
        // The tree is built with no parent and is not attached, so the root's layout_ attributes
        // yield no layout params until the caller attaches it.
        return new FnbGuestCancelBinding(inflater.inflate(R.layout.activity_fnb_guest_cancel, null, false));
    }
}
