package app.binding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_pizza_modifier (PizzaModifierActivity): the pizza sizes list, the
 * groups of toppings (llModifier), special instructions, back, quantity with minus and plus, the
 * total and done.
 */
public final class ActivityBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final TextView totalText;
    public final TextView quantityText;
    public final ImageView btnMinus;
    public final ImageView btnPlus;
    public final ImageView btnAdd;
    public final TextView btnConfirm;
    public final EditText noteText;
    public final ScrollView scrollView;

    public ActivityBinding(LinearLayout root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.rvPizzaMenus);
        this.totalText = root.findViewById(R.id.tvPrice);
        this.quantityText = root.findViewById(R.id.tvItemCount);
        // The screen wires these four to its click listener's actions 0 to 3: back, one less, one
        // more, done (save the pizza).
        this.btnMinus = root.findViewById(R.id.ivBack);
        this.btnPlus = root.findViewById(R.id.ivMinus);
        this.btnAdd = root.findViewById(R.id.ivPlus);
        this.btnConfirm = root.findViewById(R.id.tvDone);
        this.noteText = root.findViewById(R.id.etSpecialinst);
        this.scrollView = root.findViewById(R.id.svPizzaModifier);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        return new ActivityBinding((LinearLayout) inflater.inflate(R.layout.activity_pizza_modifier, null, false));
    }
}
