package binding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;


/**
 * Views of R.layout.activity_pizza_modifier_activity (PizzaModifierActivity) kept for the pizza modifier, in the order ViewBindingFactory passes them.
 */
public final class PizzaModifierBinding {
    public final ConstraintLayout root;
    public final TextInputEditText etSpecialinst;
    public final ImageView ivBack;
    public final ImageView ivMinus;
    public final ImageView ivPlus;
    public final RecyclerView rvPizzaMenus;
    public final ScrollView svModifier;
    public final TextView tvDone;
    public final TextView tvItemCount;
    public final TextView tvPrice;

    public PizzaModifierBinding(ConstraintLayout root, TextInputEditText etSpecialinst, ImageView ivBack, ImageView ivMinus, ImageView ivPlus, RecyclerView rvPizzaMenus, ScrollView svModifier, TextView tvDone, TextView tvItemCount, TextView tvPrice) {
        this.root = root;
        this.etSpecialinst = etSpecialinst;
        this.ivBack = ivBack;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.rvPizzaMenus = rvPizzaMenus;
        this.svModifier = svModifier;
        this.tvDone = tvDone;
        this.tvItemCount = tvItemCount;
        this.tvPrice = tvPrice;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
