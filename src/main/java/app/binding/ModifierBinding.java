package app.binding;

import android.view.LayoutInflater;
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
    public final LinearLayout root;
    public final ImageView ivBack;
    public final TextView tvMenuName;
    public final TextView tvPrice;
    public final TextView tvQuantity;
    public final ImageView ivMinus;
    public final ImageView ivPlus;
    public final EditText instructionsInput;
    public final TextView btnAddToCart;

    public ModifierBinding(LinearLayout root) {
        this.root = root;
        this.ivBack = root.findViewById(R.id.ivBack);
        this.tvMenuName = root.findViewById(R.id.tvMenuName);
        this.tvPrice = root.findViewById(R.id.tvPrice);
        this.tvQuantity = root.findViewById(R.id.tvQuantity);
        this.ivMinus = root.findViewById(R.id.ivMinus);
        this.ivPlus = root.findViewById(R.id.ivPlus);
        this.instructionsInput = root.findViewById(R.id.etSpecialinst);
        this.btnAddToCart = root.findViewById(R.id.btnAddToCart);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ModifierBinding inflate(LayoutInflater inflater) {
        return new ModifierBinding((LinearLayout) inflater.inflate(R.layout.activity_modifier, null, false));
    }
}
