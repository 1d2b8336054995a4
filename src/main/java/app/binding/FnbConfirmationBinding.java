/*
 * Binds the food-order confirmation screen in two sets. inflate builds the layout with no parent
 * and passes its LinearLayout root to the one-argument constructor, which looks up 26 child views
 * and delegates to the 27-argument constructor. That constructor stores those 26 as given, then
 * looks up 25 further views in root itself. No lookup is checked, so a field whose id is absent
 * from the inflated tree is null, and code that reads an optional view must null-check it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_fnb_confirmation (FnbConfirmationActivity): the order number, theatre,
 * pickup date and time, ordered items, totals, discounts, payment and the alcohol notice.
 */
public final class FnbConfirmationBinding {
    public final ViewGroup root;
    /**
     * Fields from cardpayment to viwvoucher are never passed in. The 27-argument constructor
     * always finds them in root, whatever views the caller supplied.
     */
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
    /**
     * Fields from ivBack to viewDisount hold exactly the views passed to the 27-argument
     * constructor, in its parameter order.
     */
    public final ImageView ivBack;
    public final ImageView image;
    public final ImageView ivReward;
    public final LinearLayout llPaid;
    public final LinearLayout llPromocode;
    public final LinearLayout llSubTotal;
    public final LinearLayout llTotalDiscount;
    public final AVLoadingIndicatorView loader;
    public final RelativeLayout rrReward;
    public final RecyclerView rvFandBItems;
    public final TextView tvAddress;
    public final TextView tvAlcohal;
    public final TextView tvCinemaName;
    public final TextView tvClock;
    public final TextView tvDate;
    public final TextView tvNotes;
    public final TextView tvOrderConfirmation;
    public final TextView tvOrderConfirmationtxt;
    public final TextView tvPromoAmt;
    public final TextView tvPromoNo;
    public final TextView tvRewardNo;
    public final TextView tvRewardNoAmt;
    public final TextView tvSubTotalAmnt;
    public final TextView tvTotalDiscount;
    public final TextView tvTotalFees;
    public final View viewDisount;

    /**
     * Accepts only a LinearLayout root, although the field is typed ViewGroup. The extra lookups
     * in the delegated constructor run on the same root, so both sets come from one tree.
     */
    public FnbConfirmationBinding(LinearLayout root) {
        // The image argument is bound to R.id.ivImg. Every other argument's id matches its
        // parameter name.
        this(root,
                root.findViewById(R.id.ivBack), root.findViewById(R.id.ivImg),
                root.findViewById(R.id.ivReward), root.findViewById(R.id.llPaid),
                root.findViewById(R.id.llPromocode), root.findViewById(R.id.llSubTotal),
                root.findViewById(R.id.llTotalDiscount), root.findViewById(R.id.loader),
                root.findViewById(R.id.rrReward), root.findViewById(R.id.rvFandBItems),
                root.findViewById(R.id.tvAddress), root.findViewById(R.id.tvAlcohal),
                root.findViewById(R.id.tvCinemaName), root.findViewById(R.id.tvClock),
                root.findViewById(R.id.tvDate), root.findViewById(R.id.tvNotes),
                root.findViewById(R.id.tvOrderConfirmation),
                root.findViewById(R.id.tvOrderConfirmationtxt), root.findViewById(R.id.tvPromoAmt),
                root.findViewById(R.id.tvPromoNo), root.findViewById(R.id.tvRewardNo),
                root.findViewById(R.id.tvRewardNoAmt), root.findViewById(R.id.tvSubTotalAmnt),
                root.findViewById(R.id.tvTotalDiscount), root.findViewById(R.id.tvTotalFees),
                root.findViewById(R.id.viewDisount));
    }

    /**
     * The shape ViewBindingFactory builds (kind 10): the root and its 26 views in that order. The
     * views this screen reads under its own names are looked up in root.
     */
    public FnbConfirmationBinding(ViewGroup root, ImageView ivBack, ImageView image, ImageView ivReward, LinearLayout llPaid,
                                  LinearLayout llPromocode, LinearLayout llSubTotal, LinearLayout llTotalDiscount,
                                  AVLoadingIndicatorView loader, RelativeLayout rrReward, RecyclerView rvFandBItems,
                                  TextView tvAddress, TextView tvAlcohal, TextView tvCinemaName, TextView tvClock,
                                  TextView tvDate, TextView tvNotes, TextView tvOrderConfirmation,
                                  TextView tvOrderConfirmationtxt, TextView tvPromoAmt, TextView tvPromoNo,
                                  TextView tvRewardNo, TextView tvRewardNoAmt, TextView tvSubTotalAmnt,
                                  TextView tvTotalDiscount, TextView tvTotalFees, View viewDisount) {
        // A caller may pass views from anywhere, but root must be non-null because the lookups
        // below dereference it. A null for any other argument is stored without complaint.
        this.root = root;
        this.ivBack = ivBack;
        this.image = image;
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
        this.tvCinemaName = tvCinemaName;
        this.tvClock = tvClock;
        this.tvDate = tvDate;
        this.tvNotes = tvNotes;
        this.tvOrderConfirmation = tvOrderConfirmation;
        this.tvOrderConfirmationtxt = tvOrderConfirmationtxt;
        this.tvPromoAmt = tvPromoAmt;
        this.tvPromoNo = tvPromoNo;
        this.tvRewardNo = tvRewardNo;
        this.tvRewardNoAmt = tvRewardNoAmt;
        this.tvSubTotalAmnt = tvSubTotalAmnt;
        this.tvTotalDiscount = tvTotalDiscount;
        this.tvTotalFees = tvTotalFees;
        this.viewDisount = viewDisount;
        // These 25 lookups always run against root, even when the passed views came from another
        // tree. Each yields null when its id is not in root's hierarchy, and a view of another
        // class than its field throws ClassCastException here.
        this.cardpayment = root.findViewById(R.id.cardpayment);
        this.fnbDate = root.findViewById(R.id.fnbDate);
        this.fnbTime = root.findViewById(R.id.fnbTime);
        this.fnbpayment = root.findViewById(R.id.fnbpayment);
        // imgBack (R.id.imgBack) and ivBack (R.id.ivBack) are separate lookups by different ids,
        // so changing one id does not affect the other field.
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

    /**
     * Declared as ViewGroup so that both constructors' roots fit. A caller needing LinearLayout
     * methods must cast, which holds only for instances built through inflate or the one-argument
     * constructor.
     */
    public ViewGroup getRoot() {
        return root;
    }

    public static FnbConfirmationBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the tree is unattached and the root's layout_ attributes produce
        // no layout params. A root that is not a LinearLayout throws ClassCastException before any
        // lookup.
        return new FnbConfirmationBinding((LinearLayout) inflater.inflate(R.layout.activity_fnb_confirmation, null, false));
    }
}
