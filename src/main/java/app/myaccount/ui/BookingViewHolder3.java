/*
 * Keeps the views of one booking card in an order-history list, looked up once when the holder is
 * created so the adapter can fill them without searching again. Each lookup is null-checked at
 * once, so a layout that lacks one of the expected ids fails when the holder is built, not later
 * when it is bound. The constructor attaches two ToggleClickListener instances: a tap on the card
 * body shows the food-and-beverage panel and a tap on the arrow hides it, and both swap the notch
 * image. getFnbDetail and getBottomNotch are the accessors ToggleClickListener uses to change that
 * panel and image.
 */
package app.myaccount.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.wang.avi.AVLoadingIndicatorView;

import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView reuses a holder for different bookings, so the fnbDetail visibility left by an
 * earlier tap stays in place unless the adapter sets it again when binding.
 */
public final class BookingViewHolder3 extends RecyclerView.ViewHolder {

    public final TextView cinemaName;
    public final TextView time;
    public final TextView seats;
    public final TextView notes;
    public final TextView totalAmount;
    public final TextView orderId;
    public final TextView date;
    /**
     * Nested list for the order's food items; this holder sets neither its adapter nor its layout
     * manager.
     */
    public final RecyclerView fnbItemsList;
    /**
     * The panel's visibility is the only record of expanded or collapsed, since no separate flag
     * is kept; ToggleClickListener reads and writes it through getFnbDetail.
     */
    public final LinearLayout fnbDetail;
    /**
     * Collapse control: its click listener hides fnbDetail, and the arrow view itself is never
     * changed.
     */
    public final ImageView upArrow;
    public final ImageView image;
    /**
     * Image that ToggleClickListener reloads with the up or down arrow drawable to match
     * fnbDetail's visibility.
     */
    public final ImageView bottomNotch;
    /**
     * Loading indicator from the AVLoadingIndicatorView library; this holder neither shows nor
     * hides it.
     */
    public final AVLoadingIndicatorView loader;
    public final TextView type;
    public final ConstraintLayout constraintLayout;
    /**
     * Kept as a plain View with no cast, so any view type placed under that id is accepted.
     */
    public final View divider;
    /**
     * The promo, discount and subtotal rows each come as a container layout plus its text views,
     * so a whole row can be hidden through its container.
     */
    public final LinearLayout promoCodeLayout;
    public final TextView promoNo;
    public final TextView promoAmount;
    public final TextView totalDiscount;
    public final LinearLayout totalDiscountLayout;
    public final View discountDivider;
    public final LinearLayout subTotalLayout;
    public final TextView subTotalAmount;

