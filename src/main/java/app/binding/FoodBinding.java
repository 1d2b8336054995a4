/*
 * Holds the views of the food menu screen as public final fields. The constructor only stores its
 * eleven arguments, root included, and getRoot returns root. The class itself never inflates or
 * looks up views, so whoever builds it decides where each one comes from.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Views of R.layout.activity_food (the older FoodActivity menu) kept for the food screen, in the order ViewBindingFactory passes them.
 */
public final class FoodBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final LinearLayout llFooter;
    public final LinearLayout llPriceFooter;
    public final RecyclerView rvFoodList;
    public final RecyclerView rvFoodMenus;
    public final TextView tvPaynow;
    public final TextView tvPrice;
    public final TextView tvtotalPrice;

    /**
     * Arguments are positional and several share a type, so swapping rvFoodList with rvFoodMenus
     * or tvPrice with tvtotalPrice compiles but binds the wrong views. Nulls are stored as given.
     */
    public FoodBinding(ConstraintLayout root, ImageView ivBack, ImageView ivLeft, ImageView ivRight, LinearLayout llFooter, LinearLayout llPriceFooter, RecyclerView rvFoodList, RecyclerView rvFoodMenus, TextView tvPaynow, TextView tvPrice, TextView tvtotalPrice) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llFooter = llFooter;
        this.llPriceFooter = llPriceFooter;
        this.rvFoodList = rvFoodList;
        this.rvFoodMenus = rvFoodMenus;
        this.tvPaynow = tvPaynow;
        this.tvPrice = tvPrice;
        this.tvtotalPrice = tvtotalPrice;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
