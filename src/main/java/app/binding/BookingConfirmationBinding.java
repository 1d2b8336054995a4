package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Views of R.layout.activity_bookingconfirmation (BookingConfirmation), in the order
 * ViewBindingFactory kind 3 passes them.
 */
public final class BookingConfirmationBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgQR;
    public final ImageView ivCard;
    public final ImageView ivExp;
    public final ImageView ivExpand;
    public final ImageView ivGoogle;
    public final ImageView ivHome;
    public final AppCompatImageView ivImage;
    public final ImageView ivReward;
    public final ImageView ivShare;
    public final LinearLayout llAddtoCalendar;
    public final LinearLayout llFnbNotation;
    public final LinearLayout llFnbNotation1;
    public final LinearLayout llPaid;
    public final LinearLayout llPaymentBreakup;
    public final LinearLayout llRefundpolicy;
    public final LinearLayout llVoucher;
    public final AVLoadingIndicatorView loader;
    public final ImageView newFnbImage;
    public final ImageView newPromotionImage;
    public final RelativeLayout qrLayout;
    public final RelativeLayout rlDiscount;
    public final RelativeLayout rlMovielayout;
    public final RelativeLayout rlShare;
    public final RelativeLayout rlWelcome;
    public final RelativeLayout rlVLoading;
    public final RelativeLayout rlvQr;
    public final RelativeLayout rrApplePay;
    public final RelativeLayout rrCredit;
    public final RelativeLayout rrGift;
    public final RelativeLayout rrGooglePay;
    public final RelativeLayout rrReward;
    public final RelativeLayout rrVoucher;
    public final RecyclerView rvGift;
    public final RelativeLayout rvLearnmore;
    public final RecyclerView rvServices;
    public final RecyclerView rvTicketTypes;
    public final RecyclerView rvVoucher;
    public final RecyclerView rvVoucherConf;
    public final ScrollView scrollView;
    public final TextView tvBackPolicy;
    public final ImageView tvBookingHistoryLogo;
    public final TextView tvBookingId;
    public final TextView tvCreditCardNo;
    public final TextView tvCreditCardNoAmt;
    public final TextView tvDate;
    public final TextView tvDiscountPriceApplied;
    public final TextView tvExperienceName;
    public final TextView tvFnbNotation;
    public final TextView tvFnbNotationDisc;
    public final TextView tvFnbNotationSubject;
    public final TextView tvGooglepayAmt;
    public final TextView tvGooglepayNo;
    public final TextView tvItemName;
    public final TextView tvLearnmore;
    public final TextView tvMovieLayout;
    public final TextView tvMovieName;
    public final TextView tvOnlineticket;
    public final TextView tvRefund;
    public final TextView tvRewardNo;
    public final TextView tvRewardNoAmt;
    public final TextView tvSeats;
    public final TextView tvSucces;
    public final TextView tvTime;
    public final TextView tvTotalAmount;
    public final TextView tvVoucherConf;
    public final TextView tvWelcome;
    public final TextView tvsubscriberDiscountContent;
    public final TextView txtQr;
    public final View viewDiscount;

    public BookingConfirmationBinding(ConstraintLayout rootView, 
            ImageView imgQR, ImageView ivCard, ImageView ivExp, ImageView ivExpand, 
            ImageView ivGoogle, ImageView ivHome, AppCompatImageView ivImage, ImageView ivReward, 
            ImageView ivShare, LinearLayout llAddtoCalendar, LinearLayout llFnbNotation, LinearLayout llFnbNotation1, 
            LinearLayout llPaid, LinearLayout llPaymentBreakup, LinearLayout llRefundpolicy, LinearLayout llVoucher, 
            AVLoadingIndicatorView loader, ImageView newFnbImage, ImageView newPromotionImage, RelativeLayout qrLayout, 
            RelativeLayout rlDiscount, RelativeLayout rlMovielayout, RelativeLayout rlShare, RelativeLayout rlWelcome, 
            RelativeLayout rlVLoading, RelativeLayout rlvQr, RelativeLayout rrApplePay, RelativeLayout rrCredit, 
            RelativeLayout rrGift, RelativeLayout rrGooglePay, RelativeLayout rrReward, RelativeLayout rrVoucher, 
            RecyclerView rvGift, RelativeLayout rvLearnmore, RecyclerView rvServices, RecyclerView rvTicketTypes, 
            RecyclerView rvVoucher, RecyclerView rvVoucherConf, ScrollView scrollView, TextView tvBackPolicy, 
            ImageView tvBookingHistoryLogo, TextView tvBookingId, TextView tvCreditCardNo, TextView tvCreditCardNoAmt, 
            TextView tvDate, TextView tvDiscountPriceApplied, TextView tvExperienceName, TextView tvFnbNotation, 
            TextView tvFnbNotationDisc, TextView tvFnbNotationSubject, TextView tvGooglepayAmt, TextView tvGooglepayNo, 
            TextView tvItemName, TextView tvLearnmore, TextView tvMovieLayout, TextView tvMovieName, 
            TextView tvOnlineticket, TextView tvRefund, TextView tvRewardNo, TextView tvRewardNoAmt, 
            TextView tvSeats, TextView tvSucces, TextView tvTime, TextView tvTotalAmount, 
            TextView tvVoucherConf, TextView tvWelcome, TextView tvsubscriberDiscountContent, TextView txtQr, 
            View viewDiscount) {
        this.rootView = rootView;
        this.imgQR = imgQR;
        this.ivCard = ivCard;
        this.ivExp = ivExp;
        this.ivExpand = ivExpand;
        this.ivGoogle = ivGoogle;
        this.ivHome = ivHome;
        this.ivImage = ivImage;
        this.ivReward = ivReward;
        this.ivShare = ivShare;
        this.llAddtoCalendar = llAddtoCalendar;
        this.llFnbNotation = llFnbNotation;
        this.llFnbNotation1 = llFnbNotation1;
        this.llPaid = llPaid;
        this.llPaymentBreakup = llPaymentBreakup;
        this.llRefundpolicy = llRefundpolicy;
        this.llVoucher = llVoucher;
        this.loader = loader;
        this.newFnbImage = newFnbImage;
        this.newPromotionImage = newPromotionImage;
        this.qrLayout = qrLayout;
        this.rlDiscount = rlDiscount;
        this.rlMovielayout = rlMovielayout;
        this.rlShare = rlShare;
        this.rlWelcome = rlWelcome;
        this.rlVLoading = rlVLoading;
        this.rlvQr = rlvQr;
        this.rrApplePay = rrApplePay;
        this.rrCredit = rrCredit;
        this.rrGift = rrGift;
        this.rrGooglePay = rrGooglePay;
        this.rrReward = rrReward;
        this.rrVoucher = rrVoucher;
        this.rvGift = rvGift;
        this.rvLearnmore = rvLearnmore;
        this.rvServices = rvServices;
        this.rvTicketTypes = rvTicketTypes;
        this.rvVoucher = rvVoucher;
        this.rvVoucherConf = rvVoucherConf;
        this.scrollView = scrollView;
        this.tvBackPolicy = tvBackPolicy;
        this.tvBookingHistoryLogo = tvBookingHistoryLogo;
        this.tvBookingId = tvBookingId;
        this.tvCreditCardNo = tvCreditCardNo;
        this.tvCreditCardNoAmt = tvCreditCardNoAmt;
        this.tvDate = tvDate;
        this.tvDiscountPriceApplied = tvDiscountPriceApplied;
        this.tvExperienceName = tvExperienceName;
        this.tvFnbNotation = tvFnbNotation;
        this.tvFnbNotationDisc = tvFnbNotationDisc;
        this.tvFnbNotationSubject = tvFnbNotationSubject;
        this.tvGooglepayAmt = tvGooglepayAmt;
        this.tvGooglepayNo = tvGooglepayNo;
        this.tvItemName = tvItemName;
        this.tvLearnmore = tvLearnmore;
        this.tvMovieLayout = tvMovieLayout;
        this.tvMovieName = tvMovieName;
        this.tvOnlineticket = tvOnlineticket;
        this.tvRefund = tvRefund;
        this.tvRewardNo = tvRewardNo;
        this.tvRewardNoAmt = tvRewardNoAmt;
        this.tvSeats = tvSeats;
        this.tvSucces = tvSucces;
        this.tvTime = tvTime;
        this.tvTotalAmount = tvTotalAmount;
        this.tvVoucherConf = tvVoucherConf;
        this.tvWelcome = tvWelcome;
        this.tvsubscriberDiscountContent = tvsubscriberDiscountContent;
        this.txtQr = txtQr;
        this.viewDiscount = viewDiscount;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
