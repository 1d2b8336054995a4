/*
 * Wraps the activity_fnb_confirmation layout in one holder whose fields give typed, non-null
 * references to 41 of its views plus the root, so callers avoid repeated ID lookups. Control
 * always flows the same way: either inflate overload reaches the three-argument inflate, which
 * inflates the layout and hands the root to bind, and bind resolves every view before calling the
 * private constructor. If any required ID has no matching descendant, bind throws instead of
 * returning a partly filled object. All fields are final and assigned once, so a binding never
 * changes after construction.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Instances come only from bind, because the constructor is private; each public field holds the
 * descendant whose ID has the same name as the field.
 */
public final class ActivityFnbConfirmationBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; its declared type means the layout root must be a
     * ConstraintLayout, or the cast in bind fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field shares its name with its type; in expression context inside this class the simple
     * name Toolbar means this field (or the local in bind), so code here that needs the type in
     * such a spot must write androidx.appcompat.widget.Toolbar.
     */
    @NonNull
    public final Toolbar Toolbar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final ImageView ivClock;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivReward;

    @NonNull
    public final LinearLayout llPaid;

    @NonNull
    public final LinearLayout llPromocode;

    @NonNull
    public final LinearLayout llSubTotal;

    @NonNull
    public final LinearLayout llTotalDiscount;

    /**
     * Typed as the AVLoadingIndicatorView from the com.wang.avi library, so the view with this ID
     * in the layout must be that class or a subclass.
     */
    @NonNull
    public final AVLoadingIndicatorView loader;

    @NonNull
    public final RelativeLayout rrReward;

    /**
     * Nothing in this class sets an adapter or layout manager on this RecyclerView; whoever uses
     * the binding has to supply both.
     */
    @NonNull
    public final RecyclerView rvFandBItems;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAlcohal;

    @NonNull
    public final TextView tvChoose;

    @NonNull
    public final TextView tvCinemaName;

    @NonNull
    public final TextView tvClock;

    @NonNull
    public final TextView tvDate;

    /**
     * tvDeliveryFee and the next field tvDeliveryFees are separate IDs that differ only by the
     * trailing s; each is looked up on its own in bind, so editing one never affects the other.
     */
    @NonNull
    public final TextView tvDeliveryFee;

    @NonNull
    public final TextView tvDeliveryFees;

    @NonNull
    public final TextView tvFoodOrderSummary;

    @NonNull
    public final TextView tvGoto;

    @NonNull
    public final TextView tvNopblm;

    @NonNull
    public final TextView tvNotes;

    @NonNull
    public final TextView tvOrderConfirmation;

    /**
     * Distinct from tvOrderConfirmation; both must exist in the layout for bind to succeed.
     */
    @NonNull
    public final TextView tvOrderConfirmationtxt;

    @NonNull
    public final TextView tvPaid;

    @NonNull
    public final TextView tvPromoAmt;

    @NonNull
    public final TextView tvPromoNo;

    @NonNull
    public final TextView tvRewardNo;

    @NonNull
    public final TextView tvRewardNoAmt;

    @NonNull
    public final TextView tvSubTotalAmnt;

    @NonNull
    public final TextView tvTaxApplied;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalDiscount;

    @NonNull
    public final TextView tvTotalFees;

    @NonNull
    public final TextView tvVoucher;

    @NonNull
    public final TextView tvwantOrder;

    /**
     * Declared as plain View, so any view class with this ID is accepted, and only View methods
     * are available without a cast.
     */
    @NonNull
    public final View viewDisount;

    /**
     * Parameter order must match the argument list in bind exactly; since most parameters are
     * TextView, swapping two of them would still compile but would silently store the wrong view
     * in each field.
     */
    private ActivityFnbConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar Toolbar,
            @NonNull ImageView ivBack, @NonNull ImageView ivCalendar, @NonNull ImageView ivClock,
            @NonNull ImageView ivImg, @NonNull ImageView ivReward, @NonNull LinearLayout llPaid,
            @NonNull LinearLayout llPromocode, @NonNull LinearLayout llSubTotal, @NonNull LinearLayout llTotalDiscount,
            @NonNull AVLoadingIndicatorView loader, @NonNull RelativeLayout rrReward, @NonNull RecyclerView rvFandBItems,
            @NonNull TextView tvAddress, @NonNull TextView tvAlcohal, @NonNull TextView tvChoose,
            @NonNull TextView tvCinemaName, @NonNull TextView tvClock, @NonNull TextView tvDate,
            @NonNull TextView tvDeliveryFee, @NonNull TextView tvDeliveryFees, @NonNull TextView tvFoodOrderSummary,
            @NonNull TextView tvGoto, @NonNull TextView tvNopblm, @NonNull TextView tvNotes,
            @NonNull TextView tvOrderConfirmation, @NonNull TextView tvOrderConfirmationtxt, @NonNull TextView tvPaid,
            @NonNull TextView tvPromoAmt, @NonNull TextView tvPromoNo, @NonNull TextView tvRewardNo,
            @NonNull TextView tvRewardNoAmt, @NonNull TextView tvSubTotalAmnt, @NonNull TextView tvTaxApplied,
            @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull TextView tvTotalDiscount,
            @NonNull TextView tvTotalFees, @NonNull TextView tvVoucher, @NonNull TextView tvwantOrder,
            @NonNull View viewDisount) {
        // Each assignment just stores the reference it is given; nothing is copied or checked
        // here, because bind has already rejected nulls.
        this.rootView = rootView;
        this.Toolbar = Toolbar;
        this.ivBack = ivBack;
        this.ivCalendar = ivCalendar;
        this.ivClock = ivClock;
        this.ivImg = ivImg;
        this.ivReward = ivReward;
        this.llPaid = llPaid;
        this.llPromocode = llPromocode;
        this.llSubTotal = llSubTotal;
        this.llTotalDiscount = llTotalDiscount;
        this.loader = loader;
        this.rrReward = rrReward;
        this.rvFandBItems = rvFandBItems;
        this.tvAddress = tvAddress;
        this.tvAlcohal = tvAlcohal;
        this.tvChoose = tvChoose;
        this.tvCinemaName = tvCinemaName;
        this.tvClock = tvClock;
        this.tvDate = tvDate;
        this.tvDeliveryFee = tvDeliveryFee;
        this.tvDeliveryFees = tvDeliveryFees;
        this.tvFoodOrderSummary = tvFoodOrderSummary;
        this.tvGoto = tvGoto;
        this.tvNopblm = tvNopblm;
        this.tvNotes = tvNotes;
        this.tvOrderConfirmation = tvOrderConfirmation;
        this.tvOrderConfirmationtxt = tvOrderConfirmationtxt;
        this.tvPaid = tvPaid;
        this.tvPromoAmt = tvPromoAmt;
        this.tvPromoNo = tvPromoNo;
        this.tvRewardNo = tvRewardNo;
        this.tvRewardNoAmt = tvRewardNoAmt;
        this.tvSubTotalAmnt = tvSubTotalAmnt;
        this.tvTaxApplied = tvTaxApplied;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.tvTotalDiscount = tvTotalDiscount;
        this.tvTotalFees = tvTotalFees;
        this.tvVoucher = tvVoucher;
        this.tvwantOrder = tvwantOrder;
        this.viewDisount = viewDisount;
    }

    /**
     * Returns the same ConstraintLayout every time, which is what an activity passes to
     * setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout root's own layout_ attributes have no parent to resolve against,
     * so the root gets default layout params until it is added to a container.
     */
    @NonNull
    public static ActivityFnbConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFnbConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so LayoutInflater returns the inflated root itself; passing
        // true would return the parent instead, and bind would then search and cast the parent
        // rather than this layout.
        View root = inflater.inflate(R.layout.activity_fnb_confirmation, parent, false);
        // The parent is still passed to inflate so the root gets layout params suited to it;
        // attaching is then done by hand. With attachToParent true and parent null, parent.addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only the subtree under root, so the result is the same whether or not root
        // was added to parent.
        return bind(root);
    }

    /**
     * Can also be called on a view inflated elsewhere, such as an already set content view, as
     * long as that view is this layout's ConstraintLayout root.
     */
    @NonNull
    public static ActivityFnbConfirmationBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out
        // so its resource name can be reported.
        int id;
        // The labeled block has two exits: the return at its end on success, or a break that skips
        // to the code after it. So the code after the block runs only when a lookup has failed,
        // with id still holding the ID that failed.
        missingId: {
            // id is set before every lookup so that, at a break, it names the view that was just
            // missing. Lookups run in field order and stop at the first miss; with both ivBack and
            // tvTitle missing, the break after ivBack fires first and only ivBack is reported.
            id = R.id.Toolbar;
            // The generic return is checked against the local's declared type; a view that has
            // this ID but a different class causes ClassCastException here rather than the
            // missing-ID message.
            Toolbar Toolbar = ViewBindings.findChildViewById(rootView, id);
            if (Toolbar == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCalendar;
            ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
            if (ivCalendar == null) {
                break missingId;
            }

            id = R.id.ivClock;
            ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
            if (ivClock == null) {
                break missingId;
            }

            id = R.id.ivImg;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ivReward;
            ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
            if (ivReward == null) {
                break missingId;
            }

            id = R.id.llPaid;
            LinearLayout llPaid = ViewBindings.findChildViewById(rootView, id);
            if (llPaid == null) {
                break missingId;
            }

            id = R.id.llPromocode;
            LinearLayout llPromocode = ViewBindings.findChildViewById(rootView, id);
            if (llPromocode == null) {
                break missingId;
            }

            id = R.id.llSubTotal;
            LinearLayout llSubTotal = ViewBindings.findChildViewById(rootView, id);
            if (llSubTotal == null) {
                break missingId;
            }

            id = R.id.llTotalDiscount;
            LinearLayout llTotalDiscount = ViewBindings.findChildViewById(rootView, id);
            if (llTotalDiscount == null) {
                break missingId;
            }

            // Like every other lookup here, a missing loader aborts the whole bind, so none of
            // these views can be removed from the layout without also removing its field and
            // lookup.
            id = R.id.loader;
            AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.rrReward;
            RelativeLayout rrReward = ViewBindings.findChildViewById(rootView, id);
            if (rrReward == null) {
                break missingId;
            }

            id = R.id.rvFandBItems;
            RecyclerView rvFandBItems = ViewBindings.findChildViewById(rootView, id);
            if (rvFandBItems == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAlcohal;
            TextView tvAlcohal = ViewBindings.findChildViewById(rootView, id);
            if (tvAlcohal == null) {
                break missingId;
            }

            id = R.id.tvChoose;
            TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
            if (tvChoose == null) {
                break missingId;
            }

            id = R.id.tvCinemaName;
            TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
            if (tvCinemaName == null) {
                break missingId;
            }

            id = R.id.tvClock;
            TextView tvClock = ViewBindings.findChildViewById(rootView, id);
            if (tvClock == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDeliveryFee;
            TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryFee == null) {
                break missingId;
            }

            id = R.id.tvDeliveryFees;
            TextView tvDeliveryFees = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryFees == null) {
                break missingId;
            }

            id = R.id.tvFoodOrderSummary;
            TextView tvFoodOrderSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvFoodOrderSummary == null) {
                break missingId;
            }

            id = R.id.tvGoto;
            TextView tvGoto = ViewBindings.findChildViewById(rootView, id);
            if (tvGoto == null) {
                break missingId;
            }

            id = R.id.tvNopblm;
            TextView tvNopblm = ViewBindings.findChildViewById(rootView, id);
            if (tvNopblm == null) {
                break missingId;
            }

            id = R.id.tvNotes;
            TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
            if (tvNotes == null) {
                break missingId;
            }

            id = R.id.tvOrderConfirmation;
            TextView tvOrderConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderConfirmation == null) {
                break missingId;
            }

            id = R.id.tvOrderConfirmationtxt;
            TextView tvOrderConfirmationtxt = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderConfirmationtxt == null) {
                break missingId;
            }

            id = R.id.tvPaid;
            TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
            if (tvPaid == null) {
                break missingId;
            }

            id = R.id.tvPromoAmt;
            TextView tvPromoAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoAmt == null) {
                break missingId;
            }

            id = R.id.tvPromoNo;
            TextView tvPromoNo = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoNo == null) {
                break missingId;
            }

            id = R.id.tvRewardNo;
            TextView tvRewardNo = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardNo == null) {
                break missingId;
            }

            id = R.id.tvRewardNoAmt;
            TextView tvRewardNoAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardNoAmt == null) {
                break missingId;
            }

            id = R.id.tvSubTotalAmnt;
            TextView tvSubTotalAmnt = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTotalAmnt == null) {
                break missingId;
            }

            id = R.id.tvTaxApplied;
            TextView tvTaxApplied = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxApplied == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvTotalDiscount;
            TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDiscount == null) {
                break missingId;
            }

            id = R.id.tvTotalFees;
            TextView tvTotalFees = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalFees == null) {
                break missingId;
            }

            id = R.id.tvVoucher;
            TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucher == null) {
                break missingId;
            }

            id = R.id.tvwantOrder;
            TextView tvwantOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvwantOrder == null) {
                break missingId;
            }

            // As a plain View lookup, any view class with this ID passes; only a missing ID stops
            // the binding.
            id = R.id.viewDisount;
            View viewDisount = ViewBindings.findChildViewById(rootView, id);
            if (viewDisount == null) {
                break missingId;
            }

            // Reached only once every lookup above has returned non-null. The rootView cast is
            // where a root of another class would fail, and the arguments must keep the
            // constructor's order.
            return new ActivityFnbConfirmationBinding((ConstraintLayout) rootView, Toolbar, ivBack, ivCalendar,
                    ivClock, ivImg, ivReward, llPaid, llPromocode, llSubTotal, llTotalDiscount, loader, rrReward,
                    rvFandBItems, tvAddress, tvAlcohal, tvChoose, tvCinemaName, tvClock, tvDate, tvDeliveryFee,
                    tvDeliveryFees, tvFoodOrderSummary, tvGoto, tvNopblm, tvNotes, tvOrderConfirmation,
                    tvOrderConfirmationtxt, tvPaid, tvPromoAmt, tvPromoNo, tvRewardNo, tvRewardNoAmt, tvSubTotalAmnt,
                    tvTaxApplied, tvTitle, tvTotal, tvTotalDiscount, tvTotalFees, tvVoucher, tvwantOrder, viewDisount);
        }
        // getResourceName turns the numeric ID into its package:id/name form, so the message reads
        // like "Missing required view with ID: <package>:id/ivBack" and points at the exact ID to
        // check in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // The unchecked exception propagates out of bind and through both inflate overloads, so
        // the caller gets no binding at all rather than one with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
