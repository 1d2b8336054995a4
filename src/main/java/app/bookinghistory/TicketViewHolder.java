/*
 * Holds references to the views of one ticket row for a RecyclerView, including three nested
 * RecyclerViews. The constructor assigns none of these fields, so they stay null until code
 * outside this class sets them. Six of them are reached through getters that fail loudly when the
 * field is unset.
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

public final class TicketViewHolder extends RecyclerView.ViewHolder {
    /**
     * Every field is public and mutable; fields without a getter below, such as llCancel, are read
     * directly and may still be null.
     */
    public RelativeLayout actionBar;
    public ConstraintLayout container;
    public ImageView imgQrCode;
    public ImageView ivCinema;
    public ImageView ivTicketType;
    public RecyclerView rvServices;
    public RecyclerView rvTicketType;
    public RecyclerView rvVoucherType;
    public LinearLayout rrActionRows;
    public LinearLayout rrActionSmall;
    public RelativeLayout rrBtTicketContainer;
    public RelativeLayout rrCancelTicketContainer;
    public RelativeLayout rrCodeContainer;
    public RelativeLayout rrQrTicketContainer;
    public LinearLayout llCancel;
    public RelativeLayout rrServiceContainer;
    public RelativeLayout rrTicketDetailsLayout;
    public TextView tvActionTitle;
    public TextView actionTitleSmall;
    public TextView tvAmmenityList;
    public TextView tvCineDate;
    public TextView tvTicketConvenience;
    public TextView tvCineTime;
    public TextView tvCode;
    public TextView tvDownload;
    public TextView tvLanguage;
    public TextView tvMovie;
    public TextView tvScreenName;
    public TextView tvSeat;
    public TextView tvSeatLabel;
    public TextView tvTotalPrice;
    /**
     * vTop is a plain View. Of the three notch and poster images, only ivBottomNotch has a guarded
     * getter.
     */
    public View vTop;
    public ImageView ivBottomNotch;
    public ImageView ivTopNotch;
    public ImageView ivMoviePoster;
    public RelativeLayout rrQrContainer;
    public RelativeLayout rrVoucherContainer;
    public RelativeLayout rrDownloadContainer;

    /**
     * All six getters share one pattern: return the field if it is set, otherwise throw
     * UninitializedPropertyAccessException naming the field. A missing binding therefore fails at
     * first use with the field's name, instead of with a later NullPointerException.
     */
    public final ImageView getIvBottomNotch() {
        ImageView imageView = this.ivBottomNotch;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivBottomNotch");
        throw null;
    }

    public final ImageView getIvCinema() {
        ImageView imageView = this.ivCinema;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivCinema");
        throw null;
    }

    public final RelativeLayout getRrTicketDetailsLayout() {
        RelativeLayout relativeLayout = this.rrTicketDetailsLayout;
        if (relativeLayout != null) {
            return relativeLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rrTicketDetailsLayout");
        throw null;
    }

    public final RecyclerView getRvServices() {
        RecyclerView recyclerView = this.rvServices;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvServices");
        throw null;
    }

    public final RecyclerView getRvTicketType() {
        RecyclerView recyclerView = this.rvTicketType;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvTicketType");
        throw null;
    }

    public final RecyclerView getRvVoucherType() {
        RecyclerView recyclerView = this.rvVoucherType;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvVoucherType");
        throw null;
    }

    /**
     * Passes the row view to RecyclerView.ViewHolder, which keeps it as itemView; no child views
     * are looked up here.
     */
    public TicketViewHolder(View view) {
        super(view);
    }
}
