/*
 * Holds references to the root and nineteen child views of the booking review layout, so callers
 * can read and set them without repeated lookups. inflate builds the view tree with no parent and
 * casts its root to ConstraintLayout. It then resolves each child id with findViewById and hands
 * all twenty views positionally to the constructor, which only stores them. Every field is final
 * and set once, and none is checked, so a view whose id is absent from the layout stays null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_booking_review_new kept for the booking review, in the order
 * ViewBindingFactory passes them.
 */
public final class BookingReviewBinding {
    public final ConstraintLayout root;
    public final ImageView ivBookreview;
    public final ImageView ivExp;
    public final ProgressBar loader;
    public final RelativeLayout rlDiscount;
    public final RelativeLayout rlMovieLayout;
    public final TextView tvAmPm;
    public final TextView tvDate;
    public final TextView tvDiscountPriceApplied;
    public final TextView tvExperienceName;
    public final TextView tvMonth;
    public final TextView tvMovieName;
    public final TextView tvSeats;
    public final TextView tvSpl;
    public final TextView tvTax;
    public final TextView tvTaxTotal;
    public final TextView tvTicketAmount;
    public final TextView timeText;
    public final TextView tvTimer;
    public final TextView tvTotalAmount;

    /**
     * Stores each argument in the field of the same name. Arguments are positional, so swapping
     * two of the same type, such as two TextViews, compiles but binds the wrong views.
     */
    public BookingReviewBinding(ConstraintLayout root, ImageView ivBookreview, ImageView ivExp, ProgressBar loader,
            RelativeLayout rlDiscount, RelativeLayout rlMovieLayout, TextView tvAmPm, TextView tvDate,
            TextView tvDiscountPriceApplied, TextView tvExperienceName, TextView tvMonth, TextView tvMovieName,
            TextView tvSeats, TextView tvSpl, TextView tvTax, TextView tvTaxTotal, TextView tvTicketAmount,
            TextView timeText, TextView tvTimer, TextView tvTotalAmount) {
        this.root = root;
        this.ivBookreview = ivBookreview;
        this.ivExp = ivExp;
        this.loader = loader;
        this.rlDiscount = rlDiscount;
        this.rlMovieLayout = rlMovieLayout;
        this.tvAmPm = tvAmPm;
        this.tvDate = tvDate;
        this.tvDiscountPriceApplied = tvDiscountPriceApplied;
        this.tvExperienceName = tvExperienceName;
        this.tvMonth = tvMonth;
        this.tvMovieName = tvMovieName;
        this.tvSeats = tvSeats;
        this.tvSpl = tvSpl;
        this.tvTax = tvTax;
        this.tvTaxTotal = tvTaxTotal;
        this.tvTicketAmount = tvTicketAmount;
        this.timeText = timeText;
        this.tvTimer = tvTimer;
        this.tvTotalAmount = tvTotalAmount;
    }

    public static BookingReviewBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the bare inflated tree. The caller must
        // attach it, and the root's own layout_ attributes get no layout params here.
        View v = inflater.inflate(R.layout.activity_booking_review_new, null, false);
        // Most fields match their id by name, but tvMonth comes from R.id.tv_month and timeText
        // from R.id.tvTime. Each findViewById result is cast to its parameter type, so a view of
        // another class throws ClassCastException.
        return new BookingReviewBinding((ConstraintLayout) v, v.findViewById(R.id.ivBookreview), v.findViewById(R.id.ivExp),
                v.findViewById(R.id.loader), v.findViewById(R.id.rlDiscount), v.findViewById(R.id.rlMovieLayout),
                v.findViewById(R.id.tvAmPm), v.findViewById(R.id.tvDate), v.findViewById(R.id.tvDiscountPriceApplied),
                v.findViewById(R.id.tvExperienceName), v.findViewById(R.id.tv_month), v.findViewById(R.id.tvMovieName),
                v.findViewById(R.id.tvSeats), v.findViewById(R.id.tvSpl), v.findViewById(R.id.tvTax),
                v.findViewById(R.id.tvTaxTotal), v.findViewById(R.id.tvTicketAmount), v.findViewById(R.id.tvTime),
                v.findViewById(R.id.tvTimer), v.findViewById(R.id.tvTotalAmount));
    }
}
