package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_fnb_confirmation (FnbConfirmationActivity): the order number, theatre,
 * pickup date and time, ordered items, totals, discounts, payment and the alcohol notice.
 */
public final class FnbConfirmationBinding {
    public final LinearLayout root;
    public final LinearLayout cardpayment;
    public final TextView fnbDate;
    public final TextView fnbTime;
    public final LinearLayout fnbpayment;
    public final ImageView imgBack;
    public final ImageView imgcinema;
    public final LinearLayout llLoyaltyDiscount;
    public final LinearLayout llsubtotal;
    public final ImageView logo;
    public final TextView loyaltyInfo;
    public final TextView noalcohol;
    public final RecyclerView rvfnb;
    public final TextView tvCinemAddress;
    public final TextView tvInstructions;
    public final TextView tvOrderNo;
    public final TextView tvTheScreen;
    public final TextView tvTotalPayment;
    public final TextView tvamountotherpayment;
    public final TextView tvcardname;
    public final TextView tvdiscount;
    public final TextView tvsubtotal;
    public final TextView tvvoucher;
    public final View viewLoyalty;
    public final View viewsubtotaldiscount;
    public final TextView viwvoucher;

    public FnbConfirmationBinding(LinearLayout root) {
        this.root = root;
        this.cardpayment = root.findViewById(R.id.cardpayment);
        this.fnbDate = root.findViewById(R.id.fnbDate);
        this.fnbTime = root.findViewById(R.id.fnbTime);
        this.fnbpayment = root.findViewById(R.id.fnbpayment);
        this.imgBack = root.findViewById(R.id.imgBack);
        this.imgcinema = root.findViewById(R.id.imgcinema);
        this.llLoyaltyDiscount = root.findViewById(R.id.llLoyaltyDiscount);
        this.llsubtotal = root.findViewById(R.id.llsubtotal);
        this.logo = root.findViewById(R.id.logo);
        this.loyaltyInfo = root.findViewById(R.id.loyaltyInfo);
        this.noalcohol = root.findViewById(R.id.noalcohol);
        this.rvfnb = root.findViewById(R.id.rvfnb);
        this.tvCinemAddress = root.findViewById(R.id.tvCinemAddress);
        this.tvInstructions = root.findViewById(R.id.tvInstructions);
        this.tvOrderNo = root.findViewById(R.id.tvOrderNo);
        this.tvTheScreen = root.findViewById(R.id.tvTheScreen);
        this.tvTotalPayment = root.findViewById(R.id.tvTotalPayment);
        this.tvamountotherpayment = root.findViewById(R.id.tvamountotherpayment);
        this.tvcardname = root.findViewById(R.id.tvcardname);
        this.tvdiscount = root.findViewById(R.id.tvdiscount);
        this.tvsubtotal = root.findViewById(R.id.tvsubtotal);
        this.tvvoucher = root.findViewById(R.id.tvvoucher);
        this.viewLoyalty = root.findViewById(R.id.viewLoyalty);
        this.viewsubtotaldiscount = root.findViewById(R.id.viewsubtotaldiscount);
        this.viwvoucher = root.findViewById(R.id.viwvoucher);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FnbConfirmationBinding inflate(LayoutInflater inflater) {
        return new FnbConfirmationBinding((LinearLayout) inflater.inflate(R.layout.activity_fnb_confirmation, null, false));
    }
}
