/*
 * Holds the card-numbers screen's views after a single lookup pass. inflate finds each id with
 * findViewById and passes the results positionally to the public constructor, which only stores
 * them. The argument order in inflate and the parameter order must therefore stay aligned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_mmrcard (MMRCardActivity): the card numbers screen, in the order
 * ViewBinderFactory passes them; the names are the ones MMRCardActivity reads (divider is the
 * Viewline, btnAction ivBackToolbar, emptyLayout mmrcardNestedScroll, tvMessage tvMagical_text,
 * tvGiftTitle your_gift_card_no, tvLoyaltyTitle your_MMR_card_no).
 */
public final class MmrCardBinding {
    public final ConstraintLayout root;
    public final View divider;
    public final ImageView imNoInternet;
    /**
     * The ImageView with id ivBackToolbar.
     */
    public final ImageView btnAction;
    /**
     * Stores the NestedScrollView with id mmrcardNestedScroll.
     */
    public final NestedScrollView emptyLayout;
    public final RecyclerView rvGiftcard;
    public final TextView tvMessage;
    public final TextView tvGiftTitle;
    public final TextView tvLoyaltyTitle;

    public MmrCardBinding(ConstraintLayout root, View divider, ImageView imNoInternet, ImageView btnAction,
            NestedScrollView emptyLayout, RecyclerView rvGiftcard, TextView tvMessage, TextView tvGiftTitle,
            TextView tvLoyaltyTitle) {
        this.root = root;
        this.divider = divider;
        this.imNoInternet = imNoInternet;
        this.btnAction = btnAction;
        this.emptyLayout = emptyLayout;
        this.rvGiftcard = rvGiftcard;
        this.tvMessage = tvMessage;
        this.tvGiftTitle = tvGiftTitle;
        this.tvLoyaltyTitle = tvLoyaltyTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static MmrCardBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.activity_mmrcard, null, false);
        // findViewById infers its return type from each parameter, so a view whose class differs
        // from the parameter type throws ClassCastException here. A missing id passes null through
        // to its field unchecked.
        return new MmrCardBinding((ConstraintLayout) v, v.findViewById(R.id.Viewline), v.findViewById(R.id.imNoInternet),
                v.findViewById(R.id.ivBackToolbar), v.findViewById(R.id.mmrcardNestedScroll), v.findViewById(R.id.rvGiftcard),
                v.findViewById(R.id.tvMagical_text), v.findViewById(R.id.your_gift_card_no), v.findViewById(R.id.your_MMR_card_no));
    }
}
