/*
 * Keeps typed references to the views of the booking summary layout, so BookingSummaryActivity and
 * its listeners read plain fields instead of looking each view up. inflate is the only public way
 * to build one: it inflates the layout with no parent, casts the root to RelativeLayout and passes
 * it to the private constructor. The constructor resolves every field once by id. All fields are
 * final, so each keeps pointing at the same view for the binding's life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_booking_summary (BookingSummaryActivity and its listeners).
 */
public final class ActivityBookingSummaryBinding {
    /**
     * The inflated layout root; the caller must attach it, for example with setContentView,
     * because inflate adds it to no parent.
     */
    public final RelativeLayout root;
    public final ImageView btnBack;
    public final ImageView closeButton;
    /**
     * The poster image and its loader view are separate, so a caller can show the loader while the
     * image loads and swap them afterwards.
     */
    public final ImageView ivMovieImage;
    public final View loader;
    public final ImageView ivExperience;
    public final TextView tvExperienceTitle;
    public final TextView tvMovieTitle;
    public final TextView tvMovieTitleDesc;
    public final TextView movieTitleView;
    public final TextView tvCinemaName;
    public final TextView tvShowDate;
    public final TextView tvShowTime;
    public final TextView tvSeatInfo;
    public final TextView tvConfirmation;
    /**
     * The QR image, a placeholder view and its text are held separately, so either the code or the
     * placeholder can be shown.
     */
    public final ImageView ivQrCode;
    public final View qrPlaceholder;
    public final TextView tvQrText;
    public final TextView btnTicketAction;
    public final TextView btnFnbAction;
    /**
     * The ticket, voucher and other lists each have their own RecyclerView, so each needs its own
     * adapter.
     */
    public final TextView tvTicketsHeader;
    public final RecyclerView rvTickets;
    public final TextView tvVouchersSection;
    public final RecyclerView rvVouchers;
    public final RecyclerView rvOther;
    public final TextView tvTaxText;
    public final TextView tvTotal;
    /**
     * The food section has its own container, list, notes, tax and total, so it can be hidden or
     * filled apart from the ticket totals.
     */
    public final LinearLayout layoutFnb;
    public final RecyclerView rvFnb;
    public final TextView tvFnbNotes;
    public final TextView tvFnbTax;
    public final TextView tvFnbTotal;
    /**
     * Each of the discount, PLF, gifts, credit card, loyalty, external and Apple Pay blocks has
     * its own LinearLayout container, so a block can be shown or hidden as a whole.
     */
    public final LinearLayout layoutDiscount;
    public final TextView tvDiscountCode;
    public final TextView tvDiscountAmount;
    public final LinearLayout layoutPlf;
    public final ImageView ivPlf;
    public final TextView tvPlfMessage;
    public final LinearLayout layoutGifts;
    public final RecyclerView rvGifts;
    public final LinearLayout layoutCreditCard;
    public final TextView tvCardNumber;
    public final TextView tvCardAmount;
    public final LinearLayout layoutLoyalty;
    public final TextView tvLoyaltyNumber;
    public final TextView tvLoyaltyAmount;
    public final LinearLayout layoutExternal;
    public final TextView tvExternalNumber;
    public final TextView tvExternalAmount;
    public final LinearLayout layoutApplePay;
    /**
     * The applied-vouchers block holds its header, list and divider view; the divider is a plain
     * View, so any view type at that id fits.
     */
    public final LinearLayout layoutVouchers;
    public final TextView tvVoucherHeader;
    public final RecyclerView rvAppliedVouchers;
    public final View dividerVouchers;
    /**
     * The cancel button and the layoutCancelDenied block are separate views, so code can show one
     * and hide the other.
     */
    public final TextView btnCancelBooking;
    public final LinearLayout layoutCancelDenied;
    public final TextView tvTermsLink;