    /**
     * adapter2 is not stored; it is only handed to the two listeners, which read its context to
     * load the arrow drawables. Every lookup runs against itemView, so all the ids must belong to
     * that item layout.
     */
    public BookingViewHolder3(OrderHistoryAdapter3 adapter2, View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.tvCinemaName);
        // checkNotNullExpressionValue throws when findViewById returns null, so removing one of
        // these ids from the layout makes every holder creation fail right here.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.cinemaName = (TextView) findViewById;
        View findViewById1 = itemView.findViewById(R.id.tvTime);
        Intrinsics.checkNotNullExpressionValue(findViewById1, "findViewById(...)");
        this.time = (TextView) findViewById1;
        View findViewById2 = itemView.findViewById(R.id.tvSeats);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.seats = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.tvNotes);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.notes = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.tvTotalAmnt);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.totalAmount = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.tvOrderId);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.orderId = (TextView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.tvDate);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.date = (TextView) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.rvFandBItems);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.fnbItemsList = (RecyclerView) findViewById7;
        View findViewById8 = itemView.findViewById(R.id.llfnbDetail);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.fnbDetail = (LinearLayout) findViewById8;
        View findViewById9 = itemView.findViewById(R.id.ivUpArrow);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.upArrow = (ImageView) findViewById9;
        View findViewById10 = itemView.findViewById(R.id.ivImg);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.image = (ImageView) findViewById10;
        View findViewById11 = itemView.findViewById(R.id.ivBottomNotch);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.bottomNotch = (ImageView) findViewById11;
        View findViewById12 = itemView.findViewById(R.id.loader);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.loader = (AVLoadingIndicatorView) findViewById12;
        View findViewById13 = itemView.findViewById(R.id.tv_type);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
        this.type = (TextView) findViewById13;
        View findViewById14 = itemView.findViewById(R.id.iv_type);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(...)");
        ImageView typeIcon = (ImageView) findViewById14;
        View findViewById15 = itemView.findViewById(R.id.constraintLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(...)");
        this.constraintLayout = (ConstraintLayout) findViewById15;
        View findViewById16 = itemView.findViewById(R.id.view2);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(...)");
        this.divider = findViewById16;
        View findViewById17 = itemView.findViewById(R.id.llPromocode);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "findViewById(...)");
        this.promoCodeLayout = (LinearLayout) findViewById17;
        View findViewById18 = itemView.findViewById(R.id.tvPromoNo);
        Intrinsics.checkNotNullExpressionValue(findViewById18, "findViewById(...)");
        this.promoNo = (TextView) findViewById18;
        View findViewById19 = itemView.findViewById(R.id.tvPromoAmt);
        Intrinsics.checkNotNullExpressionValue(findViewById19, "findViewById(...)");
        this.promoAmount = (TextView) findViewById19;
        View findViewById20 = itemView.findViewById(R.id.tvTotalDiscount);
        Intrinsics.checkNotNullExpressionValue(findViewById20, "findViewById(...)");
        this.totalDiscount = (TextView) findViewById20;
        View findViewById21 = itemView.findViewById(R.id.llTotalDiscount);
        Intrinsics.checkNotNullExpressionValue(findViewById21, "findViewById(...)");
        this.totalDiscountLayout = (LinearLayout) findViewById21;
        View findViewById22 = itemView.findViewById(R.id.viewDisount);
        Intrinsics.checkNotNullExpressionValue(findViewById22, "findViewById(...)");
        this.discountDivider = findViewById22;
        View findViewById23 = itemView.findViewById(R.id.llSubTotal);
        Intrinsics.checkNotNullExpressionValue(findViewById23, "findViewById(...)");
        this.subTotalLayout = (LinearLayout) findViewById23;
        View findViewById24 = itemView.findViewById(R.id.tvSubTotalAmnt);
        Intrinsics.checkNotNullExpressionValue(findViewById24, "findViewById(...)");
        this.subTotalAmount = (TextView) findViewById24;

        // Tapping the card expands the details, tapping the arrow collapses them
        View constraintView = this.constraintLayout;
        if (constraintView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("constraintLayout");
            throw null;
        }
        // Click type 0 only shows the panel, so a second tap on the card leaves it shown instead
        // of toggling it.
        constraintView.setOnClickListener(new ToggleClickListener(0, this, adapter2));
        View upArrowView = this.upArrow;
        if (upArrowView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivUpArrow");
            throw null;
        }
        // Click type 1 only hides the panel, which gives the card and the arrow separate open and
        // close actions.
        upArrowView.setOnClickListener(new ToggleClickListener(1, this, adapter2));
    }

    /**
     * Returns the notch image used by ToggleClickListener; the null branch reports the view under
     * its layout id name.
     */
    public final ImageView getBottomNotch() {
        ImageView imageView = this.bottomNotch; if (imageView != null) return imageView;
        Intrinsics.throwUninitializedPropertyAccessException("ivBottomNotch");
        throw null;
    }

    /**
     * Returns the food-and-beverage panel whose visibility ToggleClickListener sets and reads.
     */
    public final LinearLayout getFnbDetail() {
        LinearLayout linearLayout = this.fnbDetail; if (linearLayout != null) return linearLayout;
        Intrinsics.throwUninitializedPropertyAccessException("llfnbDetail");
        throw null;
    }

    /**
     * Returns the discount divider; the null branch names the view by its layout id.
     */
    public final View getDiscountDivider() {
        View view = this.discountDivider; if (view != null) return view;
        Intrinsics.throwUninitializedPropertyAccessException("viewDisount");
        throw null;
    }
}
