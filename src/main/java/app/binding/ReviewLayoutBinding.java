/*
 * Inflates the food and beverage review layout and binds its views by looking up each id beneath
 * the root inside the constructor. The constructor is public and takes only the root, so any
 * LinearLayout carrying these ids can be wrapped, not just one from inflate. Ids missing from that
 * tree leave their fields null, and an id whose view has another class throws ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_fnb_review (FnbReviewActivity): the ordered items, cross-sell list,
 * alcohol notice, loyalty and totals, back and continue.
 */
public final class ReviewLayoutBinding {
    public final LinearLayout root;
    public final TextView btnBack;
    public final TextView btnContinue;
    public final RecyclerView rvFoodItems;
    public final TextView tvCrossSellTitle;
    public final RecyclerView rvCrossSell;
    public final TextView tvAlcoholContent;
    public final TextView tvAlcohalMsg;
    public final TextView tvLoyaltyInfo;
    public final LinearLayout llSubTotal;
    public final TextView tvSubTotal;
    public final LinearLayout llLoyaltyDiscount;
    public final TextView tvLoyaltyDiscount;
    /**
     * viewDivider and overlayView are typed as plain View, so whatever widget class the layout
     * puts at those ids is accepted without a cast failure.
     */
    public final View viewDivider;
    public final TextView tvTotal;
    public final TextView tvTotalAmount;
    public final View overlayView;

    public ReviewLayoutBinding(LinearLayout root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btnBack);
        this.btnContinue = root.findViewById(R.id.btnContinue);
        this.rvFoodItems = root.findViewById(R.id.rvFoodItems);
        this.tvCrossSellTitle = root.findViewById(R.id.tvCrossSellTitle);
        this.rvCrossSell = root.findViewById(R.id.rvCrossSell);
        this.tvAlcoholContent = root.findViewById(R.id.tvAlcoholContent);
        this.tvAlcohalMsg = root.findViewById(R.id.tvAlcohalMsg);
        this.tvLoyaltyInfo = root.findViewById(R.id.tvLoyaltyInfo);
        this.llSubTotal = root.findViewById(R.id.llSubTotal);
        this.tvSubTotal = root.findViewById(R.id.tvSubTotal);
        this.llLoyaltyDiscount = root.findViewById(R.id.llLoyaltyDiscount);
        this.tvLoyaltyDiscount = root.findViewById(R.id.tvLoyaltyDiscount);
        this.viewDivider = root.findViewById(R.id.viewDivider);
        this.tvTotal = root.findViewById(R.id.tvTotal);
        this.tvTotalAmount = root.findViewById(R.id.tvTotalAmount);
        this.overlayView = root.findViewById(R.id.overlayView);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The cast requires activity_fnb_review's root element to be a LinearLayout. The tree has no
     * parent, so the root's layout_* attributes are not applied, and the caller must attach
     * getRoot() itself.
     */
    public static ReviewLayoutBinding inflate(LayoutInflater inflater) {
        return new ReviewLayoutBinding((LinearLayout) inflater.inflate(R.layout.activity_fnb_review, null, false));
    }
}
