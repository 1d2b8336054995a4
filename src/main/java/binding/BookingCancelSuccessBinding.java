package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_booking_cancel_success (BookingCancelSuccess).
 */
public final class BookingCancelSuccessBinding {
    public final RelativeLayout root;
    public final ImageView backButton;
    public final ImageView homeButton;
    public final TextView headerMessage;
    public final TextView successMessage;
    public final ImageView movieImage;
    public final View loader;
    public final ImageView experienceImage;
    public final TextView experienceTitle;
    public final TextView movieTitle;
    public final TextView movieInfo;
    public final TextView cinemaName;
    public final TextView showDate;
    public final TextView showTime;
    public final TextView seatInfo;
    public final TextView confirmationText;
    public final ImageView qrImage;
    public final View qrPlaceholder;
    public final TextView qrText;
    public final TextView calendarButton;
    public final TextView mapButton;
    public final TextView shareButton;
    public final TextView ticketHeader;
    public final RecyclerView ticketRecycler;
    public final TextView voucherHeader;
    public final RecyclerView voucherRecycler;
    public final RecyclerView otherItemsRecycler;
    public final TextView taxText;
    public final TextView totalText;
    public final LinearLayout fnbSection;
    public final RecyclerView fnbRecycler;
    public final TextView fnbTaxText;
    public final TextView fnbTotal;
    public final LinearLayout discountSection;
    public final TextView discountVoucher;
    public final TextView discountAmount;
    public final TextView plfDiscountLabel;
    public final LinearLayout plfDiscountSection;
    public final TextView plfDiscountText;
    public final LinearLayout paymentSection;
    public final LinearLayout giftSection;
    public final RecyclerView giftRecycler;
    public final LinearLayout creditCardSection;
    public final TextView creditCardNumber;
    public final TextView creditCardAmount;
    public final LinearLayout loyaltySection;
    public final TextView loyaltyCardNumber;
    public final TextView loyaltyAmount;
    public final LinearLayout externalSection;
    public final TextView externalCardNumber;
    public final TextView externalAmount;
    public final LinearLayout voucherContainer;
    public final TextView voucherTitle;
    public final RecyclerView voucherListRecycler;

    private BookingCancelSuccessBinding(RelativeLayout root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.backButton);
        this.homeButton = root.findViewById(R.id.homeButton);
        this.headerMessage = root.findViewById(R.id.headerMessage);
        this.successMessage = root.findViewById(R.id.successMessage);
        this.movieImage = root.findViewById(R.id.movieImage);
        this.loader = root.findViewById(R.id.movieImageLoader);
        this.experienceImage = root.findViewById(R.id.experienceImage);
        this.experienceTitle = root.findViewById(R.id.experienceTitle);
        this.movieTitle = root.findViewById(R.id.movieTitle);
        this.movieInfo = root.findViewById(R.id.movieInfo);
        this.cinemaName = root.findViewById(R.id.cinemaName);
        this.showDate = root.findViewById(R.id.showDate);
        this.showTime = root.findViewById(R.id.showTime);
        this.seatInfo = root.findViewById(R.id.seatInfo);
        this.confirmationText = root.findViewById(R.id.confirmationText);
        this.qrImage = root.findViewById(R.id.qrImage);
        this.qrPlaceholder = root.findViewById(R.id.qrPlaceholder);
        this.qrText = root.findViewById(R.id.qrText);
        this.calendarButton = root.findViewById(R.id.calendarButton);
        this.mapButton = root.findViewById(R.id.mapButton);
        this.shareButton = root.findViewById(R.id.shareButton);
        this.ticketHeader = root.findViewById(R.id.ticketHeader);
        this.ticketRecycler = root.findViewById(R.id.ticketRecycler);
        this.voucherHeader = root.findViewById(R.id.voucherHeader);
        this.voucherRecycler = root.findViewById(R.id.voucherRecycler);
        this.otherItemsRecycler = root.findViewById(R.id.otherItemsRecycler);
        this.taxText = root.findViewById(R.id.taxText);
        this.totalText = root.findViewById(R.id.totalText);
        this.fnbSection = root.findViewById(R.id.fnbSection);
        this.fnbRecycler = root.findViewById(R.id.fnbRecycler);
        this.fnbTaxText = root.findViewById(R.id.fnbTaxText);
        this.fnbTotal = root.findViewById(R.id.fnbTotal);
        this.discountSection = root.findViewById(R.id.discountSection);
        this.discountVoucher = root.findViewById(R.id.discountVoucher);
        this.discountAmount = root.findViewById(R.id.discountAmount);
        this.plfDiscountLabel = root.findViewById(R.id.plfDiscountLabel);
        this.plfDiscountSection = root.findViewById(R.id.plfDiscountSection);
        this.plfDiscountText = root.findViewById(R.id.plfDiscountText);
        this.paymentSection = root.findViewById(R.id.paymentSection);
        this.giftSection = root.findViewById(R.id.giftSection);
        this.giftRecycler = root.findViewById(R.id.giftRecycler);
        this.creditCardSection = root.findViewById(R.id.creditCardSection);
        this.creditCardNumber = root.findViewById(R.id.creditCardNumber);
        this.creditCardAmount = root.findViewById(R.id.creditCardAmount);
        this.loyaltySection = root.findViewById(R.id.loyaltySection);
        this.loyaltyCardNumber = root.findViewById(R.id.loyaltyCardNumber);
        this.loyaltyAmount = root.findViewById(R.id.loyaltyAmount);
        this.externalSection = root.findViewById(R.id.externalSection);
        this.externalCardNumber = root.findViewById(R.id.externalCardNumber);
        this.externalAmount = root.findViewById(R.id.externalAmount);
        this.voucherContainer = root.findViewById(R.id.voucherContainer);
        this.voucherTitle = root.findViewById(R.id.voucherTitle);
        this.voucherListRecycler = root.findViewById(R.id.voucherListRecycler);
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static BookingCancelSuccessBinding inflate(LayoutInflater inflater) {
        return new BookingCancelSuccessBinding((RelativeLayout) inflater.inflate(R.layout.activity_booking_cancel_success, null, false));
    }
}
