/*
 * Looks up each view of one booking history row by id, once, in the constructor, and keeps it in a
 * field for the adapter's binding code. Every lookup is checked for null, so a layout missing any
 * of these ids fails with an exception while the holder is being built. A view of the wrong type
 * fails its cast. The constructor then attaches two ArrowToggleListener instances. A click on the
 * row's constraint layout always expands the food and beverage panel, and a click on the up arrow
 * always collapses it. The getters return a field, or throw an uninitialized-property exception
 * naming the layout id.
 */
package app.myaccount.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.wang.avi.AVLoadingIndicatorView;

import kotlin.jvm.internal.Intrinsics;

public final class BookingViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView cinemaName;
    public final TextView time;
    public final TextView seats;
    public final TextView notes;
    public final TextView totalAmount;
    public final TextView orderId;
    public final TextView date;
    /**
     * Nested list of the order's food and beverage items, inside the collapsible panel.
     */
    public final RecyclerView fnbItems;
    /**
     * Collapsible panel. Its visibility is the only record of whether it is open, and
     * ArrowToggleListener reads and sets it.
     */
    public final LinearLayout fnbDetail;
    /**
     * Tapping this image collapses the panel, because it gets a mode 1 listener.
     */
    public final ImageView upArrow;
    public final ImageView image;
    /**
     * Arrow image that ArrowToggleListener reloads through Glide with the up or down drawable on
     * each click.
     */
    public final ImageView bottomNotch;
    /**
     * Loading spinner view from the AVLoadingIndicatorView library.
     */
    public final AVLoadingIndicatorView loader;
    public final TextView movieName;
    public final TextView typeText;
    /**
     * Bound from R.id.view2 and kept as a plain View, with no cast.
     */
    public final View divider;
    public final LinearLayout promoLayout;
    public final TextView promoNo;
    public final TextView promoAmount;
    public final TextView totalDiscount;
    public final LinearLayout totalDiscountLayout;
    public final LinearLayout subTotalLayout;
    public final TextView subTotalAmount;
    /**
     * Bound from the layout id viewDisount, spelled as it is in the layout, and kept as a plain
     * View.
     */
    public final View discountView;
    /**
     * The reward block is a RelativeLayout, unlike the other grouped sections, which are
     * LinearLayouts.
     */
    public final RelativeLayout rewardLayout;
    public final LinearLayout paidLayout;
    public final TextView rewardNo;
    public final TextView rewardAmount;
    public final ImageView rewardIcon;

    /**
     * The adapter is used only to hand to the two click listeners, which later read its context.
     */
    public BookingViewHolder2(OrderHistoryAdapter2 adapter, View itemView) {
        super(itemView);
        // Every lookup below follows the same pattern: find by id, throw if the id is missing,
        // then cast to the field's type.
        View findViewById = itemView.findViewById(R.id.tvCinemaName);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.cinemaName = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tvTime);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.time = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.tvSeats);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.seats = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.tvNotes);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.notes = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.tvTotalAmnt);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.totalAmount = (TextView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.tvOrderId);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.orderId = (TextView) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.tvDate);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.date = (TextView) findViewById7;
        View findViewById8 = itemView.findViewById(R.id.rvFandBItems);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.fnbItems = (RecyclerView) findViewById8;
        View findViewById9 = itemView.findViewById(R.id.llfnbDetail);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.fnbDetail = (LinearLayout) findViewById9;
        View findViewById10 = itemView.findViewById(R.id.ivUpArrow);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.upArrow = (ImageView) findViewById10;
        View findViewById11 = itemView.findViewById(R.id.ivImg);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.image = (ImageView) findViewById11;
        View findViewById12 = itemView.findViewById(R.id.ivBottomNotch);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.bottomNotch = (ImageView) findViewById12;
        View findViewById13 = itemView.findViewById(R.id.loader);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
        this.loader = (AVLoadingIndicatorView) findViewById13;
        View findViewById14 = itemView.findViewById(R.id.tvMovieName);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(...)");
        this.movieName = (TextView) findViewById14;
        View findViewById15 = itemView.findViewById(R.id.tv_type);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(...)");
        this.typeText = (TextView) findViewById15;
        View findViewById16 = itemView.findViewById(R.id.iv_type);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(...)");
        // The type icon is checked and cast but kept only in a local, so code outside this
        // constructor cannot reach it through the holder.
        ImageView typeIcon = (ImageView) findViewById16;
        View findViewById17 = itemView.findViewById(R.id.view2);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "findViewById(...)");
        this.divider = findViewById17;
        View findViewById18 = itemView.findViewById(R.id.llPromocode);
        Intrinsics.checkNotNullExpressionValue(findViewById18, "findViewById(...)");
        this.promoLayout = (LinearLayout) findViewById18;
        View findViewById19 = itemView.findViewById(R.id.tvPromoNo);
        Intrinsics.checkNotNullExpressionValue(findViewById19, "findViewById(...)");
        this.promoNo = (TextView) findViewById19;
        View findViewById20 = itemView.findViewById(R.id.tvPromoAmt);
        Intrinsics.checkNotNullExpressionValue(findViewById20, "findViewById(...)");
        this.promoAmount = (TextView) findViewById20;
        View findViewById21 = itemView.findViewById(R.id.tvTotalDiscount);
        Intrinsics.checkNotNullExpressionValue(findViewById21, "findViewById(...)");
        this.totalDiscount = (TextView) findViewById21;
        View findViewById22 = itemView.findViewById(R.id.llTotalDiscount);
        Intrinsics.checkNotNullExpressionValue(findViewById22, "findViewById(...)");
        this.totalDiscountLayout = (LinearLayout) findViewById22;
        View findViewById23 = itemView.findViewById(R.id.llSubTotal);
        Intrinsics.checkNotNullExpressionValue(findViewById23, "findViewById(...)");
        this.subTotalLayout = (LinearLayout) findViewById23;
        View findViewById24 = itemView.findViewById(R.id.tvSubTotalAmnt);
        Intrinsics.checkNotNullExpressionValue(findViewById24, "findViewById(...)");
        this.subTotalAmount = (TextView) findViewById24;
        View findViewById25 = itemView.findViewById(R.id.viewDisount);
        Intrinsics.checkNotNullExpressionValue(findViewById25, "findViewById(...)");
        this.discountView = findViewById25;
        View findViewById26 = itemView.findViewById(R.id.rrReward);
        Intrinsics.checkNotNullExpressionValue(findViewById26, "findViewById(...)");
        this.rewardLayout = (RelativeLayout) findViewById26;
        View findViewById27 = itemView.findViewById(R.id.llPaid);
        Intrinsics.checkNotNullExpressionValue(findViewById27, "findViewById(...)");
        this.paidLayout = (LinearLayout) findViewById27;
        View findViewById28 = itemView.findViewById(R.id.tvRewardNo);
        Intrinsics.checkNotNullExpressionValue(findViewById28, "findViewById(...)");
        this.rewardNo = (TextView) findViewById28;
        View findViewById29 = itemView.findViewById(R.id.tvRewardNoAmt);
        Intrinsics.checkNotNullExpressionValue(findViewById29, "findViewById(...)");
        this.rewardAmount = (TextView) findViewById29;
        View findViewById30 = itemView.findViewById(R.id.ivReward);
        Intrinsics.checkNotNullExpressionValue(findViewById30, "findViewById(...)");
        this.rewardIcon = (ImageView) findViewById30;
        // The row's root constraint layout is looked up only to attach a click listener and is not
        // stored.
        View findViewById31 = itemView.findViewById(R.id.constraintLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById31, "findViewById(...)");
        ((ConstraintLayout) findViewById31).setOnClickListener(new ArrowToggleListener(0, this, adapter));
        ImageView imageView = this.upArrow;
        if (imageView != null) {
            imageView.setOnClickListener(new ArrowToggleListener(1, this, adapter));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivUpArrow");
            throw null;
        }
    }

    /**
     * Called by ArrowToggleListener on every click to get the arrow image to reload.
     */
    public final ImageView getBottomNotch() {
        ImageView imageView = this.bottomNotch;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivBottomNotch");
        throw null;
    }

    /**
     * Called by ArrowToggleListener to read and set the panel's visibility.
     */
    public final LinearLayout getFnbDetail() {
        LinearLayout linearLayout = this.fnbDetail;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("llfnbDetail");
        throw null;
    }

    /**
     * Returns the discount view. If it were null, the exception would name its layout id.
     */
    public final View getDiscountView() {
        View view = this.discountView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewDisount");
        throw null;
    }
}
