/*
 * Binds the food menu home screen. inflate builds the layout with no parent and casts its root to
 * LinearLayout, and the constructor looks up nine child views there with plain findViewById, so an
 * absent id leaves its field null. The constructor is public, so an already inflated LinearLayout
 * tree can be wrapped as well.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_fnb_home (FnbHomeActivity): the banner area, the menu list, the
 * collapse button and the cart footer.
 */
public final class FnbHomeBinding {
    public final LinearLayout root;
    public final ImageView ivBack;
    public final ImageView ivMenu;
    public final ImageButton collapseMenuBtn;
    public final ConstraintLayout llPriceFooter;
    public final TextView btnProceed;
    public final RecyclerView rvFoodMenusVertical;
    public final TextView tvItemCount;
    public final View bannerLayout;
    public final View bannerDivider;

    public FnbHomeBinding(LinearLayout root) {
        this.root = root;
        this.ivBack = root.findViewById(R.id.ivBack);
        this.ivMenu = root.findViewById(R.id.ivMenu);
        // collapseMenuBtn reads R.id.collapse_menu_btn, the one snake_case id here. bannerLayout
        // and bannerDivider are plain View, so no cast can fail for them.
        this.collapseMenuBtn = root.findViewById(R.id.collapse_menu_btn);
        this.llPriceFooter = root.findViewById(R.id.llPriceFooter);
        this.btnProceed = root.findViewById(R.id.btnProceed);
        this.rvFoodMenusVertical = root.findViewById(R.id.rvFoodMenusVertical);
        this.tvItemCount = root.findViewById(R.id.tvItemCount);
        this.bannerLayout = root.findViewById(R.id.bannerLayout);
        this.bannerDivider = root.findViewById(R.id.bannerDivider);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FnbHomeBinding inflate(LayoutInflater inflater) {
        return new FnbHomeBinding((LinearLayout) inflater.inflate(R.layout.activity_fnb_home, null, false));
    }
}
