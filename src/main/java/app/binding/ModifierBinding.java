package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_modifier (ModifierActivity): item name, price, quantity with minus and
 * plus, special instructions and the add-to-cart button; the modifier groups go into llModifier.
 */
public final class ModifierBinding {
    public final ViewGroup root;
    public final ImageView ivBack;
    public final TextView tvMenuName;
    public final TextView tvPrice;
    public final TextView tvQuantity;
    public final ImageView ivMinus;
    public final ImageView ivPlus;
    public final EditText instructionsInput;
    public final TextView btnAddToCart;

    public ModifierBinding(LinearLayout root) {
        this(root, root.findViewById(R.id.etSpecialinst), root.findViewById(R.id.ivBack), root.findViewById(R.id.ivMinus),
                root.findViewById(R.id.ivPlus), root.findViewById(R.id.btnAddToCart), root.findViewById(R.id.tvQuantity),
                root.findViewById(R.id.tvPrice), root.findViewById(R.id.tvMenuName));
    }

    /**
     * The shape ViewBindingFactory builds (kind 14): the instructions field, back, minus, plus, the done
     * (add to cart) button, item count, price and title, in that order.
     */
    public ModifierBinding(ViewGroup root, EditText etSpecialinst, ImageView ivBack, ImageView ivMinus, ImageView ivPlus,
                           TextView tvDone, TextView tvItemCount, TextView tvPrice, TextView tvTitle) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvMenuName = tvTitle;
        this.tvPrice = tvPrice;
        this.tvQuantity = tvItemCount;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.instructionsInput = etSpecialinst;
        this.btnAddToCart = tvDone;
    }

    public ViewGroup getRoot() {
        return root;
    }

    public static ModifierBinding inflate(LayoutInflater inflater) {
        return new ModifierBinding((LinearLayout) inflater.inflate(R.layout.activity_modifier, null, false));
    }
}