    /**
     * Private, so instances come only from inflate. Each generic findViewById infers its type from
     * the field, so a layout view of another type throws ClassCastException here. An id missing
     * from the layout leaves its field null.
     */
    private ActivityBookingSummaryBinding(RelativeLayout root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btnBack);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.ivMovieImage = root.findViewById(R.id.ivMovieImage);
        // The loader field name differs from its id, movieImageLoader; every other field here uses
        // its id as its name.
        this.loader = root.findViewById(R.id.movieImageLoader);
        this.ivExperience = root.findViewById(R.id.ivExperience);
        this.tvExperienceTitle = root.findViewById(R.id.tvExperienceTitle);
        this.tvMovieTitle = root.findViewById(R.id.tvMovieTitle);
        this.tvMovieTitleDesc = root.findViewById(R.id.tvMovieTitleDesc);
        this.movieTitleView = root.findViewById(R.id.movieTitleView);
        this.tvCinemaName = root.findViewById(R.id.tvCinemaName);
        this.tvShowDate = root.findViewById(R.id.tvShowDate);
        this.tvShowTime = root.findViewById(R.id.tvShowTime);
        this.tvSeatInfo = root.findViewById(R.id.tvSeatInfo);
        this.tvConfirmation = root.findViewById(R.id.tvConfirmation);
        this.ivQrCode = root.findViewById(R.id.ivQrCode);
        this.qrPlaceholder = root.findViewById(R.id.qrPlaceholder);
        this.tvQrText = root.findViewById(R.id.tvQrText);
        this.btnTicketAction = root.findViewById(R.id.btnTicketAction);
        this.btnFnbAction = root.findViewById(R.id.btnFnbAction);
        this.tvTicketsHeader = root.findViewById(R.id.tvTicketsHeader);
        this.rvTickets = root.findViewById(R.id.rvTickets);
        this.tvVouchersSection = root.findViewById(R.id.tvVouchersSection);
        this.rvVouchers = root.findViewById(R.id.rvVouchers);
        this.rvOther = root.findViewById(R.id.rvOther);
        this.tvTaxText = root.findViewById(R.id.tvTaxText);
        this.tvTotal = root.findViewById(R.id.tvTotal);
        this.layoutFnb = root.findViewById(R.id.layoutFnb);
        this.rvFnb = root.findViewById(R.id.rvFnb);
        this.tvFnbNotes = root.findViewById(R.id.tvFnbNotes);
        this.tvFnbTax = root.findViewById(R.id.tvFnbTax);
        this.tvFnbTotal = root.findViewById(R.id.tvFnbTotal);
        this.layoutDiscount = root.findViewById(R.id.layoutDiscount);
        this.tvDiscountCode = root.findViewById(R.id.tvDiscountCode);
        this.tvDiscountAmount = root.findViewById(R.id.tvDiscountAmount);
        this.layoutPlf = root.findViewById(R.id.layoutPlf);
        this.ivPlf = root.findViewById(R.id.ivPlf);
        this.tvPlfMessage = root.findViewById(R.id.tvPlfMessage);
        this.layoutGifts = root.findViewById(R.id.layoutGifts);
        this.rvGifts = root.findViewById(R.id.rvGifts);
        this.layoutCreditCard = root.findViewById(R.id.layoutCreditCard);
        this.tvCardNumber = root.findViewById(R.id.tvCardNumber);
        this.tvCardAmount = root.findViewById(R.id.tvCardAmount);
        this.layoutLoyalty = root.findViewById(R.id.layoutLoyalty);
        this.tvLoyaltyNumber = root.findViewById(R.id.tvLoyaltyNumber);
        this.tvLoyaltyAmount = root.findViewById(R.id.tvLoyaltyAmount);
        this.layoutExternal = root.findViewById(R.id.layoutExternal);
        this.tvExternalNumber = root.findViewById(R.id.tvExternalNumber);
        this.tvExternalAmount = root.findViewById(R.id.tvExternalAmount);
        this.layoutApplePay = root.findViewById(R.id.layoutApplePay);
        this.layoutVouchers = root.findViewById(R.id.layoutVouchers);
        this.tvVoucherHeader = root.findViewById(R.id.tvVoucherHeader);
        this.rvAppliedVouchers = root.findViewById(R.id.rvAppliedVouchers);
        this.dividerVouchers = root.findViewById(R.id.dividerVouchers);
        this.btnCancelBooking = root.findViewById(R.id.btnCancelBooking);
        this.layoutCancelDenied = root.findViewById(R.id.layoutCancelDenied);
        this.tvTermsLink = root.findViewById(R.id.tvTermsLink);
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Passing null as the parent with attachToRoot false returns the bare root. The cast requires
     * the layout's top view to be a RelativeLayout.
     */
    public static ActivityBookingSummaryBinding inflate(LayoutInflater inflater) {
        return new ActivityBookingSummaryBinding((RelativeLayout) inflater.inflate(R.layout.activity_booking_summary, null, false));
    }
}
